/*
 * Carries one named profile's settings: a plain port, an SSL port, a thread pool size, an option
 * string and a Properties set. All are fixed in the constructor and read back through getters, and
 * the class is Serializable so a profile can be written out together with its Properties.
 */
package com.quadetro.aris.common.cl.framework.core;

import java.io.Serializable;
import java.util.Properties;

public class AProfileData
  implements Serializable
{
  private String m_sName = "";
  private int m_shPort = 0;
  private int m_shSSLPort = 0;
  private int m_shThreadPoolSize = 0;
  private String m_sOptions;
  private Properties m_Properties = null;

  public AProfileData(String sName, int shPort, int shSSLPort, int shThreadPoolSize, String sOptions, Properties pProperties)
  {
    this.m_sName = sName;
    this.m_shPort = shPort;
    this.m_shSSLPort = shSSLPort;
    this.m_shThreadPoolSize = shThreadPoolSize;
    // A null option string is stored as empty, so getOptions never returns null; the name and
    // Properties are kept exactly as passed and may be null.
    this.m_sOptions = (sOptions == null ? "" : sOptions);
    this.m_Properties = pProperties;
  }

  public String getName()
  {
    return this.m_sName;
  }

  public int getPort()
  {
    return this.m_shPort;
  }

  public int getSSLPort()
  {
    return this.m_shSSLPort;
  }

  public int getThreadPoolSize()
  {
    return this.m_shThreadPoolSize;
  }

  public String getOptions()
  {
    return this.m_sOptions;
  }

  public Properties getProperties() {
    return this.m_Properties;
  }
}
