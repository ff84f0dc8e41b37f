/*
 * Stands in for the app's MQTT broker (mqtt.service.example:1883): Debian's mosquitto, started as
 * a subprocess on 127.0.0.1 for the tests and the start. Not part of the app.
 */
package stubs.backend;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A mosquitto broker on 127.0.0.1, anonymous clients allowed (the app sends a user and password). */
public final class Broker implements AutoCloseable {
    public static final String MOSQUITTO = "/usr/sbin/mosquitto";

    private final int port;
    private final File config;
    private final Process process;

    private Broker(int port, File config, Process process) {
        this.port = port;
        this.config = config;
        this.process = process;
    }

    /** Starts mosquitto on the given port (0 = a free one) and waits until it accepts connections. */
    public static Broker start(int port) throws IOException, InterruptedException {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        File config = File.createTempFile("mosquitto", ".conf");
        Files.write(config.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\n").getBytes(StandardCharsets.UTF_8));
        Process process = new ProcessBuilder(MOSQUITTO, "-c", config.getAbsolutePath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Broker broker = new Broker(port, config, process);
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return broker;
            } catch (IOException notYet) {
                if (!process.isAlive()) break;
                Thread.sleep(50);
            }
        }
        broker.close();
        throw new IOException("mosquitto did not start on port " + port);
    }

    /**
     * Always the loopback address, unlike the app's broker at mqtt.service.example, so only
     * clients on this machine can connect.
     */
    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return port;
    }

    /** Stops mosquitto and removes its configuration file. */
    @Override
    public void close() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        config.delete();
    }
}
