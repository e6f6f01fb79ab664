/*
 * Mutable holder of client connection settings, filled either field by field through setters or by
 * createClientProfileFromUrl from a corbaloc URL. AClientProfile reads host, key, ports, tunnel
 * and SSL flags and applet from it. ANamingClientFactory falls back to its mode when no mode
 * property is set. Fields never set keep Java defaults: null, zero or false.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.CLException;

import java.applet.Applet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AClientProfileData
{

    public AClientProfileData()
    {
    }

    public void setKey(String key)
    {
        m_Key = key;
    }

    public void setHost(String host)
    {
        m_Host = host;
    }

    public void setPort(int port)
    {
        m_Port = port;
    }

    public void useTunnel(boolean tunnel)
    {
        m_UseTunnel = tunnel;
    }

    public void useSSL(boolean ssl)
    {
        m_UseSSL = ssl;
    }

    public void setSSLPort(int sslport)
    {
        m_SSLPort = sslport;
    }

    public String getPrincipal()
    {
        return m_Principal;
    }

    public void setPrincipal(String principal)
    {
        m_Principal = principal;
    }

    public void setCredentials(String credentials)
    {
        m_Credentials = credentials;
    }

    public String getCredentials()
    {
        return m_Credentials;
    }

    public void setApplet(Applet applet)
    {
        m_Applet = applet;
    }

    public void setCLMode(ACLMode clmode)
    {
        m_CLMode = clmode;
    }

    public String getKey()
    {
        return m_Key;
    }

    public String getHost()
    {
        return m_Host;
    }

    public int getPort()
    {
        return m_Port;
    }

    public boolean useTunnel()
    {
        return m_UseTunnel;
    }

    public int getSSLPort()
    {
        return m_SSLPort;
    }

    public boolean useSSL()
    {
        return m_UseSSL;
    }

    public Applet getApplet()
    {
        return m_Applet;
    }

    public ACLMode getCLMode()
    {
        return m_CLMode;
    }

    public AProxyData getProxyData()
    {
        return m_ProxyData;
    }

    public void setProxyData(AProxyData proxydata)
    {
        m_ProxyData = proxydata;
    }

    /**
     * Example: "corbaloc:ssliiop:db-1.local:1050/NameService" gives scheme "ssliiop", host
     * "db-1.local", port 1050 and key "NameService". Because the scheme contains "ssl", the SSL
     * port is also 1050 and SSL is on. The scheme may be empty, the host allows letters, digits,
     * '_', '.' and '-', and the key only word characters.
     */
    public static AClientProfileData createClientProfileFromUrl(String url)
    {
        if (url.indexOf("corbaloc") >= 0)
        {
            String sPattern = "corbaloc:(\\w*):([a-zA-Z_0-9.-]+):(\\d+)/(\\w+)";
            Pattern oPattern = Pattern.compile(sPattern);
            Matcher oMatcher = oPattern.matcher(url);
            // matches() must cover the whole string, so a corbaloc URL with extra text returns
            // null instead of throwing.
            if(!oMatcher.matches())
                return null;

            String sScheme = oMatcher.group(1);
            String sHost = oMatcher.group(2);
            String sPort = oMatcher.group(3);
            String sKey = oMatcher.group(4);
            AClientProfileData aclientprofiledata = new AClientProfileData();
            aclientprofiledata.setHost(sHost);
            // The port group is all digits, but a value beyond int range still throws
            // NumberFormatException.
            int iPort = Integer.parseInt(sPort);
            aclientprofiledata.setPort(iPort);
            aclientprofiledata.setKey(sKey);
            if(sScheme.indexOf("ssl") >= 0)
            {
                aclientprofiledata.setSSLPort(iPort);
                aclientprofiledata.useSSL(true);
            }
            // Every successfully parsed URL is marked CORBA.
            aclientprofiledata.setCLMode(ACLMode.CORBA);
            return aclientprofiledata;
        }
        if (url.indexOf("rmi") >= 0)
            ;
        if (url.indexOf("ejb") >= 0)
            ;
        // Any URL that does not contain "corbaloc" ends here, whatever else it contains.
        throw new CLException(0, "plugin not set");
    }

    private String       m_Key;
    private String       m_Host;
    private int          m_Port;
    private boolean      m_UseTunnel;
    private int          m_SSLPort;
    private boolean      m_UseSSL;
    private Applet       m_Applet;
    private ACLMode      m_CLMode;
    private AProxyData   m_ProxyData;
    private String       m_Principal;
    private String       m_Credentials;
}
