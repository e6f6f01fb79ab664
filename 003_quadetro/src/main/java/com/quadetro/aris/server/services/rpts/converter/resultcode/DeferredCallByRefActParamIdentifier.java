/*
 * Applies the same deferred wrapping to an identifier argument. Once holder usage is on, the code
 * is wrapped in a new __holder, unless it is an identifier reference whose variable already uses a
 * holder. Both flags are read inside getCode, so they can still be set after this element is
 * placed in the output.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;

public class DeferredCallByRefActParamIdentifier implements DeferredHolderResultCodeElement {

  private ResultCodeElement result;
  private boolean bHolderUsage = false;
  private VarParamBase identifier;
  
  public DeferredCallByRefActParamIdentifier(ResultCodeElement result, VarParamBase identifier) {
    this.result = result;
    this.identifier = identifier;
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
      // identifier already lives in a holder: pass the holder itself instead of wrapping it again
      if ((result instanceof DeferredIdentReferenceResultCodeElement) && identifier.isHolderInUse())
    	return ((DeferredIdentReferenceResultCodeElement)result).getCodeWithoutRegardToHolder();
       else
         return "new __holder(" + result.getCode() + ")"; 
  }
  
  public String getCodeWithoutRegardToHolder() {
    if (result == null)
      return null;
    return result.getCode();
  }
}
