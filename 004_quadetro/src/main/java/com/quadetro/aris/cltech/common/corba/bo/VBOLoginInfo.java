/*
 * Holds the database server, database name, user name and password sent with a login request.
 */
package com.quadetro.aris.cltech.common.corba.bo;

final public class VBOLoginInfo implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * The fields start as null, yet CORBA strings cannot carry null, so they must be set before
   * VBOLoginInfoHelper.write marshals them.
   */
  public String m_DbServerName = null;
  public String m_DatabaseName = null;
  public String m_UserName = null;
  public String m_UserPassword = null;
  public VBOLoginInfo ()
  {
  }

  public VBOLoginInfo (String __m_DbServerName, String __m_DatabaseName, String __m_UserName, String __m_UserPassword)
  {
    m_DbServerName = __m_DbServerName;
    m_DatabaseName = __m_DatabaseName;
    m_UserName = __m_UserName;
    m_UserPassword = __m_UserPassword;
  }

  private final static String _ob_id = "IDL:bo/VBOLoginInfo:1.0";
} // class VBOLoginInfo
