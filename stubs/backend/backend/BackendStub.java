// A stand-in for the travel company's server: answers each POST path with the JSON file of that
// path from a data folder, 404 otherwise, and keeps the requests it received.
package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendStub {

    /** Kept so that its quieter level stays set. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();

    public BackendStub(File dataDir) {
        this.dataDir = dataDir;
        LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        int queryStart = path.indexOf('?');
        if (queryStart >= 0) {
            path = path.substring(0, queryStart);
        }
        File file = new File(dataDir, path.substring(1) + ".json");
        if (!"POST".equals(request.getMethod()) || !file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The next request received, waiting up to five seconds; null when none came. */
    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
