/*
 * CORBA user exception raised by preparePortalExport that carries an integer error code and an
 * error message. Its repository ID comes from PortalExportExceptionHelper.id(), and both fields
 * start at 0 and null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.UserException;

public final class PortalExportException extends UserException
{
  private static final String _ob_id = "IDL:scimport/PortalExportException:1.0";
  public int m_lErrorCode = 0;
  public String m_sErrorMessage = null;

  public PortalExportException ()
  {
    super(PortalExportExceptionHelper.id());
  } // ctor

  public PortalExportException (int _m_lErrorCode, String _m_sErrorMessage)
  {
    super(PortalExportExceptionHelper.id());
    m_lErrorCode = _m_lErrorCode;
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor


  /**
   * Puts the reason after the repository ID and a space in the exception message. The code and
   * message fields are set exactly as in the two-argument constructor.
   */
  public PortalExportException (String $reason, int _m_lErrorCode, String _m_sErrorMessage)
  {
    super(PortalExportExceptionHelper.id() + " " + $reason);
    m_lErrorCode = _m_lErrorCode;
    m_sErrorMessage = _m_sErrorMessage;
  } // ctor

} // class PortalExportException
