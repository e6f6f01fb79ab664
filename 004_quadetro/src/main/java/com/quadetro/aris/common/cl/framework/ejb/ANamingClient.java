package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NamingNotFoundException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

import java.util.Properties;

import javax.naming.NamingException;

/**
 * 
 * The ANamingClient class implements a client for the JNDI server.
 *
 */
public class ANamingClient extends com.quadetro.aris.common.cl.framework.rmi.ANamingClient {
  
  /**
   * This is the constructor. 
   * 
   * @param name	The name/URL of the particular plugin for which the naming client is initiated.
   * @param relative
   * 
   */
  public ANamingClient(String name, boolean relative) {
    super(new AClientProfile(name, relative));
  }

  /**
   * This is the constructor. 
   * 
   * @param profile	An AClientProfileData object to initiate a naming client object.
   * 
   */
  public ANamingClient(AClientProfileData profile) {
    super(new AClientProfile(profile));
  }

  /**
   * This is the constructor. 
   * 
   * @param profile	An IProfile object to initiate a naming client object.
   * 
   */
  public ANamingClient(IProfile profile) {
    super(new AClientProfile(profile));
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.cl.framework.INamingClient#bind(java.lang.String, java.lang.Object)
   */
  public void bind(String key, Object obj) {
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.cl.framework.INamingClient#rebind(java.lang.String, java.lang.Object)
   */
  public void rebind(String key, Object obj) {
    bind(key, obj);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.cl.framework.INamingClient#unbind(java.lang.String)
   */
  public void unbind(String key) {
  }
  
  /**
   * This method returns the instance of different remote interfaces. 
   * 
   * @see com.quadetro.aris.common.cl.framework.INamingClient#lookup(java.lang.String)
   */
  public Object lookup(String name) {
    try {
      name = getJndiName(name);
      return new AAdapter(name, getContext().lookup(name));
    } catch(NamingException ne) {
      throw new NamingNotFoundException(ne);
    } catch(Exception ex) {
      throw new NamingNotFoundException(ex);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.cl.framework.INamingClient#isAlive()
   */
  public boolean isAlive() {
    return true;
  }
  
  /**
   * Keys with no mapping, or with an empty mapping, pass through unchanged as JNDI names.
   */
  public static String getJndiName(String key) {
    String val = g_Aris2JndiProperties.getProperty(key);
    return (val == null || val.length()==0) ? key : val;
  }

  private static Properties g_Aris2JndiProperties = new Properties();
  
  static {
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.ArisServerDispatcher", "quadetro.com/aris/arisserverdispatcher.IArisServerDispatcherBean"); 
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.ArisServer.ABLManager", "quadetro.com/aris/aris.IBLManagerBean");
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.ReportService", "quadetro.com/aris/rpts.IReportServiceBean");
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.ScriptService", "quadetro.com/aris/rpts.IScriptServiceBean");
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.ConfigService", "quadetro.com/aris/sysconfig.ISysConfigServiceBean");
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.LicenseService", "quadetro.com/aris/licenseservice.ILicenseServiceBean");
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.PropertyService", "quadetro.com/aris/propertyservice.IPropertyServiceBean");
    g_Aris2JndiProperties.setProperty("QuadeTro.ARIS71.Site.LockService.ArisServer", "quadetro.com/aris/lockservice.ILockServiceBean");
  }
  
}
