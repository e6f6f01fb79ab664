/*
 * Holds proxy settings (host, port, user and password) as strings set once in the constructor and
 * read through getters; the port stays text, unparsed, and no value is checked for null.
 */
package com.quadetro.aris.common.cl.framework.core;

public class AProxyData
{
  private String m_ProxyHost;
  private String m_ProxyPort;
  private String m_ProxyUser;
  private String m_ProxyUserPwd;

  public AProxyData(String sProxyHost, String sProxyPort, String sProxyUser, String sProxyUserPwd)
  {
    this.m_ProxyHost = sProxyHost;
    this.m_ProxyPort = sProxyPort;
    this.m_ProxyUser = sProxyUser;
    this.m_ProxyUserPwd = sProxyUserPwd;
  }

  public String getProxyHost()
  {
    return this.m_ProxyHost;
  }

  public String getProxyPort()
  {
    return this.m_ProxyPort;
  }

  public String getProxyUser()
  {
    return this.m_ProxyUser;
  }

  public String getProxyUserPwd()
  {
    return this.m_ProxyUserPwd;
  }
}
