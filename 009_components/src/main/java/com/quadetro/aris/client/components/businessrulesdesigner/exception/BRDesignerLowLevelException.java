/*
 * Low-level designer exception whose constructors forward every argument unchanged to the base
 * class. Displayable therefore stays false and severity stays ERROR unless a caller supplies them.
 * It mirrors most base constructor forms and is itself extended.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

public class BRDesignerLowLevelException
    extends ABRDesignerException
{

  public BRDesignerLowLevelException(String message)
  {
    super(message);
  }

  public BRDesignerLowLevelException(String message, String[] messageArguments)
  {
    super(message, messageArguments);
  }

  public BRDesignerLowLevelException(String message, EBRDesignerExceptionSeverity severity)
  {
    super(message, severity);
  }

  public BRDesignerLowLevelException(String message, EBRDesignerExceptionSeverity severity,
      boolean displayable)
  {
    super(message, severity, displayable);
  }

  public BRDesignerLowLevelException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public BRDesignerLowLevelException(String message, Throwable cause,
      EBRDesignerExceptionSeverity severity)
  {
    super(message, cause, severity);
  }

  public BRDesignerLowLevelException(String message, Throwable cause,
      EBRDesignerExceptionSeverity severity, boolean displayable)
  {
    super(message, cause, severity, displayable);
  }

  public BRDesignerLowLevelException(EBRDesignerExceptionSeverity severity)
  {
    super(severity);
  }

  public BRDesignerLowLevelException(EBRDesignerExceptionSeverity severity, boolean displayable)
  {
    super(severity, displayable);
  }

  /**
   * The default message text is used here, so isDefaultMessage is true.
   */
  public BRDesignerLowLevelException(Throwable cause)
  {
    super(cause);
  }

  public BRDesignerLowLevelException(Throwable cause, boolean displayable)
  {
    super(cause, displayable);
  }

}
