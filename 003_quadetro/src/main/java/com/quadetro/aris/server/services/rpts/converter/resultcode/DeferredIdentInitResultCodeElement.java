/*
 * Initial value for a variable. Once holder usage is activated, getCode wraps the base code, so
 * that base code "0" becomes "new __holder(0)". getCodeWithoutRegardToHolder still returns "0".
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

/**
 * Struktur der Deferred Codes (verzoegerte generierung)
 * 
 *   => DeferredResultCodeElement
 *        +> DeferredHolderResultCodeElement
 *        +---+> DeferredIdentInitResultCodeElement
 *        +---+> DeferredIdentReferenceResultCodeElement
 */
public class DeferredIdentInitResultCodeElement extends DeferredHolderResultCodeElementBase {  

  public DeferredIdentInitResultCodeElement(String code) {
  	super(code);
  }
  
  public DeferredIdentInitResultCodeElement(ResultCodeElement code) {
  	super(code);
  }

  public String getCode() {
    if (isHolderUsed())
      return "new __holder(" + super.getCode() + ")";
    else
      return super.getCode();
  }
  
  public String getCodeWithoutRegardToHolder() {
    return super.getCode();
  }
}
