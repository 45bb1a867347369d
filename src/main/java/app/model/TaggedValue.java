/*
 * Pairs a string value with an integer kind and offers a static hex digest helper that falls back
 * to MD5.
 */
package app.model;

import util.StringUtils;

import java.security.MessageDigest;
import java.util.UUID;

public final class TaggedValue {
    public final int kind;
    public String value;

    public TaggedValue(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Prefers the helper's result; if it throws, this computes lowercase MD5 hex of the string's
     * default-charset bytes, padding each byte to two digits (0x0A becomes "0a"), and returns an
     * empty string if that fails too.
     */
    public static String digest(String str) {
        try {
            return com.ironsource.sdk.utils.c_2.a(str);
        } catch (Exception e) {
            e.printStackTrace();
            String fallback = "";
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(str.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : md5.digest()) {
                    String hexString = Integer.toHexString(b & 255);
                    if (hexString.length() < 2) {
                        hexString = "0" + hexString;
                    }
                    sb.append(hexString);
                }
                return sb.toString();
            } catch (Exception e2) {
                e2.printStackTrace();
                return fallback;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 4 has a custom form, built from '<', the value and '>'; every other kind uses
        // Object's default identity string.
        switch (this.kind) {
            case 4:
                return StringUtils.finishWithChar(new StringBuilder("<"), this.value, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Kind 3 with a random UUID value; the "-1" assigned first is always replaced.
     */
    public TaggedValue() {
        this.kind = 3;
        this.value = "-1";
        this.value = UUID.randomUUID().toString();
    }
}
