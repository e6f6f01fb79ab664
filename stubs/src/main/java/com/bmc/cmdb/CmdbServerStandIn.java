/*
 * Stand-in for the BMC CMDB server that the BMC CMDB export (ABmcCmdbExportEngine) posts its AML
 * file to (HTTP POST to <CMDB URL>/<export name>, Content-Type text/XML, basic authentication when
 * a user is given). The CMDB is an outside server and is not rebuilt: this plain stand-in listens
 * on a port of this machine, checks the credentials it was given, parses each posted document as
 * XML and keeps it by export name. It answers 200 for a well-formed document, 400 for one that is
 * not, 401 for wrong credentials and 405 for anything but POST. It reconciles no configuration
 * items.
 */
package com.bmc.cmdb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public final class CmdbServerStandIn implements AutoCloseable
{
    private final HttpServer m_Server;
    private final String m_Authorization;
    private final Map<String, Document> m_Received = new ConcurrentHashMap<String, Document>();

    /** Starts the stand-in on a free port of this machine; user null accepts any caller. */
    public CmdbServerStandIn(String user, String password) throws IOException
    {
        m_Authorization = user == null ? null
            : "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        m_Server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        m_Server.createContext("/", this::handle);
        m_Server.start();
    }

    /** The URL the export is pointed at. */
    public String getUrl()
    {
        return "http://localhost:" + m_Server.getAddress().getPort() + "/cmdb";
    }

    /** The document posted under an export name, or null. */
    public Document getReceived(String exportName)
    {
        return m_Received.get(exportName);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status;
        try (InputStream body = exchange.getRequestBody())
        {
            if (!"POST".equals(exchange.getRequestMethod()))
                status = 405;
            else if (m_Authorization != null && !m_Authorization.equals(exchange.getRequestHeaders().getFirst("Authorization")))
                status = 401;
            else
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // the AML file names its DTD; the stand-in doesn't validate
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                String path = exchange.getRequestURI().getPath();
                m_Received.put(path.substring(path.lastIndexOf('/') + 1), factory.newDocumentBuilder().parse(body));
                status = 200;
            }
        }
        catch (Exception e)
        {
            status = 400;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    @Override
    public void close()
    {
        m_Server.stop(0);
    }
}
