package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.core.AProfileData;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class AProfile extends com.quadetro.aris.common.cl.framework.rmi.AProfile {

  /**
   * 
   * This is the constructor. 
   * 
   */
  public AProfile(String plugin, int rights) {
    super(plugin,rights);
  }

  /**
   * 
   * This is the constructor.  
   * 
   */
  public AProfile(AProfileData data) {
    super(data);
  }

  /**
   * No waiting is done for the EJB profile. 
   * 
   * @see com.quadetro.aris.common.cl.framework.rmi.AProfile#waitFor()
   */
  public void waitFor() {
  }

  /**
   * This method returns the JNDI lookup object 
   * 
   * @return InitalContext object to communicate with the application server
   * @throws NamingException
   */
  public synchronized static Context getInitialContext() throws NamingException {
    if (m_InitialContext == null) {
      m_InitialContext = new InitialContext();
    }
    return m_InitialContext;
  }

  private static Context m_InitialContext = null;
  
}
