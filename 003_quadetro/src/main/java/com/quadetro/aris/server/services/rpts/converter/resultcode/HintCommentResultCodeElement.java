/*
 * Hint message with an optional result element. Its getCode gives only that element's code, or
 * null. The hint text therefore reaches output only when an extracting ComplexResultCodeElement
 * collects it through getPropagatedMessage.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public final class HintCommentResultCodeElement extends CommentResultCodeElement implements PropagatingResultCodeElement {

  private ResultCodeElement m_result = null;
  
  public HintCommentResultCodeElement(ConverterState converterState, String message, String code) {
    this(converterState, message, code, null);
  }
  
  public HintCommentResultCodeElement(ConverterState converterState, String message, String code, ResultCodeElement result) {
    super(converterState, "hint", message, code);
    m_result = result;
  }
  
  public ConverterState getConverterState(){
    return converterState;
  }
  
  public String getContentString() {
    return (m_result == null) ? null : m_result.getCode();
  }
  
  public ResultCodeElement getContent() {
    return m_result;
  }

  public String getPropagatedMessage() {
    // Example: message "m", code "c" and result code "r" give "@hint m: c r". With no result, the
    // text ends in a trailing space.
    return getMessageWithCode() + " " + ((m_result == null) ? "" : m_result.getCode());
  }
  
  public String getCode() {
    return (m_result == null) ? null : m_result.getCode();
  }  
  
  public boolean isPropagating() {
    return true;
  }

}
