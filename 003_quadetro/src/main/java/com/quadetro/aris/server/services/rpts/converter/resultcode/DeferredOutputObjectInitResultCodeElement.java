package com.quadetro.aris.server.services.rpts.converter.resultcode;

/**
 * Argument of an output object or picture creation whose final text is only known when a later
 * statement (Init, Create) is converted. It starts with a default code that setCode replaces;
 * getCode reads the code at the time the result is fetched.
 */
public class DeferredOutputObjectInitResultCodeElement implements DeferredResultCodeElement {

  private String code;

  public DeferredOutputObjectInitResultCodeElement(String code) {
    this.code = code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public boolean isPropagating() {
    return false;
  }
}
