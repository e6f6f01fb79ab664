package com.quadetro.aris.server.services.rpts.converter.resultcode;

/**
 * A fixed piece of result code, given as text when the element is created.
 */
public class SimpleResultCodeElement implements ResultCodeElement {

  private String code;

  public SimpleResultCodeElement(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public boolean isPropagating() {
    return false;
  }
}
