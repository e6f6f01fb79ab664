/*
 * Checked exception for import failures that can carry an AMsgLevel severity alongside the message
 * and cause.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

public final class WsdlImportException
  extends Exception
{
  /**
   * Null when built by a constructor without a severity argument, so callers of getSeverity must
   * handle null.
   */
  private AMsgLevel severity;
  
  public WsdlImportException(String message)
  {
    super(message);
  }
  
  public WsdlImportException(String message, AMsgLevel severity)
  {
    super(message);
    this.severity = severity;
  }
  
  public WsdlImportException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public WsdlImportException(String message, Throwable cause, AMsgLevel severity)
  {
    super(message, cause);
    this.severity = severity;
  }
  
  public WsdlImportException(Throwable cause, AMsgLevel severity)
  {
    super(cause);
    this.severity = severity;
  }
  
  public AMsgLevel getSeverity()
  {
    return severity;
  }
}
