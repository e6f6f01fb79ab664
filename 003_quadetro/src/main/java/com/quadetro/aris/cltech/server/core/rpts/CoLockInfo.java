/*
 * Serializable bundle of client ID, user, host, address, GUI locale and a check-only flag, passed
 * to the IScriptServiceBI methods that take lock information.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLockInfo implements Serializable, ICLObject
{
  static final long serialVersionUID = -6677531204886038790L;

  public String m_sClientID;
  public String m_sUserName;
  public String m_sHostName;
  public String m_sIPAdress;
  public int m_GUILocale;
  public boolean bCheckLockOnly;

  /**
   * The no-arg constructor leaves every string null, m_GUILocale at 0 and bCheckLockOnly false.
   */
  public CoLockInfo() {}
  public CoLockInfo(String p_sClientID, String p_sUserName, String p_sHostName, String p_sIPAdress, int p_GUILocale, boolean pbCheckLockOnly)
  {
    m_sClientID = p_sClientID;
    m_sUserName = p_sUserName;
    m_sHostName = p_sHostName;
    m_sIPAdress = p_sIPAdress;
    m_GUILocale = p_GUILocale;
    bCheckLockOnly = pbCheckLockOnly;
  }

  public String _getCLID()
  {
    return "IDL:rpts/CoLockInfo:1.0";
  }
}
