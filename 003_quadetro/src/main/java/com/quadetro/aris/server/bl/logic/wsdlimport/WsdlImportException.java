package com.quadetro.aris.server.bl.logic.wsdlimport;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

/**
 * This class represents an exception that occurs during the import of a WSDL file.
 */
public final class WsdlImportException extends Exception
{
  private AMsgLevel severity;

  public WsdlImportException(String msg, AMsgLevel aSeverity)
  {
    super(msg);
    severity = aSeverity;
  }

  public WsdlImportException(String msg, Throwable throwable, AMsgLevel aSeverity)
  {
    super(msg, throwable);
    severity = aSeverity;
  }

  public WsdlImportException(Throwable throwable, AMsgLevel aSeverity)
  {
    // The message is taken from the cause, so a cause without a message leaves this exception's
    // message null.
    super(throwable.getMessage(), throwable);
    severity = aSeverity;
  }

  public AMsgLevel getSeverity()
  {
    return (severity);
  }
}
