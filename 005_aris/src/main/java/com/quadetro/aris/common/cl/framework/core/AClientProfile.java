/*
 * Holds the settings a client uses to reach a server and builds its AUrl from one of three
 * sources: a colon-separated address string, a server IProfile, or AClientProfileData with tunnel
 * and SSL flags. Each constructor sets its fields, builds the URL and then calls the subclass hook
 * init() last, so init() sees every getter filled.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IProfile;

import java.applet.Applet;

public abstract class AClientProfile implements IClientProfile
{
  private static final String PROTOCOL_SSLPROXY = "sslproxy";
  private static final String PROTOCOL_HTTPPROXY = "httpproxy";
  private static final String PROTOCOL_SSLIIOP = "ssliiop";
  private static final String PROTOCOL_IIOP = "iiop";
  
  /**
   * Only the AClientProfileData constructor sets this, m_UseSSL and m_Applet; the other two
   * constructors leave them at their defaults.
   */
  private boolean m_UseTunnel = false;
  private boolean m_UseSSL = false;
  private Applet m_Applet = null;
  private AUrl m_URL = null;
  /**
   * True for the IProfile constructor, taken from the argument for the string constructor, and
   * false for AClientProfileData.
   */
  private boolean m_InterServerCommunication = false;

  public AClientProfile(String serverUrl,boolean interServerCommunication) 
  {
    m_URL = createURL(serverUrl);
    m_InterServerCommunication = interServerCommunication;
    init();
  }
  
  public AClientProfile(AClientProfileData data)
  {
    m_Applet = data.getApplet();
    m_UseTunnel = data.useTunnel();
    // m_UseSSL must be set before createURL(data) runs, because that method reads SSL through
    // useSSL() rather than from data.
    m_UseSSL = data.useSSL();

    m_URL = createURL(data);
    init();
  }
  
  public AClientProfile(IProfile profile)
  {
    m_URL = createURL(profile);
    m_InterServerCommunication = true;
    init();
  }
  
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
   * Parses from the right: the text after the last '/' is the key, then each last ':' peels off
   * port, host and protocol in turn. For example, "corbaloc:iiop:myhost:2809/NS" gives key NS,
   * port 2809, host myhost and protocol iiop. A separator at index 0, or none, leaves that part
   * unset, so "iiop:myhost:2809/NS" sets no protocol. A non-numeric port throws
   * NumberFormatException.
   */
  protected AUrl createURL(String urlString)
  {
    AUrl url = new AUrl();
    String val = urlString;
    int ix = val.lastIndexOf('/');
    if(ix > 0) {
	    url.setKey(val.substring(ix + 1));
	    val = val.substring(0, ix);
    }
    ix = val.lastIndexOf(":");
    if(ix > 0) { 
        url.setPort(Integer.parseInt(val.substring(ix + 1)));
        val = val.substring(0, ix);
    }
    ix = val.lastIndexOf(":");
    if (ix > 0) { 
        url.setHost(val.substring(ix + 1));

        val = val.substring(0, ix);

    }
    ix = val.lastIndexOf(":");
    if (ix > 0) {
        url.setProtocol(val.substring(ix + 1));
    }
    
    return url;
  }

  /**
   * The key is the profile name plus "NameService" and the host is always loopback; an SSL port
   * above zero replaces the plain port and selects ssliiop.
   */
  protected AUrl createURL(IProfile profile)
  {
    AUrl url = new AUrl();
    
    url.setKey(profile.getName() + "NameService");
    url.setHost("127.0.0.1");
    url.setPort(profile.getPort());
    
    if(profile.getSSLPort() > 0)
    {
      url.setProtocol(PROTOCOL_SSLIIOP);
      url.setPort(profile.getSSLPort());
    }
    else
    {
      url.setProtocol(PROTOCOL_IIOP);
      url.setPort(profile.getPort());
    }
    
    return url;
  }
  
  /**
   * Tunnel and SSL give four cases: proxy protocols when tunnelling, IIOP ones otherwise, and the
   * SSL port whenever SSL is on.
   */
  protected AUrl createURL(AClientProfileData data)
  {
    AUrl url = new AUrl();

    url.setHost(data.getHost());
    url.setKey(data.getKey());
    
    if(data.useTunnel())
    {
      if(useSSL())
      {
        url.setProtocol(PROTOCOL_SSLPROXY);
        url.setPort(data.getSSLPort());
      }
      else
      {
        url.setProtocol(PROTOCOL_HTTPPROXY);
        url.setPort(data.getPort());
      }
    }
    else
    { 
      if(useSSL())
      {
        url.setProtocol(PROTOCOL_SSLIIOP);
        url.setPort(data.getSSLPort());
      }
      else
      {
        url.setProtocol(PROTOCOL_IIOP);
        url.setPort(data.getPort());
      }
    }

    return url;
  }

  protected abstract void init();
}
