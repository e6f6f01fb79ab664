package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * WebSolarException: An exception
 */
public class WebSolarException extends Exception implements ICLObject
{

	/**
	 * Create an exception
	 */
	public WebSolarException()
	{
	}

	/**
	 * Create an exception
	 * @param sException A description of the error
	 * @param lErrorCode an error code
	 * @param sErrorCodeString an error code string
	 * @param sErrorMessage a detailed error message
	 */
	public WebSolarException(String sException, int lErrorCode, String sErrorCodeString, String sErrorMessage)
	{
		super(sException);
		m_lErrorCode = lErrorCode;
		m_sErrorCodeString = sErrorCodeString;
		m_sErrorMessage = sErrorMessage;
	}

	/**
	 * Create an exception
	 * @param lErrorCode an error code
	 * @param sErrorCodeString an error code string
	 * @param sErrorMessage a detailed error message
	 */
	public WebSolarException(int lErrorCode, String sErrorCodeString, String sErrorMessage)
	{
	    // No detail message is passed to the superclass, so getMessage() returns null for this
	    // form.
	    m_lErrorCode = lErrorCode;
	    m_sErrorCodeString = sErrorCodeString;
	    m_sErrorMessage = sErrorMessage;
	}
    
  @Override
  public synchronized Throwable initCause( Throwable cause )
  {
    // A null cause is ignored rather than recorded, so a later call can still set a real cause.
    if ( cause == null )
      return this;
    try
    {
      // Records the converted cause from AException rather than the original throwable.
      return super.initCause(AException.createException(cause));
    }
    catch(Throwable t)
    {
      // Any failure, including a cause already being set, is swallowed and the exception returned
      // unchanged.
      return this;
    }
  }

	public int m_lErrorCode;
	public String m_sErrorCodeString;
	public String m_sErrorMessage;
}
