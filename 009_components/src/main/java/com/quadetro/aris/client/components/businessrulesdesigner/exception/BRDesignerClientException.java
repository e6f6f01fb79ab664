/*
 * Client-side designer exception whose constructors mostly mark it displayable.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

/**
 * Client business rules designer exception.
 */
public class BRDesignerClientException
    extends ABRDesignerException
{

  /**
   * Every constructor except two passes displayable true. The (message, arguments, cause) form
   * keeps the default false, and the (cause, displayable) form uses the caller's value.
   */
  public BRDesignerClientException(String message)
  {
    super(message, true);
  }

  public BRDesignerClientException(String message, String[] messageArguments,
      Throwable cause)
  {
    super(message, messageArguments, cause);
  }

  public BRDesignerClientException(String message, EBRDesignerExceptionSeverity severity)
  {
    super(message, severity, true);
  }

  public BRDesignerClientException(String message, Throwable cause)
  {
    super(message, cause, true);
  }

  public BRDesignerClientException(String message, Throwable cause,
      EBRDesignerExceptionSeverity severity)
  {
    super(message, cause, severity, true);
  }

  public BRDesignerClientException(Throwable cause)
  {
    super(cause, true);
  }

  /**
   * Uses the default message text, so isDefaultMessage returns true.
   */
  public BRDesignerClientException(Throwable cause, boolean displayable)
  {
    super(cause, displayable);
  }

}
