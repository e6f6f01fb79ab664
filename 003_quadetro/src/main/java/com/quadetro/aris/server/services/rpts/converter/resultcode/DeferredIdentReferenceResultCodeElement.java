/*
 * Variable reference that reads through the holder's value field once holder usage is activated.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

public class DeferredIdentReferenceResultCodeElement extends DeferredHolderResultCodeElementBase {

  
  
  public DeferredIdentReferenceResultCodeElement(String code) {
  	super(code);
  }
  
  public String getCode() {
    // Example: "x" becomes "x.value", while "x." becomes "x.value." so that a following member
    // access still fits.
    if (isHolderUsed()) {
      if (super.getCode().endsWith("."))
        return super.getCode() + "value.";
      else
        return super.getCode() + ".value";
    }
    else
      return super.getCode();
  }

  public String getCodeWithoutRegardToHolder() {
    return super.getCode();
  }
}
