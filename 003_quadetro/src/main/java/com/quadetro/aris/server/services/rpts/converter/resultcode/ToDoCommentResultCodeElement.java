package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public final class ToDoCommentResultCodeElement extends CommentResultCodeElement implements PropagatingResultCodeElement {

  private ResultCodeElement result;
  
  public ToDoCommentResultCodeElement(ConverterState converterState, String message, String code, ResultCodeElement result) {
    super(converterState, "todo", message, code);
    this.result = result;
  }
  
  public ToDoCommentResultCodeElement(ConverterState converterState, String message, String code) {
    this(converterState, message, code, null);
  }
  
  public ResultCodeElement getContent() {
    return result;
  }
  
  public ConverterState getConverterState(){
    return converterState;
  }
  
  public String getCode() {
    return (result == null) ? null: result.getCode();
  }
  
  public String getPropagatedMessage() {
    return getMessageWithCode() + " " + ((result == null) ? "" : result.getCode());
  }
  
  public String getContentString() {
    return (result == null) ? null : result.getCode();
  }
  
  public boolean isPropagating() {
    return true; 
  }

}
