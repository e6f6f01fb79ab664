/*
 * Checked exception that keeps an integer error code, a code string and a message in public
 * fields, in addition to the usual Throwable message. The three-argument constructor leaves that
 * Throwable message null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

/**
 * Remote Exception
 */

public class WebBIModelerException extends java.lang.Exception implements com.quadetro.aris.common.cl.framework.ICLObject{

public WebBIModelerException()
{
}

public WebBIModelerException(final String s, final int m_lErrorCode, final String m_sErrorCodeString, final String m_sErrorMessage)
{
   super(s);
   this.m_lErrorCode = m_lErrorCode;
   this.m_sErrorCodeString = m_sErrorCodeString;
   this.m_sErrorMessage = m_sErrorMessage;
}

public WebBIModelerException(final int m_lErrorCode, final String m_sErrorCodeString, final String m_sErrorMessage)
{
   this.m_lErrorCode = m_lErrorCode;
   this.m_sErrorCodeString = m_sErrorCodeString;
   this.m_sErrorMessage = m_sErrorMessage;
}

/**
 * Passes a non-null cause through AException.createException and stores the result. A null cause
 * is ignored. Any failure is swallowed and the exception itself is returned, such as the
 * IllegalStateException that Throwable raises when a cause is already set.
 */
public synchronized Throwable initCause(final Throwable cause)
{
   if (cause == null)
      return this;
   try
   {
      return super.initCause(com.quadetro.aris.common.AException.createException(cause));
   }
   catch (final Throwable ex)
   {
      return this;
   }
}

public int m_lErrorCode;
public String m_sErrorCodeString;
public String m_sErrorMessage;
}
