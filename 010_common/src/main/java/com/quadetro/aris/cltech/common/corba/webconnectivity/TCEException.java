/*
 * Defines the CORBA user exception thrown by the TCE operations of IConnectivityOperations, with
 * an int code, a code string and a message held as public fields that the helper marshals.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.UserException;

public final class TCEException extends UserException
{
  public int m_lErrorCode;
  public String m_sErrorCodeString;
  public String m_sErrorMessage;
  private static final String _ob_id = "IDL:webconnectivity/TCEException:1.0";
  
  public TCEException()
  {
    super("IDL:webconnectivity/TCEException:1.0");
  }
  
  public TCEException(int m_lErrorCode, String m_sErrorCodeString, String m_sErrorMessage)
  {
    super("IDL:webconnectivity/TCEException:1.0");
    this.m_lErrorCode = m_lErrorCode;
    this.m_sErrorCodeString = m_sErrorCodeString;
    this.m_sErrorMessage = m_sErrorMessage;
  }
  
  /**
   * The message passed to UserException is the repository id, a space, then reason. For example,
   * reason "x" gives "IDL:webconnectivity/TCEException:1.0 x".
   */
  public TCEException(String reason, int m_lErrorCode, String m_sErrorCodeString, String m_sErrorMessage)
  {
    super("IDL:webconnectivity/TCEException:1.0 " + reason);
    this.m_lErrorCode = m_lErrorCode;
    this.m_sErrorCodeString = m_sErrorCodeString;
    this.m_sErrorMessage = m_sErrorMessage;
  }
}
