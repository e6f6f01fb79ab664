/*
 * Checked error with a public message field and an int error code. The two-argument constructor
 * leaves the Throwable message unset, so getMessage returns null and only the public field holds
 * the text. initCause returns this in every case and swallows any failure from wrapping or from
 * setting the cause.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ScriptServiceException extends Exception implements ICLObject
{
  public String message;
  public int nError;

  public ScriptServiceException()
  {
  }

  public ScriptServiceException(final String s,
    String message, int nError)
  {
    super(s);

    this.message = message;
    this.nError = nError;
  }

  public ScriptServiceException(String message, int nError)
  {
    this.message = message;
    this.nError = nError;
  }

  // wraps the cause in an AException derived instance

  public synchronized Throwable initCause(Throwable cause)
  {
    // A null cause is not passed to super.initCause, so the cause stays unset and can still be set
    // by a later call.
    if (cause == null)
    {
      return this;
    }

    try
    {
      return super.initCause (AException.createException(cause));
    }
    catch (Throwable x)
    {
    }

    return this;
  }
}
