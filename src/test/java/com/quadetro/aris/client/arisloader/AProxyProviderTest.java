package com.quadetro.aris.client.arisloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class AProxyProviderTest
{
    private static final String PROXYAUTHORIZATION = "com.quadetro.aris.client.proxyAuthorization";

    @Test
    void storedProxyCredentialsAreSentAndHandedOnToTheServerAccess() throws Exception
    {
        String expected = Base64.getEncoder().encodeToString("user:pw".getBytes(StandardCharsets.UTF_8));
        List<String> requests = new ArrayList<String>();
        try (ServerSocket proxy = new ServerSocket(0, 5, InetAddress.getLoopbackAddress()))
        {
            // a proxy that asks for authentication unless the request brings the right credentials
            Thread server = new Thread(() -> {
                try
                {
                    while (true)
                    {
                        try (Socket socket = proxy.accept())
                        {
                            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                            String requestLine = in.readLine();
                            boolean authorized = false;
                            for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine())
                            {
                                authorized |= line.equalsIgnoreCase("Proxy-Authorization: Basic " + expected);
                            }
                            synchronized (requests)
                            {
                                requests.add(requestLine + (authorized ? " +auth" : ""));
                            }
                            String answer = authorized ? "HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                                    : "HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"p\"\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                            OutputStream out = socket.getOutputStream();
                            out.write(answer.getBytes(StandardCharsets.ISO_8859_1));
                            out.flush();
                        }
                    }
                }
                catch (Exception e)
                {
                    // the proxy is closed at the end of the test
                }
            });
            server.setDaemon(true);
            server.start();

            System.clearProperty(PROXYAUTHORIZATION);
            try
            {
                new AProxyProvider(proxy.getInetAddress().getHostAddress(), proxy.getLocalPort(), "user", "pw")
                        .testProxyConnection(new URL("http://client.example/lib/"), Locale.ENGLISH);
                assertEquals(expected, System.getProperty(PROXYAUTHORIZATION));
            }
            finally
            {
                System.clearProperty(PROXYAUTHORIZATION);
            }
        }
        synchronized (requests)
        {
            assertEquals(1, requests.size(), requests.toString());
            assertTrue(requests.get(0).startsWith("GET http://client.example/lib/ "), requests.toString());
            assertTrue(requests.get(0).endsWith("+auth"), requests.toString());
        }
    }
}
