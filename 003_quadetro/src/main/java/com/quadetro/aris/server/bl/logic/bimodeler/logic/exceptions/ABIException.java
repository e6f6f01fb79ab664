/*
 * Wraps the base error-code exception and can also carry the BIError it was built from, so callers
 * can read both the numeric code and the BIError itself.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions;

import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.cscommon.bimodeler.BIError;

public class ABIException
  extends AErrorCodeException
{
  private BIError m_bierror;
  
  /**
   * This constructor leaves m_bierror null, so getBIError returns null for exceptions built this
   * way.
   */
  public ABIException(String format, String message)
  {
    super(format, message);
  }
  
  public ABIException(BIError biError, String format, String message)
  {
    super(biError.getErrorCode(), format, message);
    m_bierror = biError;
  }
  
  public ABIException(BIError biError, String format, String message, Exception e)
  {
    super(biError.getErrorCode(), format, message, e);
    m_bierror = biError;
  }
  
  public BIError getBIError()
  {
    return m_bierror;
  }
}
