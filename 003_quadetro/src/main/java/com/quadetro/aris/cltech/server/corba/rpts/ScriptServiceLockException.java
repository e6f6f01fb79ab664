/*
 * CORBA user exception that carries a user and a client name in public fields. Every constructor
 * passes the repository id from ScriptServiceLockExceptionHelper to UserException as the exception
 * message.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.UserException;

public final class ScriptServiceLockException extends UserException
{
  private static final String _ob_id = "IDL:rpts/ScriptServiceLockException:1.0";
  public String m_sUser = null;
  public String m_sClientname = null;

  public ScriptServiceLockException ()
  {
    super(ScriptServiceLockExceptionHelper.id());
  } // ctor

  public ScriptServiceLockException (String __m_sUser, String __m_sClientname)
  {
    super(ScriptServiceLockExceptionHelper.id());
    m_sUser = __m_sUser;
    m_sClientname = __m_sClientname;
  } // ctor


  public ScriptServiceLockException (String $reason, String __m_sUser, String __m_sClientname)
  {
    // The message is the repository id, one space, then the reason, so a reason of "timeout" gives
    // the id followed by " timeout".
    super(ScriptServiceLockExceptionHelper.id() + " " + $reason);
    m_sUser = __m_sUser;
    m_sClientname = __m_sClientname;
  } // ctor

} // class ScriptServiceLockException
