/*
 * Declares the CORBA user exception that carries user and client name strings, identified by the
 * repository id in _ob_id.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class ScriptAdminLockException extends org.omg.CORBA.UserException {

  private static final String _ob_id = "IDL:scriptadmin/ScriptAdminLockException:1.0";

  public ScriptAdminLockException() {
    super(_ob_id);
  } // ctor

  public ScriptAdminLockException(String _sUser, String _sClient) {
    super(_ob_id);
    m_sUser = _sUser;
    m_sClientname = _sClient;
  } // ctor


  /**
   * The exception text becomes the repository id, a space and the reason. The two name fields are
   * set separately.
   */
  public ScriptAdminLockException(String $reason, String _sUser, String _sClient) {
    super(_ob_id + " " + $reason);
    m_sUser = _sUser;
    m_sClientname = _sClient;
  } // ctor


  public String m_sUser;
  public String m_sClientname;
} // class ScriptAdminLockException
