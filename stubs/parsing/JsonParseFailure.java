// Stand-in for the JSON library's parse exception under its renamed name.
package parsing;

import com.google.gson.JsonParseException;

public class JsonParseFailure extends JsonParseException {
    public JsonParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
