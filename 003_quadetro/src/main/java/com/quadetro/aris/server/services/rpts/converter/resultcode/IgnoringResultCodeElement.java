/*
 * Propagating element with no code, message, content or state. Meeting it during extraction makes
 * the enclosing extracting ComplexResultCodeElement write nothing.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public final class IgnoringResultCodeElement implements PropagatingResultCodeElement {
  
  public String getPropagatedMessage() {
    return null;
  }
  
  public String getCode() {
    return null;
  }
  
  public ResultCodeElement getContent() {
    return null;
  }
  
  public boolean isPropagating() {
    return true;
  }

  public ConverterState getConverterState() {
    return null;
  }
}
