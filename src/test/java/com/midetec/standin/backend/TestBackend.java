package com.midetec.standin.backend;

/**
 * The backend stand-in, started once for the whole test JVM on the ports the app's URLs name. AppTestRunner loads this
 * package outside Robolectric's sandboxes, so every test class shares the one server.
 */
public final class TestBackend {
    private static BackendStandIn server;

    private TestBackend() {
    }

    public static synchronized BackendStandIn start(String aesKey, String aesIv) {
        if (server == null) {
            server = new BackendStandIn(aesKey, aesIv).start(System.getProperty("standin.keystore"), "changeit", 443, 80);
        }
        return server;
    }
}
