package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.AUrl;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class AClientProfile extends com.quadetro.aris.common.cl.framework.rmi.AClientProfile {
    private String m_Principal;
    private String m_Credentials;

    /**
     * Registers value types once when the class loads; a failure is only printed, so the class
     * still loads and later use goes on without them.
     */
    static
    {
        try {
            ARegistry.registerValuetypes();
        }
        catch (Exception ex) {
            ADebug.print("could not register valuetypes: " + ex.getMessage());
        }
    }

    /**
     * Only this constructor copies principal and credentials; the other two leave them null, so
     * the context builders fall back to system properties.
     */
    public AClientProfile(final AClientProfileData oClientProfileData) {
        super(oClientProfileData);

        m_Principal = oClientProfileData.getPrincipal();
        m_Credentials = oClientProfileData.getCredentials();
    }

    public AClientProfile(final IProfile oProfile) {
        super(oProfile);
    }

    public AClientProfile(final String sURL, final boolean bPropagate) {
        super(sURL, bPropagate);
    }

    /**
     * Every failure, naming or otherwise, reaches the caller as a RemoteException.
     */
    public Object lookup()                             {
        try {
            String sJndiName = ANamingClient.getJndiName(getURL().getKey());
            return new AAdapter(sJndiName, getContext().lookup(sJndiName));
        }
        catch (NamingException ex) {
            throw new RemoteException(ex);
        }
        catch (Throwable t) {
            throw new RemoteException(t);
        }
    }

    public String getPrincipal() {
        return m_Principal;
    }

    public String getCredentials() {
        return m_Credentials;
    }

    ///------------------------------------------------------------------------
    /// inheritance
    ///------------------------------------------------------------------------
    protected void init()    {
        getURL().setPrefix("ms://");
        if (useSSL()) {
            getURL().setProtocol("P4S");
        }
        else {
            getURL().setProtocol("P4");
        }
    }

    /**
     * Clears the protocol for the fallback path; createDefaultContextEjb uses neither prefix nor
     * protocol.
     */
    protected void initEjb()    {
        getURL().setPrefix("ejb://");
        getURL().setProtocol("");
    }

    protected Context createContext() {
        try {
            // Sources are tried in order: a default InitialContext for server-to-server calls,
            // then a context supplied by AClientContext, and only then one built from this
            // profile's settings.
            if (interServerCommunication()) {
                return new InitialContext();
            }
           Context oCtx = AClientContext.getContext();
            if (oCtx != null) {
                return oCtx;
            }
            return createDefaultContextMS();
        }
        catch (Throwable ex1) {
            // fall back to the ejb:// url
            try {
                initEjb();
                if (interServerCommunication()) {
                    return new InitialContext();
                }
                Context oCtx = AClientContext.getContext();
                if (oCtx != null) {
                    return oCtx;
                }
                return createDefaultContextEjb();
            }
            catch (Throwable ex2) {
                throw new RemoteException(ex1);
            }
        }
    }

    private Context createDefaultContextMS() throws NamingException {
        Properties oProps = new Properties();

        // default initial ctx factory
        final String sICF = "com.sap.engine.services.jndi.InitialContextFactoryImpl";
        final String sICF_KEY = "java.naming.factory.initial";

        // A factory named in the java.naming.factory.initial system property overrides the
        // built-in default class name.
        oProps.setProperty(sICF_KEY, System.getProperty(sICF_KEY, sICF));

        // security principal
        String sPrincipal = getPrincipal();

        // Null and empty both count as unset; the system property is checked next, and then a
        // fixed default is used.
        if (sPrincipal == null || sPrincipal.length() == 0) {
            sPrincipal = System.getProperty("java.naming.security.principal", "Administration");
        }

        // security credentials
        String sCredential = getCredentials();

        if (sCredential == null || sCredential.length() == 0) {
            sCredential = System.getProperty("java.naming.security.credentials", "<password>");
        }

        oProps.setProperty("java.naming.security.principal", sPrincipal);
        oProps.setProperty("java.naming.security.credentials", sCredential);

        // provider url
        AUrl oURL = getURL();

        StringBuffer oProviderURL = new StringBuffer(oURL.getPrefix());

        oProviderURL.append(oURL.getHost()).append(":").append(oURL.getPort()).append("/").append(oURL.getProtocol());
        oProps.setProperty("java.naming.provider.url", oProviderURL.toString());

        return new InitialContext(oProps);
    }

    private Context createDefaultContextEjb() throws NamingException {
        Properties oProps = new Properties();

        // default initial ctx factory
        final String sICF = "com.sap.engine.services.jndi.InitialContextFactoryImpl";
        final String sICF_KEY = "java.naming.factory.initial";

        oProps.setProperty(sICF_KEY, System.getProperty(sICF_KEY, sICF));

        // security principal
        String sPrincipal = getPrincipal();

        if (sPrincipal == null || sPrincipal.length() == 0) {
            sPrincipal = System.getProperty("java.naming.security.principal", "Administration");
        }

        // security credentials
        String sCredential = getCredentials();

        if (sCredential == null || sCredential.length() == 0) {
            sCredential = System.getProperty("java.naming.security.credentials", "<password>");
        }

        // Principal and credentials fall back the same way as in createDefaultContextMS; only the
        // provider URL below differs, as it is host:port alone, e.g. h:50004, with no prefix or
        // protocol.
        oProps.setProperty("java.naming.security.principal", sPrincipal);
        oProps.setProperty("java.naming.security.credentials", sCredential);

        // provider url
        oProps.setProperty("java.naming.provider.url", getURL().getHost() + ":" + getURL().getPort());

        return new InitialContext(oProps);
    }
}
