/*
 * Works out how the client reaches an application server and opens a naming connection to it. The
 * constructor resolves host, IIOP port, SSL port, SSL and tunnel flags and login data from applet
 * parameters, system properties and the user registry, and writes several of them back to the
 * registry. init() then builds a client profile from those fields and creates the naming client,
 * retrying after a proxy login dialog. getDispatcher() looks up the server dispatcher through that
 * client. analyseConnectionFailure() probes the host or proxy with a raw socket and returns one of
 * the ACF codes, and the naming client stays null until init() succeeds.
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
import com.quadetro.aris.client.container.AExceptionLogger;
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
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.encoding.ABase64;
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
     * Mutable holder that authenticate() fills with the proxy user and password from the dialog;
     * both start as empty strings, so an unfilled pair never holds null.
     */
    protected static class UserPasswordPair {
        // fields
        public String m_sUser = "";
        public String m_sPassword = "";

    }

    /**
     * Server name denoting the local application server.
     */
    private static final String LOCAL_APP_SERVER = "LOCAL";

    /**
     * Parses an old-style name-service reference into host and port by splitting on ':' and '/'
     * and skipping the first token; for example "corbaloc::srv:5000/X" yields host "srv" and port
     * "5000".
     */
    private static class Corbaloc {

        // fields
        private String m_sHost = null;
        private String m_sPort = null;

        public Corbaloc(String sToken) {
            setCorbaloc(sToken);
        }

        public void setCorbaloc(String sToken) {
            try {
                // Both fields are cleared first so a reuse through setCorbaloc never keeps a host
                // or port from an earlier token.
                m_sHost = null;
                m_sPort = null;

                // Too few tokens, or a null token, makes the tokenizer throw, and the catch
                // swallows it; the fields then stay null, or the host is set and the port null, so
                // isValid() reports false.
                StringTokenizer t = new StringTokenizer(sToken, ":/");
                t.nextElement();

                m_sHost = (String) t.nextElement();
                m_sPort = (String) t.nextElement();
            } catch (Exception e) {
                // ignore
            }

        }

        public boolean isValid() {
            return (m_sHost != null && m_sPort != null);
        }

        public String getHost() {
            return m_sHost;
        }

        public String getPort() {
            return m_sPort;
        }
    }

    // members
    private String m_sAppServer = null;
    /**
     * Ports stay as text until init() or getPort() parse them, so a non-numeric value only fails
     * there, with NumberFormatException.
     */
    private String m_sIIOPPort = null;
    private String m_sSSLPort = null;
    private boolean m_bUseSSL = false;
    private boolean m_bUseTunnel = false;
    /**
     * Set only in applet runtime mode, where the container itself is the applet; otherwise null is
     * passed on to the client profile.
     */
    private Applet m_Applet = null;
    /**
     * Kept because m_sAppServer is rewritten to "localhost" for the LOCAL name, while registry
     * keys built by getPropertyType still need the LOCAL prefix.
     */
    private boolean m_isLOCALServer;
    /**
     * Null until init() succeeds; getDispatcher() and isNamingClientConnected() depend on that.
     */
    private INamingClient m_NamingClient = null;
    private final IClientContainer m_container;
    private final IEnvironmentController m_environment;
    private AServerMode m_ServerMode;
    private String m_Principal;
    private String m_Credentials;

    private boolean isStandard(AServerMode serverMode) {
        return serverMode == AServerMode.STANDARD;
    }

    /**
     * STANDARD servers take the port from the IIOPPORT applet parameter; other modes read a
     * per-server registry key with "54004" as default. Through getPropertyType this needs
     * m_sAppServer and m_isLOCALServer to be set already.
     */
    private String getIIOPPort(AServerMode serverMode, String sServer) {
        return isStandard(serverMode)
                ? getIIOPProtFromParameters(m_container, sServer)
                : ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN,
                getPropertyType(AUserPropertyType.ESR_SERVER_PORT), "54004");
    }


    /**
     * Only non-STANDARD modes have a stored login; STANDARD yields an empty string, which init()
     * then leaves out of the profile.
     */
    private String getPrincipal(final AServerMode serverMode) {
        if (!isStandard(serverMode)) {
            return ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN,
                    AUserPropertyType.ESR_USER, "");
        }
        return "";
    }

    private String getCredentials(final AServerMode serverMode) {
        if (!isStandard(serverMode)) {
            // The registry holds the password encrypted, so it is decrypted here before use.
            return APasswordHelper.decryptPassword(ARegistry.getInstance().getStringProperty(
                    AUserSectionType.LOGIN, AUserPropertyType.ESR_PASSWORD, ""));
        }
        return "";
    }

    /**
     * Overrides the login after construction and only takes effect if called before init(). Unlike
     * the constructor, setCredentials stores the value as passed, without decryption.
     */
    public void setPrincipal(final String principal) {
        m_Principal = principal;
    }

    public void setCredentials(final String credentials) {
        m_Credentials = credentials;
    }

    public AServerConnector(IClientContainer container, String sServer) throws AFinalizeException {
        this(container, sServer, null, null);
    }

    /**
     * sServer must not be null, because isLocalServer() calls equalsIgnoreCase on it before any
     * null check.
     */
    public AServerConnector(final IClientContainer container, final String sServer, final String principal, final String credentials) throws AFinalizeException {
        m_container = container;
        m_environment = container.getEnvironmentController();
        if (m_environment.getRuntimeMode() == ARuntimeMode.APPLET) {
            m_Applet = (Applet) container;
        }

        ADebug.println("");
        AClientDebug.println(this, "retrieving server connection data");
        // Order matters: the LOCAL flag and the rewritten server name must exist before the server
        // mode and IIOP port are read, since the context lookup and the registry keys use them.
        m_isLOCALServer = isLocalServer(sServer);
        m_sAppServer = checkServerName(sServer);
        m_ServerMode = container.getServerAccessController().getServerContext(m_sAppServer).getServerMode();
        m_sIIOPPort = getIIOPPort(m_ServerMode, sServer);

        // An explicit login is used only in ESR mode and only when both values are given; those
        // credentials arrive encrypted and are decrypted here.
        if (m_ServerMode == AServerMode.ESR && principal != null && credentials != null) {
            m_Principal = principal;
            m_Credentials = APasswordHelper.decryptPassword(credentials);
        } else {
            m_Principal = getPrincipal(m_ServerMode);
            m_Credentials = getCredentials(m_ServerMode);
        }

        // initSSLPort() runs first so the port is known, and initSSL() must come before the
        // old-style fallback, which refuses to run when SSL is on.
        initSSLPort();
        m_bUseSSL = initSSL();

        if (m_sSSLPort == null && m_sIIOPPort == null) {
            // The old-style data overwrites host and IIOP port from the name-service reference;
            // when a server name was given, the host is put back, so only the port from the
            // reference is kept.
            retrieveOldStyleConnectionData();
            if (sServer != null) {
                m_sAppServer = checkServerName(sServer);
            }
        }

        // The tunnel flag is read last because its registry key depends on the final m_sAppServer.
        m_bUseTunnel = initUseTunnel();

        AClientDebug.println(this, "- appserver : " + m_sAppServer);
        AClientDebug.println(this, "- port      : " + m_sIIOPPort);
        AClientDebug.println(this, "- SSL port  : " + m_sSSLPort);
        AClientDebug.println(this, "- use SSL   : " + m_bUseSSL);
        AClientDebug.println(this, "- use Tunnel   : " + m_bUseTunnel);
    }

    /**
     * Builds the per-server registry key; for example server "local" gives m_sAppServer
     * "localhost" but keys prefixed with LOCAL. initSSLPort() and initSSL() instead call
     * concatPrefix(m_sAppServer) directly.
     */
    private AUserPropertyType getPropertyType(AUserPropertyType base) {
        return !m_isLOCALServer ? base.concatPrefix(m_sAppServer) : base.concatPrefix(LOCAL_APP_SERVER);
    }

    /**
     * Maps LOCAL in any letter case to "localhost" and leaves other names unchanged.
     */
    private static String checkServerName(String sServer) {
        return isLocalServer(sServer) ? "localhost" : sServer;
    }

    /**
     * Reads the quoted IIOPPORT parameter, passing along the configured server port for a local or
     * remote server.
     */
    private String getIIOPProtFromParameters(IClientContainer container, String sServer) {
        return m_environment.getQuotedParameter(
                IAppletParameters.IIOPPORT, container.getConfigController().getServerPort(isLocalServer(sServer)));
    }

    public static boolean isLocalServer(String sServer) {
        return sServer.equalsIgnoreCase(LOCAL_APP_SERVER);
    }

    public boolean isNamingClientConnected() {
        return m_NamingClient != null;
    }

    /**
     * Builds the connection profile from the constructor's fields and creates the naming client;
     * an empty or null port, principal or credential is left out of the profile instead of being
     * set empty.
     */
    public void init() {
        AClientProfileData clData = new AClientProfileData();

        clData.setHost(m_sAppServer);
        if (m_sIIOPPort != null && m_sIIOPPort.length() > 0) {
            clData.setPort(Integer.parseInt(m_sIIOPPort));
        }
        if (m_Principal != null && m_Principal.length() > 0) {
            clData.setPrincipal(m_Principal);
        }
        if (m_Credentials != null && m_Credentials.length() > 0) {
            clData.setCredentials(m_Credentials);
        }

        clData.useTunnel(m_bUseTunnel);
        clData.setApplet(m_Applet);
        // The SSL port is parsed only when SSL is on, so a bad SSL port string does no harm
        // otherwise.
        if (m_bUseSSL) {
            clData.setSSLPort(Integer.parseInt(m_sSSLPort));
        }
        clData.useSSL(m_bUseSSL);

        clData.setKey("PublicNameService");

        // Running in XI forces EJB mode; otherwise ESR servers use EJB and all other modes CORBA.
        if (AContainerHelper.runsInXI(m_container)) {
            clData.setCLMode(ACLMode.EJB);
        } else {
            clData.setCLMode(m_ServerMode == AServerMode.ESR ? ACLMode.EJB : ACLMode.CORBA);
        }

        // Reading proxy host, port, user and password here may also write changed system-property
        // values back to the registry.
        if (m_bUseTunnel) {
            // proxy access
            clData.setProxyData(new AProxyData(getProxyHost(), getProxyPort(), getProxyUser(), getProxyPassword()));

            AClientDebug.println(this, "- proxyHost : " + getProxyHost());
            AClientDebug.println(this, "- proxyPort : " + getProxyPort());
            AClientDebug.println(this, "- proxyUser : " + getProxyUser());
        }

        // Up to three attempts. A failure is retried only when a tunnel is used, the error is a
        // proxy 407 and the user confirms the dialog; the new proxy login is then saved, with the
        // password encrypted. Any other failure or a cancelled dialog stops at once and leaves
        // m_NamingClient null.
        int count = 0;
        final int iMax = 3;

        while (count < iMax && m_NamingClient == null) {
            try {
                m_NamingClient = ANamingClientFactory.createNaming(clData);
            } catch (Exception e) {
                AClientDebug.printStackTrace(e);
                if (m_bUseTunnel && isAuthenticationError(e.getMessage())) { // wrong authentication
                    UserPasswordPair user = new UserPasswordPair();

                    AClientDebug.println(this, "call proxy user dialog");

                    if (authenticate(user)) {
                        clData.setProxyData(new AProxyData(getProxyHost(), getProxyPort(), user.m_sUser, user.m_sPassword));

                        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                                getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_USER), user.m_sUser);
                        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                                getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PASSWORD), APasswordHelper.encryptPassword(user.m_sPassword));

                        AClientDebug.println(this, "- proxyUser : " + user.m_sUser);
                        AClientDebug.println(this, "- proxyPass : ********");
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            // Counted after a success too, but the loop ends then because m_NamingClient is no
            // longer null.
            ++count;
        }
    }

    /**
     * Looks for HTTP status 407 (proxy authentication required) in the exception text for HTTP/1.0
     * or HTTP/1.1; a null message counts as no match.
     */
    private static boolean isAuthenticationError(String sMessage) {
        return sMessage != null && (sMessage.indexOf("HTTP/1.0 407") > -1 || sMessage.indexOf("HTTP/1.1 407") > -1);
    }

    /**
     * Does nothing when init() never created a naming client.
     */
    public void shutdown() {
        if (m_NamingClient != null) {
            m_NamingClient.shutdown();
        }
    }

    /**
     * Fallback when neither port is known: SSL cannot be used this way and throws. Otherwise
     * NAMESERVICE is tried first, then NAMESERVICEWAN, and AFinalizeException is thrown when
     * neither gives a host and port.
     */
    private void retrieveOldStyleConnectionData()
            throws AFinalizeException {
        ADebug.println("Using old style connection data ...");
        if (m_bUseSSL) {
            ADebug.println("Old style SSL connect no longer available ...");
            throw new AFinalizeException();
        }
        Corbaloc token = new Corbaloc(getQuotedParameter(IAppletParameters.NAMESERVICE));
        if (!token.isValid()) {
            token.setCorbaloc(getQuotedParameter(IAppletParameters.NAMESERVICEWAN));
        }
        if (token.isValid()) {
            m_sAppServer = token.getHost();
            m_sIIOPPort = token.getPort();
        } else {
            ADebug.println("Missing connection data ...");
            throw new AFinalizeException();
        }
    }

    protected String getQuotedParameter(AAppletParameter parm) {
        return m_environment.getQuotedParameter(parm);
    }

    /**
     * True only when the APPSERVER applet parameter equals the resolved server name exactly, case
     * included; for a local server that name is "localhost". It gates every place where applet
     * parameters override registry values.
     */
    private boolean isAppletParameterSet() {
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
        return m_Principal;
    }

    public String getSSLPort() {
        return m_sSSLPort;
    }

    /**
     * The lookup runs only while the SSL port is unset, so later calls just return the field. An
     * SSLPORT applet parameter for this server wins and is persisted; otherwise the registry value
     * is used, with "443" as default.
     */
    public String initSSLPort() {
        if (m_sSSLPort == null) {
            if (isAppletParameterSet()) {
                m_sSSLPort = getQuotedParameter(IAppletParameters.SSLPORT);
                if (m_sSSLPort != null) {
                    ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                            AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(m_sAppServer), m_sSSLPort);
                }
            }
            if (m_sSSLPort == null) {
                m_sSSLPort = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                        AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(m_sAppServer), "443");
            }
        }
        return m_sSSLPort;
    }

    public String getNameService() {
        return null;
    }

    /**
     * Uses the SSL port when SSL is on, else the IIOP port; a non-numeric string throws
     * NumberFormatException.
     */
    public int getPort() {
        return m_bUseSSL ? Integer.parseInt(getSSLPort())
                : Integer.parseInt(m_sIIOPPort);
    }

    /**
     * A USESSL parameter for this server is saved to the registry and decides the result, where
     * "true" in any letter case means on; without it the stored flag is used, defaulting to false.
     */
    private boolean initSSL() {
        String sSSL = getQuotedParameter(IAppletParameters.USESSL);

        if (sSSL != null && isAppletParameterSet()) {
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.PROXY_SSL,
                    AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(m_sAppServer), Boolean.parseBoolean(sSSL));

            return sSSL.equalsIgnoreCase("true");
        }
        return ARegistry.getInstance().getBooleanProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(m_sAppServer), false);
    }

    /**
     * IGNORE_PROXY "true" takes precedence over the useProxy system property. Both overrides apply
     * only when the applet parameter names this server, and both are persisted; otherwise the
     * stored flag decides, defaulting to false.
     */
    private boolean initUseTunnel() {
        if (isAppletParameterSet() && m_environment.getAppletParameters().getParameter(
                IAppletParameters.IGNORE_PROXY, "false").equals("true")) {
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.PROXY_SSL,
                    getPropertyType(AUserPropertyType.SERVERACCESS_USE_PROXY), false);
            return false;
        }
        // read property "com.quadetro.aris.client.useProxy" from the system properties
        if (isAppletParameterSet()
                && System.getProperty("com.quadetro.aris.client.useProxy",
                "").compareToIgnoreCase("true") == 0) {
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.PROXY_SSL,
                    getPropertyType(AUserPropertyType.SERVERACCESS_USE_PROXY), true);
            return true;
        }

        return ARegistry.getInstance().getBooleanProperty(AUserSectionType.PROXY_SSL,
                getPropertyType(AUserPropertyType.SERVERACCESS_USE_PROXY), false);
    }

    /**
     * The system property overrides the registry value and is written back only when it differs.
     * For example, registry "8080" with property "3128" stores and returns "3128", and an unset
     * property returns "8080"; with neither set, "0" is returned.
     */
    private String getProxyPort() {
        final String cachedPort = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PORT), "0");

        final String currentPort = System.getProperty("com.quadetro.aris.client.proxyPort", cachedPort);
        if (!currentPort.equals(cachedPort)) {
            ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                    getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PORT), currentPort);
        }

        return currentPort;
    }

    /**
     * Same override-and-persist scheme as getProxyPort, with an empty host as default.
     */
    private String getProxyHost() {
        final String cachedHost = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_HOST), "");
        final String currentHost = System.getProperty("com.quadetro.aris.client.proxyHost", cachedHost);
        if (!currentHost.equals(cachedHost)) {
            ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                    getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_HOST), currentHost);
        }

        return currentHost;
    }

    /**
     * A user taken from the proxyAuthorization system property is saved and returned; otherwise
     * the stored user or a fixed default is used.
     */
    private String getProxyUser() {
        final String valFromProperties = getAuthorization(true);

        if (valFromProperties != null) {
            ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                    getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_USER), valFromProperties);
            return valFromProperties;
        }

        return ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_USER), "ARIS");
    }

    /**
     * The registry holds the password encrypted: a value from the system property is stored
     * encrypted, and the default is encrypted before the lookup, so the single decryptPassword
     * call handles both cases.
     */
    private String getProxyPassword() {
        final String valFromProperties = getAuthorization(false);

        if (valFromProperties != null) {
            ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                    getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PASSWORD), APasswordHelper.encryptPassword(valFromProperties));
            return valFromProperties;
        }

        final String valFromRegistry = ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getPropertyType(AUserPropertyType.SERVERACCESS_PROXY_PASSWORD),
                APasswordHelper.encryptPassword("ARIS"));
        return APasswordHelper.decryptPassword(valFromRegistry);
    }

    /**
     * Decodes the Base64 system property as "user:password" and returns the part asked for, or
     * null when the property is empty.
     */
    private String getAuthorization(boolean username) {
        final String proxyAuthorization = System.getProperty("com.quadetro.aris.client.proxyAuthorization", "");

        if (proxyAuthorization.length() > 0) {
            // base64 decode
            byte[] bytes = ABase64.decode(proxyAuthorization.getBytes());

            // split string
            final String authorization = new String(bytes);
            // The decoded bytes use the default charset and are split at ':', so "u:p" yields "u"
            // or "p". Without a colon, asking for the password throws NoSuchElementException, and
            // text after a second colon is dropped.
            final StringTokenizer tokenizer = new StringTokenizer(authorization, ":");
            String value = tokenizer.nextToken(); // results in user
            if (!username) {
                value = tokenizer.nextToken(); // results in password
            }
            return value;
        }
        return null;
    }

    /**
     * @return dispatcher or null if not accessible
     */
    public IArisServerDispatcherBI getDispatcher() {
        try {
            if (m_NamingClient == null) {
                ADebug.println("Cannot resolve PublicNameService ...");

                return null;
            }

            // Looks up the dispatcher by its fixed name and narrows it to the typed interface;
            // each failing step logs and returns null.
            Object dispatcherObj = m_NamingClient
                    .lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher");

            if (dispatcherObj == null) {
                ADebug.println("Cannot resolve ServerDispatcher ...");
                return null;
            }
            IArisServerDispatcherBI aDispatcher = IArisServerDispatcherHelper
                    .narrow(dispatcherObj);
            if (aDispatcher != null) {
                return aDispatcher;
            } else {
                ADebug.println("Cannot connect ServerDispatcher ...");
                return null;
            }
        } catch (NamingNotFoundException e) {

            //check if ESR-Stuff is missing
            if (e.getCause().getCause() instanceof NoClassDefFoundError ||
                    e.getCause().getCause() instanceof NoInitialContextException) {
                // A not-found error whose nested cause is a missing class or a missing initial
                // context becomes an unchecked exception with message "ESR", so callers see it
                // instead of null; other not-found cases return null.
                throw new RuntimeException("ESR");
            }

            return null;
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Shows the proxy login dialog and copies its entries into the pair only when they are valid;
     * the container must be an AARISClientContainer, or the cast throws ClassCastException.
     */
    private boolean authenticate(UserPasswordPair userPasswordPair) {
        AProxyUserDialog dialog = new AProxyUserDialog((AARISClientContainer) m_container);

        dialog.show();
        if (dialog.hasValidEntries()) {
            userPasswordPair.m_sUser = dialog.getUserName();
            userPasswordPair.m_sPassword = dialog.getPassword();
            return true;
        }
        return false;
    }

    /**
     * With a tunnel, the probe targets the proxy named by system properties, which must be set: a
     * missing or bad port makes parseInt throw before the try, so the caller gets
     * NumberFormatException.
     */
    public int analyseConnectionFailure() {
        int iResult = ACF_OK;
        int iPort;
        String sHost;
        String sMessage;

        if (m_bUseTunnel) {
            sHost = System.getProperty("com.xtradyne.proxyHost");
            iPort = Integer.parseInt(System.getProperty("com.xtradyne.proxyPort"));
            sMessage = "Proxyserver at";
        } else {
            sHost = m_sAppServer;
            iPort = getPort();
            sMessage = "ARIS Site at";
        }

        ADebug.println("");
        ADebug.println("Starting diagnostics procedure:");

        Socket sock = null;
        try {
            // Opening the socket proves the host and port are reachable, and the name lookups then
            // test the naming layer; without a tunnel, success ends the check here.
            sock = new Socket(sHost, iPort);

            ADebug.println(sMessage + " " + sHost + ":" + iPort + " available ...");

            m_NamingClient.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher");
            m_NamingClient.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher");

            if (!m_bUseTunnel) {
                return iResult;
            }

            // check possibly tunnelled SSL
            PrintStream out = new PrintStream(sock.getOutputStream());

            // Asks the proxy to open a tunnel to the server's current port, sending the proxy user
            // and password as Basic authorization; a server on port 5000 gives "CONNECT host:5000
            // HTTP/1.0" followed by the header and a blank line.
            String sConnect = "CONNECT " + m_sAppServer + ":" + getPort() + " HTTP/1.0\r\n";
            String authString = System.getProperty("com.xtradyne.proxyUser") + ":" + System.getProperty("com.xtradyne.proxyPass");
            Base64Encoder encoder = new Base64Encoder(authString);
            String proxyAuthString = "Proxy-authorization: Basic " + encoder.processString() + "\r\n\r\n";

            out.print(sConnect);
            out.print(proxyAuthString);

            boolean bConnected = false;
            InputStream in = sock.getInputStream();

            // Only the status line decides success (200 on HTTP/1.0 or 1.1); the remaining header
            // lines are read up to the blank line and logged.
            String sZeile = readLine(in);
            if (sZeile.startsWith("HTTP/1.0 200") || sZeile.startsWith("HTTP/1.1 200")) {
                bConnected = true;
            }
            while (sZeile.length() > 0) {
                ADebug.println("proxy: " + sZeile);
                sZeile = readLine(in);
            }

            if (bConnected) {
                return ACF_OK;
            }
            ADebug.println("ERROR: Connection refused by proxy ...");
            return ACF_CONNECTION_REFRUSED_BY_PROXY;

        } catch (UnknownHostException e) {
            // Catch order matters: these three socket exceptions are IOException subclasses and
            // must come first. Any non-IO exception, such as a failed lookup, is reported as wrong
            // user or password.
            ADebug.println("ERROR: Unknown hostname ...");
            AExceptionLogger.logException(e);
            return ACF_UNKNOWN_HOSTNAME;
        } catch (NoRouteToHostException e) {
            ADebug.println("ERROR: No route to host ...");
            AExceptionLogger.logException(e);
            return ACF_NO_ROUTE_TO_HOST;
        } catch (ConnectException e) {
            ADebug.println("ERROR: Port not available ...");
            AExceptionLogger.logException(e);
            return ACF_PORT_NOT_AVAILABLE;
        } catch (IOException e) {
            ADebug.println("ERROR: Internal error ...");
            AExceptionLogger.logException(e);
            return ACF_INTERNAL_ERROR;
        } catch (Exception e) {
            ADebug.println("ERROR: User or password wrong ...");
            AExceptionLogger.logException(e);
            return ACF_WRONG_USER_OR_PASSWORD_ERROR;
        } finally {
            // The socket is closed on every path, including the early returns inside the try.
            if (sock != null) {
                try {
                    sock.close();
                } catch (IOException e) {
                    AExceptionLogger.logException(e);
                }
            }
            ADebug.println("");
        }
    }

    /**
     * Reads one line byte by byte, stopping at LF or end of stream and dropping CR; "HTTP/1.0 200
     * OK\r\n" gives "HTTP/1.0 200 OK". A blank line or end of stream gives "", which ends the
     * header loop, and each byte becomes one char, so only single-byte text reads correctly.
     */
    private static String readLine(InputStream in)
            throws IOException {
        StringBuffer sb = new StringBuffer();
        byte[] buffer = new byte[1];

        while (in.read(buffer, 0, 1) > 0) {
            if (buffer[0] == 0x0A) {
                break;
            }
            if (buffer[0] != 0x0D) {
                sb.append((char) buffer[0]);
            }
        }

        return sb.toString();
    }

    public String getDebugId() {
        return "server access";
    }

    /**
     * Return codes of analyseConnectionFailure(); ACF_OK means no fault was found.
     */
    public static final int ACF_OK = 0;
    public static final int ACF_UNKNOWN_HOSTNAME = 1;
    public static final int ACF_NO_ROUTE_TO_HOST = 2;
    public static final int ACF_PORT_NOT_AVAILABLE = 3;
    public static final int ACF_CONNECTION_REFRUSED_BY_PROXY = 4;
    public static final int ACF_INTERNAL_ERROR = 5;
    public static final int ACF_WRONG_USER_OR_PASSWORD_ERROR = 6;

}
