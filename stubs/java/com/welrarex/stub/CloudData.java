// Stand-in for the cloud platform's server, used by the tests and the example run:
// the data it serves (organisations, render node, public rooms), read from cloud-data.json.
package com.welrarex.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/** The platform's catalogue: filled by Gson from the JSON file, field for field. */
final class CloudData {
    /** departmentCode → organisation (private cloud). */
    Map<String, Organisation> organisations;
    /** The render node every started app runs on. */
    Node node;
    /** roomNumber → room (public cloud). */
    Map<String, Room> rooms;

    static final class Organisation {
        String name;
        List<PrivateApp> apps;
    }

    static final class PrivateApp {
        String id;
        String name;
        String picture;
        /** Status polls that answer "scheduling" before finalStatus; -1 keeps scheduling for ever. */
        int schedulingPolls;
        /** What the poll answers after scheduling: "running", "pending", "failed", ... */
        String finalStatus = "running";
    }

    static final class Node {
        String nodeIp;
        /** 0 leaves the port to the SDK's default. */
        int controlPort;
        int mediaPort;
        String iceServersDelimiter;
        List<String> coturns;
    }

    static final class Room {
        String projectName;
        /** null: an open room (isSecret 0). */
        String password;
        /** Tasks ahead of each start: the status polls after the first answer 15 while it lasts. */
        int queue;
        /** No free node: every status poll answers 50. */
        boolean busy;
        List<PublicApp> apps;
    }

    static final class PublicApp {
        long id;
        String name;
        String picture;
    }

    /** A file path if such a file exists, else a classpath resource name; null means "cloud-data.json". */
    static CloudData load(String resourceOrPath) throws IOException {
        String name = resourceOrPath == null ? "cloud-data.json" : resourceOrPath;
        Path file = Path.of(name);
        InputStream in = Files.isRegularFile(file) ? Files.newInputStream(file)
                : CloudData.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new IOException("no cloud data at " + name);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, CloudData.class);
        }
    }

    PrivateApp privateApp(String id) {
        for (Organisation org : organisations.values())
            for (PrivateApp app : org.apps)
                if (app.id.equals(id)) return app;
        return null;
    }

    PublicApp publicApp(Room room, long id) {
        for (PublicApp app : room.apps)
            if (app.id == id) return app;
        return null;
    }
}
