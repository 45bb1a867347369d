// Stand-in for the HTTP client's request builder: only the members this project uses.
package http;

import headers.HeadersBuilder;

public class RequestBuilder {
    public HeadersBuilder headers;

    public RequestBuilder url(String url) {
        return this;
    }

    public RequestBuilder post(RequestPayload body) {
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest();
    }
}
