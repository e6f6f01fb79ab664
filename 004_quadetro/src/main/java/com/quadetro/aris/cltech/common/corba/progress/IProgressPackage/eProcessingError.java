/*
 * A CORBA user exception that carries a numeric cause, a cause text and an error code. Each
 * constructor passes the repository ID from eProcessingErrorHelper to UserException, so the
 * exception message starts with that ID.
 */
package com.quadetro.aris.cltech.common.corba.progress.IProgressPackage;

public final class eProcessingError extends org.omg.CORBA.UserException
{
  public int m_iCause = 0;
  public String m_sCause = null;
  public String m_sErrorCode = null;

  public eProcessingError ()
  {
    super(eProcessingErrorHelper.id());
  } // ctor

  public eProcessingError (int _m_iCause, String _m_sCause, String _m_sErrorCode)
  {
    super(eProcessingErrorHelper.id());
    m_iCause = _m_iCause;
    m_sCause = _m_sCause;
    m_sErrorCode = _m_sErrorCode;
  } // ctor


  public eProcessingError (String $reason, int _m_iCause, String _m_sCause, String _m_sErrorCode)
  {
    // The message becomes the repository ID, then one space, then the reason.
    super(eProcessingErrorHelper.id() + " " + $reason);
    m_iCause = _m_iCause;
    m_sCause = _m_sCause;
    m_sErrorCode = _m_sErrorCode;
  } // ctor

} // class eProcessingError
