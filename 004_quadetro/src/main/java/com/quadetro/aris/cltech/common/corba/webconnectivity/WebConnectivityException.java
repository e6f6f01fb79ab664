/*
 * CORBA user exception that carries an integer error code and an error message as public fields.
 * Every constructor passes the IDL repository id to UserException; the three-argument form appends
 * a reason after a space.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.UserException;

public final class WebConnectivityException extends UserException
{
  private static final String _ob_id = "IDL:webconnectivity/WebConnectivityException:1.0";

  /**
   * Leaves m_lErrorCode at 0 and m_sErrorMessage null.
   */
  public WebConnectivityException()
  {
    super("IDL:webconnectivity/WebConnectivityException:1.0");
  }

  public WebConnectivityException(int nCode, String strMessage)
  {
    super("IDL:webconnectivity/WebConnectivityException:1.0");
    this.m_lErrorCode = nCode;
    this.m_sErrorMessage = strMessage;
  }

  /**
   * The superclass message becomes the repository id, a space and the reason; the code and the
   * message go into the public fields as in the two-argument form.
   */
  public WebConnectivityException(String reason, int nCode, String strMessage)
  {
    super("IDL:webconnectivity/WebConnectivityException:1.0 " + reason);
    this.m_lErrorCode = nCode;
    this.m_sErrorMessage = strMessage;
  }

  public int m_lErrorCode;
  public String m_sErrorMessage;
}
