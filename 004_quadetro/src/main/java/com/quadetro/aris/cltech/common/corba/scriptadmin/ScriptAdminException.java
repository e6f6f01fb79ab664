/*
 * Declares the CORBA user exception that carries an error number and a message string, with its
 * repository id taken from ScriptAdminExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class ScriptAdminException extends org.omg.CORBA.UserException {

  private static final String _ob_id = "IDL:scriptadmin/ScriptAdminException:1.0";

  public ScriptAdminException() {
    super(ScriptAdminExceptionHelper.id());
  } // ctor

  public ScriptAdminException(int _nError, String _sMessage) {
    super(ScriptAdminExceptionHelper.id());
    nError = _nError;
    message = _sMessage;
  } // ctor


  /**
   * The exception text becomes the repository id, a space and the reason. The public message field
   * stays separate and is what the helper marshals.
   */
  public ScriptAdminException(String $reason, int _nError, String _sMessage) {
    super(ScriptAdminExceptionHelper.id() + " " + $reason);
    nError = _nError;
    message = _sMessage;
  } // ctor


  public int nError;
  public String message;
} // class ScriptAdminException
