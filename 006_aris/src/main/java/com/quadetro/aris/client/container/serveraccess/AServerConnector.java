/*
 * Works out the connection settings for one application server and opens a naming client against
 * it. The constructor takes host, IIOP port, SSL port, SSL flag and tunnel flag from applet
 * parameters, the user registry and system properties. It falls back to a name-service string
 * parameter when both ports are still null. init() must run before getDispatcher(), which looks up
 * the server dispatcher through the naming client that init() created, and shutdown() releases
 * that client. analyseConnectionFailure() opens a plain socket to the server or proxy and maps the
 * outcome to one of the ACF_ codes.
 */
package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.AProxyUserDialog;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.NamingNotFoundException;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.cl.framework.core.AProxyData;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.ooc.OCI.proxyutils.Base64Encoder;

import java.applet.Applet;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.naming.NoInitialContextException;

public class AServerConnector implements IHasDebugId {
    /**
     * Mutable holder that authenticate() fills with the proxy user and password typed into the
     * dialog. Both fields start empty, so an unfilled pair holds "" rather than null.
     */
    protected static class UserPasswordPair {
        public String m_sUser = "";
        public String m_sPassword = "";
    }

    private static class Corbaloc {

        private String m_sHost = null;

        private String m_sPort = null;

        public Corbaloc(String sCorbaloc) {
            setCorbaloc(sCorbaloc);
        }

        public void setCorbaloc(String sCorbaloc) {
            try {
                // Both fields are reset first so that a failed parse leaves isValid() false
                // instead of keeping values from an earlier string; null input or too few tokens
                // throws inside the try and is swallowed.
                m_sHost = null;
                m_sPort = null;
                StringTokenizer tok = new StringTokenizer(sCorbaloc, ":/");
                // The first token, the scheme part, is discarded.
                tok.nextElement();
                m_sHost = (String)tok.nextElement();
                m_sPort = (String)tok.nextElement();
            } catch (Exception ex) {
                // do nothing
            }
        }

        public boolean isValid() {
            // Valid only when both the host token and the port token were found.
            return m_sHost != null && m_sPort != null;
        }

        public String getHost() {
            return m_sHost;
        }

        public String getPort() {
            return m_sPort;
        }

    }

    /**
     * Host name used for the connection and as the prefix of every per-server registry key built
     * by getPropertyType(); the keyword "LOCAL" is stored as "localhost".
     */
    private String m_sAppServer = null;

    /**
     * Kept as a string and parsed only when it is used, in init() and getPort().
     */
    private String m_sIIOPPort = null;

    /**
     * Filled once by initSSLPort(); later calls keep the first value.
     */
    private String m_sSSLPort = null;

    private boolean m_bUseSSL = false;

    /**
     * When true, init() attaches proxy data to the profile and analyseConnectionFailure() probes
     * the proxy instead of the server.
     */
    private boolean m_bUseTunnel = false;

    /**
     * Set only in applet runtime mode, otherwise null when handed to the client profile.
     */
    private Applet m_Applet = null;

    /**
     * Null until init() succeeds, and stays null if every attempt in init() fails.
     */
    private INamingClient m_NamingClient = null;

    private final IClientContainer m_container;

    private final IEnvironmentController m_environment;

    private AServerMode m_ServerMode;

    private String m_Principal;

    /**
     * Holds the decrypted credentials; the registry and the constructor argument carry them
     * encrypted.
     */
    private String m_Credentials;

    /**
     * Result codes returned by analyseConnectionFailure().
     */
    public static final int ACF_OK = 0;

    public static final int ACF_UNKNOWN_HOSTNAME = 1;

    public static final int ACF_NO_ROUTE_TO_HOST = 2;

    public static final int ACF_PORT_NOT_AVAILABLE = 3;

    public static final int ACF_CONNECTION_REFRUSED_BY_PROXY = 4;

    public static final int ACF_INTERNAL_ERROR = 5;

    public static final int ACF_WRONG_USER_OR_PASSWORD_ERROR = 6;

    private boolean isStandard(AServerMode mode) {
        return mode == AServerMode.STANDARD;
    }

    private String getIIOPPort(AServerMode serverMode, String server) {
        // Standard servers take the port from the applet parameter or the configuration; other
        // modes read a per-server registry key, defaulting to "54004".
        if (isStandard(serverMode))
            return getIIOPProtFromParameters(m_container, server);
        return ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, this.getPropertyType(AUserPropertyType.ESR_SERVER_PORT), "54004");
    }

    private String getPrincipal(AServerMode serverMode) {
        // Standard mode uses no principal or credentials.
        if (isStandard(serverMode))
            return "";
        return ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_USER, "");
    }

    private String getCredentials(AServerMode serverMode) {
        if (isStandard(serverMode))
            return "";
        // The registry stores the password encrypted, so it is decrypted here before use.
        return APasswordHelper.decryptPassword(ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_PASSWORD, ""));
    }

    /**
     * @param principal
     *            the m_Principal to set
     */
    public void setPrincipal(String principal) {
        m_Principal = principal;
    }

    /**
     * @param credentials
     *            the m_Credentials to set
     */
    public void setCredentials(String credentials) {
        m_Credentials = credentials;
    }

    public AServerConnector(IClientContainer container, String server) throws AFinalizeException {
        // Passes null principal and credentials, so an ESR server falls back to the registry
        // values.
        this(container, server, null, null);
    }

    /**
     * principal and encrypted credentials are only used for an ESR server
     */
    public AServerConnector(IClientContainer container, String server, String principal, String credentials) throws AFinalizeException {
        m_container = container;
        m_environment = m_container.getEnvironmentController();

        if (m_environment.getRuntimeMode() == ARuntimeMode.APPLET) {
            // In applet mode the container object itself is the Applet, which makes this cast
            // hold.
            m_Applet = (Applet)m_container;
        }

        ADebug.println("");
        AClientDebug.println(this, "retrieving server connection data");

        // The name is normalised first because the server-context lookup and all later prefixed
        // registry keys use m_sAppServer.
        m_sAppServer = checkServerName(server);
        m_ServerMode = container.getServerAccessController().getServerContext(m_sAppServer).getServerMode();
        // Receives the raw name so getIIOPProtFromParameters() can still test for the "LOCAL"
        // keyword.
        m_sIIOPPort = getIIOPPort(m_ServerMode, server);
        // Explicit credentials override the registry only for an ESR server and only when both are
        // given; they arrive encrypted.
        if (m_ServerMode == AServerMode.ESR && !(principal == null || credentials == null)) {
            m_Principal = principal;
            m_Credentials = APasswordHelper.decryptPassword(credentials);
        } else {
            m_Principal = getPrincipal(m_ServerMode);
            m_Credentials = getCredentials(m_ServerMode);
        }
        // SSL settings from applet parameters if present, otherwise from the registry
        initSSLPort();
        // SSL must be decided before the fallback below, because retrieveOldStyleConnectionData()
        // aborts when SSL is on.
        m_bUseSSL = initSSL();

        // retrieve old style data
        if (m_sSSLPort == null && m_sIIOPPort == null) {
            // On this path m_sAppServer and m_sIIOPPort come from the name-service string.
            retrieveOldStyleConnectionData();
            // An explicitly given server name replaces the host parsed from the name-service
            // string, while the parsed port is kept.
            if (server != null)
                m_sAppServer = checkServerName(server);
        }

        // Decided last because its registry keys are prefixed with m_sAppServer, which the
        // fallback above may have changed.
        m_bUseTunnel = initUseTunnel();

        // print information
        AClientDebug.println(this, "- appserver : " + m_sAppServer);
        AClientDebug.println(this, "- port      : " + m_sIIOPPort);
        AClientDebug.println(this, "- SSL port  : " + m_sSSLPort);
        AClientDebug.println(this, "- use SSL   : " + m_bUseSSL);
        AClientDebug.println(this, "- use Tunnel   : " + m_bUseTunnel);
    }

    private AUserPropertyType getPropertyType(AUserPropertyType currentType) {
        // Adds the current server name as a prefix so that each server keeps its own settings; the
        // result depends on m_sAppServer at the time of the call.
        return currentType.concatPrefix(m_sAppServer);
    }

    private static String checkServerName(String serverName) {
        // Throws NullPointerException for a null name, because isLocalServer() calls a method on
        // it.
        return isLocalServer(serverName) ? "localhost" : serverName;
    }

    /**
     * get IIOP port from parameters
     */
    private String getIIOPProtFromParameters(IClientContainer container, String server) {
        // applet parameter has absolute priority
        return m_environment.getQuotedParameter(IAppletParameters.IIOPPORT, container.getConfigController().getServerPort(isLocalServer(server)));
    }

    /**
     * check if hostname is the keyword for the local server
     */
    public static boolean isLocalServer(String serverName) {
        // Case-insensitive, so "local" and "Local" also match.
        return serverName.equalsIgnoreCase("LOCAL");
    }

    /**
     * create naming client
     */
    public void init() {
        // Builds the profile from the state the constructor resolved; a non-numeric port string
        // makes parseInt throw NumberFormatException.
        AClientProfileData clProfile = new AClientProfileData();
        clProfile.setHost(m_sAppServer);
        // A null or empty IIOP port leaves the profile's own port setting untouched.
        if (m_sIIOPPort != null && m_sIIOPPort.length() > 0)
            clProfile.setPort(Integer.parseInt(m_sIIOPPort));
        if (m_Principal != null && m_Principal.length() > 0)
            clProfile.setPrincipal(m_Principal);
        if (m_Credentials != null && m_Credentials.length() > 0)
            clProfile.setCredentials(m_Credentials);
        clProfile.useTunnel(m_bUseTunnel);
        clProfile.setApplet(m_Applet);
        if (m_bUseSSL) {
            // The SSL port is parsed only when SSL is on, so an unused non-numeric value does no
            // harm.
            clProfile.setSSLPort(Integer.parseInt(m_sSSLPort));
        }
        clProfile.useSSL(m_bUseSSL);
        clProfile.setKey("PublicNameService");

        // Inside an XI container EJB mode is forced; elsewhere ESR servers use EJB and all other
        // modes use CORBA.
        if (AContainerHelper.runsInXI(m_container)) {
            clProfile.setCLMode(ACLMode.EJB);
        } else {
            clProfile.setCLMode(m_ServerMode == AServerMode.ESR ? ACLMode.EJB : ACLMode.CORBA);
        }

        if (m_bUseTunnel) {
            clProfile.setProxyData(new AProxyData(getProxyHost(), getProxyPort(), getProxyUser(), getProxyPassword()));
            AClientDebug.println(this, "- proxyHost : " + getProxyHost());
            AClientDebug.println(this, "- proxyPort : " + getProxyPort());
            AClientDebug.println(this, "- proxyUser : " + getProxyUser());
        }
        // Up to three attempts, and the loop ends as soon as a client exists. A failure ends the
        // loop unless tunnelling is on and the proxy answered 407; in that case the user is asked
        // for proxy credentials and the creation is retried. If every attempt fails,
        // m_NamingClient stays null, which getDispatcher() reports. A second call to init() does
        // nothing once a client exists.
        for (int i = 0; i < 3 && m_NamingClient == null; i++) {
            try {
                m_NamingClient = ANamingClientFactory.createNaming(clProfile);
            } catch (Exception ex) {
                if (!m_bUseTunnel || !isAuthenticationError(ex.getMessage()))
                    break;

                UserPasswordPair up = new UserPasswordPair();
                // A cancelled or invalid dialog ends the retries.
                if (!authenticate(up))
                    break;

                clProfile.setProxyData(new AProxyData(getProxyHost(), getProxyPort(), up.m_sUser, up.m_sPassword));

                // The entered credentials are stored under per-server keys, the password
                // encrypted, so getProxyUser() and getProxyPassword() return them next time.
                ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_USER), up.m_sUser);
                ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PASSWORD), APasswordHelper.encryptPassword(up.m_sPassword));

                AClientDebug.println(this, "- proxyUser : " + up.m_sUser);
                AClientDebug.println(this, "- proxyPass : ****");
            }
        }
    }

    private static boolean isAuthenticationError(String message) {
        // Looks for a 407 (proxy authentication required) status of HTTP/1.0 or 1.1 anywhere in
        // the message; a null message counts as some other error.
        return message != null && (message.indexOf("HTTP/1.0 407") > -1 || message.indexOf("HTTP/1.1 407") > -1);
    }

    /**
     * free naming client
     */
    public void shutdown() {
        // Does nothing when init() never created a client; the field is not cleared.
        if (m_NamingClient != null) {
            m_NamingClient.shutdown();
        }
    }

    /**
     * old technique to retrieve connection data, retrieve data from applet parameters
     */
    private void retrieveOldStyleConnectionData() throws AFinalizeException {
        ADebug.println("Using old style connection data ...");

        // The name-service string route offers only plain IIOP, so SSL aborts construction here.
        if (m_bUseSSL) {
            ADebug.println("Old style SSL connect no longer available ...");
            throw new AFinalizeException();
        }

        // old IIOP style connect
        Corbaloc corbaloc = new Corbaloc(getQuotedParameter(IAppletParameters.NAMESERVICE));

        if (!corbaloc.isValid()) {
            corbaloc.setCorbaloc(getQuotedParameter(IAppletParameters.NAMESERVICEWAN));
        }

        if (corbaloc.isValid()) {
            m_sAppServer = corbaloc.getHost();
            m_sIIOPPort = corbaloc.getPort();
        } else {
            // missing connection data
            ADebug.println("Missing connection data ...");
            // With neither parameter usable, construction fails with AFinalizeException.
            throw new AFinalizeException();
        }
    }

    /**
     * get applet parameters in double quotes from applet parameter environment and remove double quotes
     */
    protected String getQuotedParameter(AAppletParameter parameter) {
        return m_environment.getQuotedParameter(parameter);
    }

    private boolean isAppletParameterSet() {
        // True only when the APPSERVER applet parameter equals the current server name, so the SSL
        // and tunnel applet parameters apply only to the server the page names; every other server
        // uses registry values.
        return m_sAppServer.equals(m_environment.getQuotedParameter(IAppletParameters.APPSERVER));
    }

    public boolean useSSL() {
        return m_bUseSSL;
    }

    public boolean useTunnel() {
        return m_bUseTunnel;
    }

    public String getAppServer() {
        return m_sAppServer;
    }

    public String getIIOPPort() {
        return m_sIIOPPort;
    }

    public String getPrincipal() {
        return this.m_Principal;
    }

    public String getSSLPort() {
        return m_sSSLPort;
    }

    public String initSSLPort() {
        // Only the first call fills the field: first the SSLPORT applet parameter for the matching
        // server, then the per-server registry key with default "443".
        if (m_sSSLPort == null) {
            if (isAppletParameterSet()) {
                m_sSSLPort = getQuotedParameter(IAppletParameters.SSLPORT);
            }

            if (m_sSSLPort == null) {
                m_sSSLPort = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(m_sAppServer), "443");
            }
        }

        return m_sSSLPort;
    }

    public String getNameService() {
        return null;
    }

    public int getPort() {
        // Parses the SSL port when SSL is on and the IIOP port otherwise; either one throws
        // NumberFormatException if it is not numeric.
        return m_bUseSSL ? Integer.parseInt(getSSLPort()) : Integer.parseInt(m_sIIOPPort);
    }

    private boolean initSSL() {
        String useSSL = getQuotedParameter(IAppletParameters.USESSL);

        // A USESSL applet parameter for the matching server wins and is written back to the
        // registry, so later starts without the parameter keep the same choice; both conversions
        // treat "true" case-insensitively.
        if (useSSL != null && isAppletParameterSet()) {
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(m_sAppServer), Boolean.valueOf(useSSL).booleanValue());
            return useSSL.equalsIgnoreCase("true");
        }

        return ARegistry.getInstance().getBooleanProperty(AUserSectionType.PROXY_SSL, AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(m_sAppServer), false);
    }

    private boolean initUseTunnel() {

        String useTunnel = getQuotedParameter(IAppletParameters.USETUNNEL);

        // The useProxy system property set to "true" (any case) forces tunnelling on; any other
        // value does not force it off but falls through to the next source.
        if (System.getProperty("com.quadetro.aris.client.useProxy", "").compareToIgnoreCase("true") == 0) {
            return true;
        } else if (useTunnel != null && isAppletParameterSet()) {
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_USE_PROXY), Boolean.valueOf(useTunnel).booleanValue());
            return Boolean.valueOf(useTunnel).booleanValue();
        } else {
            return ARegistry.getInstance().getBooleanProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_USE_PROXY), false);
        }
    }

    private String getProxyPort() {
        // A system property overrides the registry value; the fallback port is "0".
        return System.getProperty("com.quadetro.aris.client.proxyPort", ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PORT), "0"));
    }

    private String getProxyHost() {
        // A system property overrides the registry value; the fallback host is empty.
        return System.getProperty("com.quadetro.aris.client.proxyHost", ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_HOST), ""));
    }

    private String getProxyUser() {
        // Falls back to a built-in default user when the registry has none.
        return ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_USER), "ARIS");
    }

    private String getProxyPassword() {
        // The default is encrypted before the lookup so that the decrypt step treats stored and
        // default values alike.
        return APasswordHelper.decryptPassword(ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL, getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PASSWORD), APasswordHelper.encryptPassword("ARIS")));
    }

    /**
     * get the server dispatcher
     */
    public IArisServerDispatcherBI getDispatcher() {
        try {
            // Returns null at each failed step and logs which step failed, so callers see only
            // null or a dispatcher.
            if (m_NamingClient == null) {
                ADebug.println("Cannot resolve PublicNameService ...");
                return null;
            }

            // get dispatcher object reference
            Object arisServerDispatcherObject = m_NamingClient.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher");
            if (arisServerDispatcherObject == null) {
                ADebug.println("Cannot resolve ServerDispatcher ...");
                return null;
            }
            // cast object reference
            IArisServerDispatcherBI arisServerDispatcher = IArisServerDispatcherHelper.narrow(arisServerDispatcherObject);
            if (arisServerDispatcher == null) {
                ADebug.println("Cannot connect ServerDispatcher ...");
                return null;
            }

            return arisServerDispatcher;
        } catch (NamingNotFoundException nnfe) {
            // a NoClassDef or NoInitialContext error is reported as an ESR failure
            if ((nnfe.getCause().getCause() instanceof NoClassDefFoundError) || (nnfe.getCause().getCause() instanceof NoInitialContextException)) {
                // The "ESR" message lets callers tell a missing client environment apart from an
                // ordinary lookup failure.
                throw new RuntimeException("ESR");
            } else {
                // Any other naming failure is treated like an unresolved name.
                return null;
            }
        } catch (Exception ex) {
            // Every other exception is logged and also ends in null.
            ADebug.printStackTrace(ex);
            return null;
        }
    }

    /*
     * Display authentication window and set user and password
     */
    private boolean authenticate(UserPasswordPair up) {
        // The cast requires the container to be an AARISClientContainer.
        AProxyUserDialog proxyUserDialog = new AProxyUserDialog((AARISClientContainer)m_container);
        proxyUserDialog.show();
        // On invalid entries the pair keeps its empty strings and false is returned.
        if (proxyUserDialog.hasValidEntries()) {
            up.m_sUser = proxyUserDialog.getUserName();
            up.m_sPassword = proxyUserDialog.getPassword();

            return true;
        }

        return false;
    }

    /**
     * Analyse connection failure
     */
    public int analyseConnectionFailure() {
        String server = null;
        int port;
        String what = null;
        // With tunnelling the proxy from the com.xtradyne system properties is probed, which is
        // not the same property set that getProxyHost() reads.
        if (m_bUseTunnel) {
            server = System.getProperty("com.xtradyne.proxyHost");
            port = Integer.parseInt(System.getProperty("com.xtradyne.proxyPort"));
            what = "Proxyserver at";
        } else {
            // standard ARIS information
            server = m_sAppServer;
            port = getPort();
            what = "ARIS Site at";
        }

        ADebug.println("");
        ADebug.println("Starting diagnostics procedure:");
        Socket s = null;
        try {
            // A successful connect shows the host and port are reachable; the connect failures are
            // mapped by the catch clauses below.
            s = new Socket(server, port);
            ADebug.println(what + " " + server + ":" + port + " available ...");

            // is it WRONG_USER_OR_PASSWORD
            try {
                // Once the host is reachable, a failing dispatcher lookup is taken to mean wrong
                // user or password; this needs the naming client from init().
                m_NamingClient.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher");
            } catch (Exception ex) {
                ADebug.println("ERROR: User or password wrong ...");
                return ACF_WRONG_USER_OR_PASSWORD_ERROR;
            }

            // Without a tunnel, a reachable server with a working lookup counts as OK.
            if (!m_bUseTunnel)
                return ACF_OK;

            PrintStream pout = new PrintStream(s.getOutputStream());

            // info to xtradyne
            String part1 = "CONNECT " + m_sAppServer + ":" + getPort() + " HTTP/1.0" + "\r\n";

            String user = System.getProperty("com.xtradyne.proxyUser");
            String pwd = System.getProperty("com.xtradyne.proxyPass");

            String sBase64 = user + ":" + pwd;
            Base64Encoder encoder = new Base64Encoder(sBase64);
            sBase64 = encoder.processString();

            String part2 = "Proxy-authorization: Basic " + sBase64 + "\r\n" + "\r\n";

            // set proxy authorization data
            pout.print(part1);
            pout.print(part2);

            // check for response
            boolean bAuthOK = false;
            InputStream inputStream = s.getInputStream();
            String proxyAnswer = readLine(inputStream);
            // Only the status line decides: 200 means the proxy opened the tunnel.
            if (proxyAnswer.startsWith("HTTP/1.0 200") || proxyAnswer.startsWith("HTTP/1.1 200")) {
                bAuthOK = true;
            }

            // show result
            while (proxyAnswer.length() > 0) {
                ADebug.println("proxy: " + proxyAnswer);

                proxyAnswer = readLine(inputStream);
            }

            if (bAuthOK)
                return ACF_OK;
            ADebug.println("ERROR: Connection refused by proxy ...");
            return ACF_CONNECTION_REFRUSED_BY_PROXY;
        } catch (UnknownHostException ex) {
            // The three specific exceptions are subclasses of IOException, so they must be caught
            // before the general IOException below.
            ADebug.println("ERROR: Unknown hostname ...");
            return ACF_UNKNOWN_HOSTNAME;
        } catch (NoRouteToHostException ex) {
            ADebug.println("ERROR: No route to host ...");
            return ACF_NO_ROUTE_TO_HOST;
        } catch (ConnectException ex) {
            ADebug.println("ERROR: Port not available ...");
            return ACF_PORT_NOT_AVAILABLE;
        } catch (IOException ex) {
            ADebug.println("ERROR: Internal error ...");
            return ACF_INTERNAL_ERROR;
        } finally {
            // The socket is closed on every path, and a failure while closing is ignored.
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
            ADebug.println("");
        }
    }

    /**
     * Reads a line from a stream.
     */
    private static String readLine(InputStream is) throws IOException {

        // Reads one byte at a time so that nothing after the line is taken from the stream.
        StringBuffer response = new StringBuffer();
        byte[] read = new byte[1];

        // LF or end of stream ends the line, and CR is dropped, so "HTTP/1.0 200 OK\r\n" gives
        // "HTTP/1.0 200 OK".
        while (is.read(read, 0, 1) > 0 && read[0] != '\n') {
            if (read[0] == '\r')
                continue;
            // Each byte becomes one char, so only single-byte characters come out unchanged.
            response.append((char)read[0]);
        }

        return response.toString();
    }

    public String getDebugId() {
        // Tag that AClientDebug prints with this object's messages.
        return "server access";
    }
}
