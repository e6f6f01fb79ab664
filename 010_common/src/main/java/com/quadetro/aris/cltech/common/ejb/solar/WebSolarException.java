/*
 * Checked exception carrying an integer error code, a code string and a message in public fields,
 * which WebSolarExceptionConvertor copies to and from the core exception type.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class WebSolarException extends Exception implements ITLObject
{


    /**
     *  Attributes for holding exception data
     */
  public int m_lErrorCode;
  public String m_sErrorCodeString;
  public String m_sErrorMessage;

    /**
     *  Default constructor
     */
  public WebSolarException()
  {
  }

    /**
     *  Constructor
     */
  public WebSolarException(int code, String errStr, String msg)
  {
    m_lErrorCode = code;
    m_sErrorCodeString = errStr;
    m_sErrorMessage = msg;
  }

    /**
     *  Constructor with arguments
     */
  public WebSolarException(String defMsg, int code, String errStr, String msg)
  {
    super(defMsg);
    m_lErrorCode = code;
    m_sErrorCodeString = errStr;
    m_sErrorMessage = msg;
  }

  /**
   * A null cause is ignored. Any other cause is first wrapped by AException.createException. If
   * setting it throws, for example because a cause is already set, the failure is swallowed and
   * this is returned.
   */
  public synchronized Throwable initCause(Throwable cause) {
    if( null == cause ) {
      return this;
    }

    try {
      return super.initCause( AException.createException( cause ) );
    }
    catch( Throwable t ) {
    }
    return this;
  }
}
