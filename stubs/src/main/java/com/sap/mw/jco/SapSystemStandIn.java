/*
 * Stand-in for an SAP system (an SAP BW or Solution Manager host, reached through SAP Java Connector
 * 2, which JCO stands in for). An SAP system is not rebuilt: this plain stand-in lets the project's
 * code run. It lives in this JVM, on this machine: a JCO client whose host names this machine and
 * whose system number (or system name, through a message server) is this system's connects to it.
 * Its content comes from a data file in a format of its own (XML: the system's clients and users,
 * the BW info areas, the Solution Manager projects; see README), named by the system property
 * sap.standin.content or handed in by a test (start). The function modules the project executes
 * have handlers here, dispatched by name (BwModules, SolarModules), that answer from that content.
 * Its Solution Manager's business process repository web service is reached over HTTP
 * (atHttp; com.sap.www.solutionmanager.SolutionManagerWebService answers it from the content).
 * A transaction that a client starts in its SAP GUI session (ABAP4_CALL_TRANSACTION) is recorded
 * (calledTransactions); one the system does not have is refused as SAP refuses it. So are the
 * customizing views it maintains there (Z_VIEW_MAINTENANCE_CALL, maintainedViews) and the Solution
 * Manager documents it opens (openedDocuments).
 */
package com.sap.mw.jco;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SapSystemStandIn implements AutoCloseable
{
    /** The system property that names a content file, loaded at the first connect. */
    public static final String CONTENT_SETTING = "sap.standin.content";

    /** A function module's work on the system's content. */
    interface Handler
    {
        void run(SapSystemStandIn system, JCO.Client client, JCO.Function function);
    }

    private static final List<SapSystemStandIn> SYSTEMS = new CopyOnWriteArrayList<SapSystemStandIn>();

    private static final Map<String, Handler> HANDLERS = new HashMap<String, Handler>();

    private static final Map<String, String[]> IMPORTS = new HashMap<String, String[]>();

    static
    {
        BwModules.register();
        SolarModules.register();
        module("ABAP4_CALL_TRANSACTION", (system, client, function) -> system.callTransaction(
            function.getImportParameterList().getString("TCODE")), "TCODE");
        module("Z_VIEW_MAINTENANCE_CALL", (system, client, function) -> {
            // a <view name> of the content maintained in the client's SAP GUI session (recorded); another is answered with an error message
            String view = function.getImportParameterList().getString("VIEW_NAME").trim().toUpperCase();
            JCO.Structure answer = function.getExportParameterList().getStructure("RETURN_TAB");
            answer.setValue(system.element("view", "name", view) == null ? "E" : "S", "TYPE");
            answer.setValue(system.element("view", "name", view) == null ? "View " + view + " does not exist" : "", "MESSAGE");
            if (system.element("view", "name", view) != null)
                system.m_maintainedViews.add(view);
        }, "ACTION", "VIEW_NAME");
    }

    private final Element m_content;

    private final List<String> m_calledTransactions = new CopyOnWriteArrayList<String>();

    private final List<String> m_maintainedViews = new CopyOnWriteArrayList<String>();

    final List<String> m_openedDocuments = new CopyOnWriteArrayList<String>();

    private SapSystemStandIn(Element content)
    {
        m_content = content;
    }

    /** Starts the SAP system that the content file describes, on this machine. */
    public static SapSystemStandIn start(Path content) throws java.lang.Exception
    {
        SapSystemStandIn system = new SapSystemStandIn(
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(content.toFile()).getDocumentElement());
        SYSTEMS.add(system);
        return system;
    }

    @Override
    public void close()
    {
        SYSTEMS.remove(this);
    }

    static void module(String name, Handler handler, String... imports)
    {
        HANDLERS.put(name, handler);
        IMPORTS.put(name, imports);
    }

    /** The names of the function modules the stand-in has, sorted. */
    static List<String> modules()
    {
        List<String> names = new ArrayList<String>(HANDLERS.keySet());
        java.util.Collections.sort(names);
        return names;
    }

    /** The system on this machine with that system number (application server) or name (message server). */
    static synchronized SapSystemStandIn find(String host, String sysnr, String systemName)
    {
        String setting = System.getProperty(CONTENT_SETTING);
        if (SYSTEMS.isEmpty() && setting != null && new File(setting).isFile())
            try
            {
                start(new File(setting).toPath());
            }
            catch (java.lang.Exception e)
            {
                throw new JCO.Exception(JCO.Exception.JCO_ERROR_COMMUNICATION, "JCO_ERROR_COMMUNICATION", "The SAP system's content " + setting + " cannot be read: " + e.getMessage());
            }
        if (!isThisMachine(host))
            return null;
        for (SapSystemStandIn system : SYSTEMS)
            if (sysnr != null ? sysnr.equals(system.m_content.getAttribute("sysnr")) : system.m_content.getAttribute("sid").equalsIgnoreCase(systemName))
                return system;
        return null;
    }

    /** The host after any SAP router prefix (/H/router/S/port/H/host) names this machine. */
    private static boolean isThisMachine(String host)
    {
        if (host == null)
            return false;
        String name = host.lastIndexOf("/H/") >= 0 ? host.substring(host.lastIndexOf("/H/") + 3) : host;
        try
        {
            return InetAddress.getByName(name).isLoopbackAddress() || InetAddress.getByName(name).equals(InetAddress.getLocalHost());
        }
        catch (java.io.IOException e)
        {
            return false;
        }
    }

    /**
     * The system whose HTTP port on this machine (80 followed by its system number, where an SAP
     * system's HTTP service listens) the URL names, its user logged on to the URL's client (sap-client,
     * else the system's first); null when no system listens there. A wrong user or password is refused
     * as at an RFC logon.
     */
    public static SapSystemStandIn atHttp(java.net.URL url, String user, String password)
    {
        SapSystemStandIn system = url.getPort() / 100 == 80 ? find(url.getHost(), String.format("%02d", url.getPort() % 100), null) : null;
        if (system == null)
            return null;
        String client = url.getQuery() != null && url.getQuery().matches("(.*&)?sap-client=\\d+(&.*)?")
            ? url.getQuery().replaceAll("(.*&)?sap-client=(\\d+).*", "$2")
            : children(system.m_content, "client").get(0).getAttribute("number");
        system.logon(client, user, password);
        return system;
    }

    /** Refuses a client the system lacks and a user or password it doesn't know, as SAP does. */
    void logon(String client, String user, String password)
    {
        Element clientElement = client(client);
        if (clientElement == null)
            throw new JCO.Exception(JCO.Exception.JCO_ERROR_LOGON_FAILURE, "RFC_ERROR_LOGON_FAILURE", "Client " + client + " is not available in this system");
        for (Element userElement : children(clientElement, "user"))
            if (userElement.getAttribute("name").equalsIgnoreCase(user) && userElement.getAttribute("password").equals(password))
                return;
        throw new JCO.Exception(JCO.Exception.JCO_ERROR_LOGON_FAILURE, "RFC_ERROR_LOGON_FAILURE", "Name or password is incorrect (repeat logon)");
    }

    /** The template of a function module this system has; null for one it lacks. */
    IFunctionTemplate getFunctionTemplate(final String name)
    {
        if (!HANDLERS.containsKey(name))
            return null;
        return new IFunctionTemplate()
        {
            public JCO.Function getFunction()
            {
                JCO.Function function = new JCO.Function(name);
                for (String field : IMPORTS.get(name))
                    function.getImportParameterList().setValue("", field);
                return function;
            }

            public IMetaData getImportParameterList()
            {
                return getFunction().getImportParameterList();
            }
        };
    }

    /** Runs the function's handler; its tables then stand on their first row. */
    synchronized void execute(JCO.Client client, JCO.Function function)
    {
        Handler handler = HANDLERS.get(function.getName());
        if (handler == null)
            throw new JCO.Exception(JCO.Exception.JCO_ERROR_FUNCTION_NOT_FOUND, "FU_NOT_FOUND", "Function module " + function.getName() + " not found");
        handler.run(this, client, function);
        function.getExportParameterList().rewind();
        function.getTableParameterList().rewind();
    }

    /** Starts the transaction (a <transaction code> of the content) in the client's SAP GUI session. */
    private void callTransaction(String tcode)
    {
        if (element("transaction", "code", tcode.trim().toUpperCase()) == null)
            throw new JCO.AbapException("TCODE_INVALID", "Transaction " + tcode + " does not exist");
        m_calledTransactions.add(tcode.trim().toUpperCase());
    }

    /** Starts the transaction here as another system asks it to (RFC); the failure's text, or null. */
    String startTransaction(String tcode)
    {
        try
        {
            callTransaction(tcode);
            return null;
        }
        catch (JCO.AbapException e)
        {
            return e.getMessage();
        }
    }

    /** The system of that system name (SID) in this JVM, or null. */
    static SapSystemStandIn named(String sid)
    {
        for (SapSystemStandIn system : SYSTEMS)
            if (system.m_content.getAttribute("sid").equalsIgnoreCase(sid))
                return system;
        return null;
    }

    /** The transactions started on this system, in the order they were called. */
    public List<String> calledTransactions()
    {
        return m_calledTransactions;
    }

    /** The views maintained in a client's SAP GUI session (Z_VIEW_MAINTENANCE_CALL), in the order they were called. */
    public List<String> maintainedViews()
    {
        return m_maintainedViews;
    }

    /** The names of the Solution Manager documents opened in a client's SAP GUI session (Z_SOLAR_DOCUMENT_OPEN). */
    public List<String> openedDocuments()
    {
        return m_openedDocuments;
    }

    /** The system's content (the root of its data file). */
    public Element content()
    {
        return m_content;
    }

    Element client(String number)
    {
        for (Element client : children(m_content, "client"))
            if (client.getAttribute("number").equals(number))
                return client;
        return null;
    }

    /** The element children of a parent with that tag, in document order. */
    static List<Element> children(Element parent, String tag)
    {
        List<Element> children = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
            if (node instanceof Element && node.getNodeName().equals(tag))
                children.add((Element) node);
        return children;
    }

    /** The first element below the root with that tag and attribute value, or null. */
    Element element(String tag, String attribute, String value)
    {
        org.w3c.dom.NodeList nodes = m_content.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
            if (((Element) nodes.item(i)).getAttribute(attribute).equals(value))
                return (Element) nodes.item(i);
        return null;
    }

    /** A new table of rows of the given fields; add rows with row(table, values...). */
    static JCO.Table table(JCO.Record list, String name)
    {
        JCO.Table table = new JCO.Table(name);
        list.setValue(table, name);
        return table;
    }

    /** Appends a row: field names and values alternate. */
    static void row(JCO.Table table, Object... fieldsAndValues)
    {
        table.appendRow();
        for (int i = 0; i < fieldsAndValues.length; i += 2)
            table.setValue(fieldsAndValues[i + 1], (String) fieldsAndValues[i]);
    }
}
