/*
 * Plain mutable holder for a database home's name, mapping, URL and three separate passwords, each
 * with its own getter and setter.
 */
package com.quadetro.dl.logic;

public class ADBHomeInfo {
  /**
   * Nothing is set at construction, so each getter returns null until its setter runs, and the
   * setters store values without any check.
   */
  private String m_sName;

  private String m_sMapping;

  private String m_sURL;

  private String m_sDBPwd;

  private String m_sAdminPwd;

  private String m_sCatPwd;

  public String getName() { return m_sName; }

  public String getMapping() { return m_sMapping; }

  public String getURL() { return m_sURL; }

  public String getDBPwd() { return m_sDBPwd; }

  public String getAdminPwd() { return m_sAdminPwd; }

  public String getCatPwd() { return m_sCatPwd; }

  public void setName(String _sName) { m_sName = _sName; }

  public void setMapping(String _sMapping) { m_sMapping = _sMapping; }
  
  public void setURL(String _sURL) { m_sURL = _sURL; }

  public void setDBPwd(String _sDBPwd) { m_sDBPwd = _sDBPwd; }

  public void setAdminPwd(String _sAdminPwd) { m_sAdminPwd = _sAdminPwd; }

  public void setCatPwd(String _sCatPwd) { m_sCatPwd = _sCatPwd; }

} // class ADBHomeInfo
