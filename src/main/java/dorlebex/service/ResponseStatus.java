/*
 * Reads the success flag and error_code from a JSON reply body. Absent or null keys keep the
 * defaults, false and null, and a malformed body is logged rather than thrown.
 */
package dorlebex.service;

import java.io.Serializable;

import org.json.JSONObject;

import app.http.AdRequestFactory;

public final class ResponseStatus implements Serializable {
    public boolean success;
    public String errorCode;

    public ResponseStatus(String responseJsonStr) {
        try {
            JSONObject responseJson = new JSONObject(responseJsonStr);

            if (responseJson.has("success") && !responseJson.isNull("success")) {
                this.success = responseJson.getBoolean("success");
            }

            if (responseJson.has("error_code") && !responseJson.isNull("error_code")) {
                this.errorCode = responseJson.getString("error_code");

            }
        } catch (Exception e) {
            // Because the error is caught here, an unparsable body still yields a status with
            // success false.
            AdRequestFactory.logException(e, new StringBuilder("Error creating response status: "), "d");
        }
    }
}
