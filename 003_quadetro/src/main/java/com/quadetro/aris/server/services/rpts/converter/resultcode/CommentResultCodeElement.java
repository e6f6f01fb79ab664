/*
 * Base class for elements that carry a message next to a piece of code. getCode wraps them in
 * their own block comment at the top level and prints them inline when already inside one. It
 * decides this from a flag in the shared ConverterState.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public abstract class CommentResultCodeElement extends SimpleResultCodeElement {
  private String header;

  private String message;

  private String msgType;

  protected ConverterState converterState;

  protected CommentResultCodeElement(ConverterState converterState, String type, String message, String code) {
    super(code);
    this.converterState = converterState;
    this.message = message;
    this.msgType = type;
    // A null type gives a header without an @ tag, which is the form the plain comment element
    // uses.
    if (type == null)
      header = " /** ";
    else
      header = " /**@" + type;
  }

  public abstract String getContentString();

  public String getMessage() {
    return "@" + msgType + " " + this.message;
  }

  public String getMessageWithCode() {
    return "@" + msgType + " " + this.message + ": " + super.getCode();
  }

  public String getCode() {
    String result = null;
    if (!converterState.isPrintingCommentResultCodeElement()) {
      converterState.startPrintingCommentResultCodeElement();
      result = header + " " + this.message + ": " + super.getCode() + getContentString() + "**/\r\n";
      converterState.endPrintingCommentResultCodeElement();
    }
    else
      result = this.message + ": " + super.getCode() + getContentString();
    return result;
  }
}
