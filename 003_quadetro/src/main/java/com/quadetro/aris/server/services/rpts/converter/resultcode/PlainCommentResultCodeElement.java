/*
 * Comment element with no type tag and empty content, so it prints only the header, message and
 * code. It is not propagating, so extraction never collects it.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public final class PlainCommentResultCodeElement extends CommentResultCodeElement {
  
  public PlainCommentResultCodeElement(ConverterState converterState, String message, String code) {
    super(converterState, null, message, code);
  }
  
  public String getContentString() {
    return "";
  }
  
  public boolean isPropagating() {
    return false;
  }

}
