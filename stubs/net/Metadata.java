// Stand-in for the HTTP client's response: only the field this project reads.
package net;

import app.response.ResponseBody;

public class Metadata {
    public ResponseBody body;
}
