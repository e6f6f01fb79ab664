package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exceptions;

public class AXMLModelException extends Exception {

  private String mMessage = null;

  private String mException = null;

  /**
   * Nothing is passed to the Exception constructor. getMessage is overridden instead, and no cause
   * is set here.
   */
  public AXMLModelException(String pMessage, String pException) {
    mMessage = pMessage;
    mException = pException;
  }

  /**
   * Getter of the field mMessage
   * @return the mMessage
   */
  @Override
  public String getMessage() {
    return mMessage;
  }

  /**
   * Getter of the field mException
   * @return the mException
   */
  public String getException() {
    return mException;
  }
}
