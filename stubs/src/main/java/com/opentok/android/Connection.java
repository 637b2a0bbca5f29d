// Stand-in for the OpenTok Android SDK (not served here): a client connected to a session, with the
// data its token carries.
package com.opentok.android;

public class Connection {
    private final String data;

    Connection(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
