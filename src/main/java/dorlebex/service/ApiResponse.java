/*
 * Holds one parsed server reply: its status and the data payload specific to the request type.
 */
package dorlebex.service;

import java.io.Serializable;

public final class ApiResponse implements Serializable {
   public Object data;
    public ResponseStatus status;

    public ApiResponse() {
    }
}
