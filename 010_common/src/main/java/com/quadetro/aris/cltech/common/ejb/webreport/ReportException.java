package com.quadetro.aris.cltech.common.ejb.webreport;

/**
 * The exception class contains an attribute for an associated numerical error code.
 */

public class ReportException extends java.lang.Exception implements com.quadetro.aris.common.cl.framework.ITLObject {
	
  /**
   * Stores the associated numerical error code.
   */  
  public int nError;
  /**
   * This field is separate from Throwable's message. getMessage() returns only the technical
   * message passed to super.
   */
  public String message;
  
  /**
   * Creates a new ReportException without values.
   */
  public ReportException() {
  }

  /**
   * Creates a new ReportException.
   */
  public ReportException (String aTechnicalMessage,int aError,String aMessage) {
    super(aTechnicalMessage);
    nError = aError;
    message = aMessage;
  }

  /**
   * Leaves the Throwable message unset, so getMessage() returns null here.
   */
  public ReportException (int aError,String aMessage) {
    nError = aError;
    message = aMessage;
  }

  @Override
  public synchronized Throwable initCause(Throwable t) {
    // A null cause is ignored. Any failure while setting the cause, including a cause that is
    // already set, leaves this exception unchanged.
    if (t == null) return this;
    try {
      return super.initCause(com.quadetro.aris.common.AException.createException(t));
    }
    catch (Throwable toc) {
      return this;
    }
  }

}
