package com.litesuits.http.request;

/** Stand-in for LiteHttp 3.x (com.litesuits.http), written from this app's calls: a request whose result is the response text. */
public class StringRequest extends AbstractRequest<String> {
    public StringRequest(String url) {
        super(url);
    }

    @Override
    protected String parse(String body) {
        return body;
    }
}
