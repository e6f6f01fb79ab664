/*
 * CORBA user exception that carries one error message string. It is declared by the portal prepare
 * operations, and its repository ID comes from MethodExceptionHelper.id().
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.UserException;

public final class MethodException extends UserException
{
  private static final String _ob_id = "IDL:scimport/MethodException:1.0";
  public String m_sErrorMessage = null;

  public MethodException ()
  {
    super(MethodExceptionHelper.id());
  } // ctor

  public MethodException (String _m_sErrorMessage)
  {
    super(MethodExceptionHelper.id());
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor


  /**
   * Appends the reason to the repository ID after a space to form the exception message.
   * m_sErrorMessage is set separately and is the only field that the helper marshals.
   */
  public MethodException (String $reason, String _m_sErrorMessage)
  {
    super(MethodExceptionHelper.id() + " " + $reason);
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor

} // class MethodException
