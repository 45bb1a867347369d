// Stand-in for the HTTP client's headers builder: only the members this project calls.
package headers;

public class HeadersBuilder {
    /**
     * Here add keeps no header and checks neither name nor value, while the real builder records
     * each header and rejects invalid ones.
     */
    public HeadersBuilder add(String name, String value) {
        return this;
    }

    public HeadersBuilder build() {
        return this;
    }

    public HeadersBuilder toBuilder() {
        return this;
    }
}
