/*
 * Checked exception for designer failures; the standard exception message also serves as its error
 * message.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

/**
 * Exception für Fehler des UML-Designers.
 */
public final class UmlDesignerException extends Exception {

  public UmlDesignerException() {
    super();
  }
  
  public UmlDesignerException(String error) {
    super(error);
  }

  public UmlDesignerException(String error,  Exception e) {
    super(error, e);
  }

  /**
   * True only for a non-null, non-empty message. For example, new UmlDesignerException() or an
   * exception built with "" gives false.
   */
  public final boolean hasErrorMessage() {
    String errorMessage = this.getErrorMessage();
    return errorMessage != null && errorMessage.length() > 0;
  }

  public final String getErrorMessage() {
    return this.getMessage();
  }

}
