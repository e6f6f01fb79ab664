/*
 * Low-level exception subtype that forwards four constructor forms unchanged.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

public class BRDesignerCorticonException
    extends BRDesignerLowLevelException
{

  /**
   * Severity is ERROR and displayable is false unless they are passed in.
   */
  public BRDesignerCorticonException(String message)
  {
    super(message);
  }

  public BRDesignerCorticonException(String message, EBRDesignerExceptionSeverity severity)
  {
    super(message, severity);
  }

  public BRDesignerCorticonException(String message, EBRDesignerExceptionSeverity severity,
      boolean displayable)
  {
    super(message, severity, displayable);
  }

  public BRDesignerCorticonException(String message, Throwable cause,
      EBRDesignerExceptionSeverity severity)
  {
    super(message, cause, severity);
  }
}
