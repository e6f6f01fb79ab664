/*
 * Basic unit of generated code. getCode may return null, and complex elements skip it.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

public interface ResultCodeElement {

  public String getCode();
  
  public boolean isPropagating();
  
}
