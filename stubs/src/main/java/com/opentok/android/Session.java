// Stand-in for the OpenTok Android SDK (not served here): a session is a room of this process,
// shared by the Session objects of one session id; no media flows.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every callback comes on the main looper. A connected session meets the others of its session id:
 * their connections, their published streams and their signals (a signal reaches its sender too).
 * The connection's data is the token's connection_data parameter (URL-encoded), read from the
 * token itself or, for a token "T1==" + Base64, from what it decodes to.
 */
public class Session {
    private static final Map<Context, Map<String, List<Session>>> rooms = new HashMap<>();
    private final Context context;
    private final String sessionId;
    private final List<Stream> streams = new ArrayList<>();
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private SignalListener signalListener;
    private Connection connection;

    /**
     * The apiKey is ignored here, unlike the SDK, which uses it with the token to connect to the
     * OpenTok servers; sessions here meet only other sessions in this process.
     */
    public Session(Context context, String apiKey, String sessionId) {
        this.context = context.getApplicationContext();
        this.sessionId = sessionId;
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    /**
     * No server checks the token here and onError is never called, unlike the SDK, which reports a
     * refused connection through the session listener's onError.
     */
    public void connect(String token) {
        Connection own = new Connection(connectionData(token));
        post(() -> {
            List<Session> room = room();
            if (room.contains(this)) {
                return;
            }
            connection = own;
            List<Session> others = new ArrayList<>(room);
            room.add(this);
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
            for (Session other : others) {
                connectionCreated(other.connection);
                other.connectionCreated(connection);
                for (Stream stream : other.streams) {
                    streamReceived(stream);
                }
            }
        });
    }

    public void disconnect() {
        post(() -> {
            if (!room().remove(this)) {
                return;
            }
            for (Stream stream : streams) {
                stream.publisher.streamDestroyed(stream);
            }
            for (Session other : room()) {
                for (Stream stream : streams) {
                    other.streamDropped(stream);
                }
                if (other.connectionListener != null) {
                    other.connectionListener.onConnectionDestroyed(other, connection);
                }
            }
            streams.clear();
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    public void publish(PublisherKit publisher) {
        post(() -> {
            if (!room().contains(this)) {
                return;
            }
            Stream stream = new Stream(publisher);
            streams.add(stream);
            publisher.streamCreated(stream);
            for (Session other : room()) {
                if (other != this) {
                    other.streamReceived(stream);
                }
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        post(() -> {
            for (Stream stream : new ArrayList<>(streams)) {
                if (stream.publisher == publisher) {
                    streams.remove(stream);
                    publisher.streamDestroyed(stream);
                    for (Session other : room()) {
                        if (other != this) {
                            other.streamDropped(stream);
                        }
                    }
                }
            }
        });
    }

    /**
     * The subscriber connects, and gets video data when the stream's publisher sends video.
     */
    public void subscribe(SubscriberKit subscriber) {
        post(() -> subscriber.connected());
    }

    /**
     * Does nothing here, unlike the SDK, which stops the subscriber receiving the stream.
     */
    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void sendSignal(String type, String data) {
        post(() -> {
            if (!room().contains(this)) {
                return;
            }
            for (Session receiver : room()) {
                if (receiver.signalListener != null) {
                    receiver.signalListener.onSignalReceived(receiver, type, data, connection);
                }
            }
        });
    }

    /**
     * The room of this session id in this application: each application (as each test has) has rooms of
     * its own, which the sessions of another application, still alive, neither join nor clear.
     */
    private List<Session> room() {
        return rooms.computeIfAbsent(context, application -> new HashMap<>())
                .computeIfAbsent(sessionId, id -> new ArrayList<>());
    }

    private void connectionCreated(Connection created) {
        if (connectionListener != null) {
            connectionListener.onConnectionCreated(this, created);
        }
    }

    private void streamReceived(Stream stream) {
        if (sessionListener != null) {
            sessionListener.onStreamReceived(this, stream);
        }
    }

    private void streamDropped(Stream stream) {
        if (sessionListener != null) {
            sessionListener.onStreamDropped(this, stream);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String connectionData(String token) {
        String parameters = token.startsWith("T1==")
                ? new String(Base64.decode(token.substring(4), Base64.DEFAULT), StandardCharsets.UTF_8)
                : token;
        for (String parameter : parameters.split("[&:]")) {
            if (parameter.startsWith("connection_data=")) {
                try {
                    return URLDecoder.decode(parameter.substring("connection_data=".length()), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
