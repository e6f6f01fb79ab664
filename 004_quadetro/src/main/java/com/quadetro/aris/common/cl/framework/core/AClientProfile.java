/*
 * Holds the connection settings of a client: tunnel and SSL flags, an optional applet, the target
 * AUrl and whether the connection is server-to-server. Each of the three constructors first resets
 * all fields to defaults. It then builds the AUrl from a URL string, from AClientProfileData, or
 * from a server IProfile on the loopback host. It ends by calling the subclass's init, which can
 * then read the finished fields.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IProfile;

import java.applet.Applet;

public abstract class AClientProfile
    implements IClientProfile
{

    public AClientProfile(String url, boolean withServer)
    {
        m_UseTunnel = false;
        m_UseSSL = false;
        m_Applet = null;
        m_URL = null;
        m_InterServerCommunication = false;
        m_URL = createURL(url);
        m_InterServerCommunication = withServer;
        init();
    }

    public AClientProfile(AClientProfileData apcfd)
    {
        m_UseTunnel = false;
        m_UseSSL = false;
        m_Applet = null;
        m_URL = null;
        m_InterServerCommunication = false;
        m_Applet = apcfd.getApplet();
        m_UseTunnel = apcfd.useTunnel();
        // The flags must be set before createURL(apcfd) runs, because that overload takes the SSL
        // choice from this object's useSSL(), not from apcfd.
        m_UseSSL = apcfd.useSSL();
        m_URL = createURL(apcfd);
        init();
    }

    public AClientProfile(IProfile profile)
    {
        m_UseTunnel = false;
        m_UseSSL = false;
        m_Applet = null;
        m_URL = null;
        m_InterServerCommunication = false;
        m_URL = createURL(profile);
        // A profile built from a server IProfile is always marked as server-to-server.
        m_InterServerCommunication = true;
        init();
    }

    protected abstract void init();

    public boolean useTunnel()
    {
        return m_UseTunnel;
    }

    public boolean useSSL()
    {
        return m_UseSSL;
    }

    public Applet getApplet()
    {
        return m_Applet;
    }

    public AUrl getURL()
    {
        return m_URL;
    }

    public boolean interServerCommunication()
    {
        return m_InterServerCommunication;
    }

    /**
     * Parses from the right. "corbaloc:iiop:host1:1050/Name" gives key "Name" and leaves
     * "corbaloc:iiop:host1:1050"; that gives port 1050, then host "host1", then protocol "iiop". A
     * part is set only when its separator is found past position 0, and a non-numeric port throws
     * NumberFormatException.
     */
    protected AUrl createURL(String url)
    {
        AUrl aurl = new AUrl();
        String sPld = url;
        int iPos = sPld.lastIndexOf('/');
        if (iPos > 0)
        {
            aurl.setKey(sPld.substring(iPos + 1));
            sPld = sPld.substring(0, iPos);
        }
        iPos = sPld.lastIndexOf(":");
        if (iPos > 0)
        {
            aurl.setPort(Integer.parseInt(sPld.substring(iPos + 1)));
            sPld = sPld.substring(0, iPos);
        }
        iPos = sPld.lastIndexOf(":");
        if (iPos > 0)
        {
            aurl.setHost(sPld.substring(iPos + 1));
            sPld = sPld.substring(0, iPos);
        }
        iPos = sPld.lastIndexOf(":");
        if (iPos > 0)
        {
            aurl.setProtocol(sPld.substring(iPos + 1));
        }
        return aurl;
    }

    /**
     * The key is the profile name plus "NameService". A positive SSL port selects ssliiop on that
     * port; otherwise the plain port with iiop is used. Both branches overwrite the first setPort.
     */
    protected AUrl createURL(IProfile profile)
    {
        AUrl aurl = new AUrl();
        aurl.setKey(profile.getName() + "NameService");
        aurl.setHost("127.0.0.1");
        aurl.setPort(profile.getPort());
        if (profile.getSSLPort() > 0)
        {
            aurl.setProtocol("ssliiop");
            aurl.setPort(profile.getSSLPort());
        } else
        {
            aurl.setProtocol("iiop");
            aurl.setPort(profile.getPort());
        }
        return aurl;
    }

    /**
     * The four cases are: tunnel with SSL uses sslproxy on the SSL port; tunnel alone uses
     * httpproxy on the plain port; SSL alone uses ssliiop on the SSL port; otherwise iiop on the
     * plain port.
     */
    protected AUrl createURL(AClientProfileData apcfd)
    {
        AUrl aurl = new AUrl();
        aurl.setHost(apcfd.getHost());
        aurl.setKey(apcfd.getKey());
        if (apcfd.useTunnel())
        {
            if (useSSL())
            {
                aurl.setProtocol("sslproxy");
                aurl.setPort(apcfd.getSSLPort());
            } else
            {
                aurl.setProtocol("httpproxy");
                aurl.setPort(apcfd.getPort());
            }
        } else
        if (useSSL())
        {
            aurl.setProtocol("ssliiop");
            aurl.setPort(apcfd.getSSLPort());
        } else
        {
            aurl.setProtocol("iiop");
            aurl.setPort(apcfd.getPort());
        }
        return aurl;
    }

    private boolean m_UseTunnel;
    private boolean m_UseSSL;
    private Applet  m_Applet;
    private AUrl    m_URL;
    private boolean m_InterServerCommunication;
    private static final String oOrbProtocolSSLProxy = "sslproxy";
    private static final String oOrbProtocolHttpProxy = "httpproxy";
    private static final String oOrbProtocolSSLIIOP = "ssliiop";
    private static final String oOrbProtocolIIOP = "iiop";
}
