package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class AClientProfile extends com.quadetro.aris.common.cl.framework.rmi.AClientProfile {
 
  /**
   * 
   * This is the constructor. 
   * 
   */
  public AClientProfile(AClientProfileData data) {
    super(data);
    m_Principal = data.getPrincipal();
    m_Credentials = data.getCredentials();
  }

  /**
   * 
   * This is the constructor that creates the AClientProfile object from another IProfile object.
   * 
   * @param profile	The IProfile object.
   */
  public AClientProfile(IProfile profile) {
    super(profile);
  }

  /**
   * 
   * This is the constructor. 
   * 
   * @param host	The host/IP address of the ARIS Server, where client would connect.
   * @param relative
   * 
   */
  public AClientProfile(String host, boolean relative) {
    super(host,relative);
  }


  /**
   * 
   * This method registers the value type convertor at the beginning
   * 
   */
  static {
    try {
      ARegistry.registerValuetypes();
    } catch (Exception e) {
      ADebug.print("could not register valuetypes: " + e.getMessage());
    }
  }

  /**
   * 
   * This method looks up the object for the JNDI name and wraps it in an AAdapter.
   * 
   * @see com.quadetro.aris.common.cl.framework.rmi.AClientProfile#lookup()
   */
  public Object lookup() {
    try {
      String key = ANamingClient.getJndiName(getURL().getKey());
      return new AAdapter(key, getContext().lookup(key));
    } catch (NamingException ex) {
      throw new RemoteException(ex);
    } catch (Throwable t) {
      throw new RemoteException(t);
    }
  }

  /**
   * 
   * @return The current Principal 
   */
  public String getPrincipal() {
    return m_Principal;
  }

  /**
   * 
   * @return The current Credentials 
   */
  public String getCredentials() {
    return m_Credentials;
  }

  /**
   * 
   * The method initializes protocol and prefix of URL.
   * 
   * @see com.quadetro.aris.common.cl.framework.rmi.AClientProfile#init()
   */
  protected void init() {
    getURL().setPrefix(URL_PREFIX);
    getURL().setProtocol("");
  }

  /**
   * 
   * This method returns the Context for the J2EE compatible naming service: 
   * a server-side InitialContext, the client provided Context or a default one 
   * 
   * @see com.quadetro.aris.common.cl.framework.rmi.AClientProfile#createContext()
   */
  protected Context createContext() {
    try {
      // AClientContext is read twice, so a concurrent setContext between the reads can change the
      // chosen context.
      return interServerCommunication() ? new InitialContext() : (AClientContext.getContext() != null ? AClientContext.getContext() : createDefaultContext());
    } catch (NamingException ex) {
      throw new RemoteException(ex);
    } catch (Throwable t) {
      throw new RemoteException(t);
    }
  }

  private Context createDefaultContext() throws NamingException {
    Properties prop = new Properties();

    // The factory class can be overridden with the java.naming.factory.initial system property.
    prop.setProperty("java.naming.factory.initial", System.getProperty("java.naming.factory.initial", "com.sap.engine.services.jndi.InitialContextFactoryImpl"));

    String principal = getPrincipal();
    // A null or empty principal or credential from the profile falls back to the matching system
    // property.
    if (principal == null || principal.length() == 0) {
      principal = System.getProperty("java.naming.security.principal", "Administration");
    } 
    String credentials = getCredentials();
    if (credentials == null || credentials.length() == 0) {
      credentials = System.getProperty("java.naming.security.credentials", "CHANGE_ME");
    } 
    prop.setProperty("java.naming.security.principal", principal);
    prop.setProperty("java.naming.security.credentials", credentials);
    // The provider URL is "host:port" with no scheme, taken from the profile URL.
    prop.setProperty("java.naming.provider.url", getURL().getHost() + ":" + getURL().getPort());

		return new InitialContext(prop);
  }

  private String m_Principal = null;
  private String m_Credentials = null;

  private static final String URL_PREFIX = "ejb://";

}
