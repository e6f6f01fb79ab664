/*
 * Defers the choice of how an argument expression is passed. Until activateHolderUsage is called,
 * getCode returns the inner code as is; afterwards it returns "new __holder(" + code + ")".
 * getCodeWithoutRegardToHolder always returns the raw code. A null inner element gives null from
 * both methods.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

public class DeferredCallByRefActParamExpression implements DeferredHolderResultCodeElement {

  private ResultCodeElement result;
  private boolean bHolderUsage = false;
  
  public DeferredCallByRefActParamExpression(ResultCodeElement result) {
    this.result = result;
  }

  public void activateHolderUsage() {
    bHolderUsage = true;
  }

  public boolean isHolderUsed() {
    return bHolderUsage;
  }
  
  public boolean isPropagating() {
    return false;
  }

  public String getCode() {
    if (result == null)
      return null;
    
    if (!bHolderUsage)
      return result.getCode();
    else
      return "new __holder(" + result.getCode() + ")"; 
  }
  
  public String getCodeWithoutRegardToHolder() {
    if (result == null)
      return null;
    return result.getCode();
  }
}
