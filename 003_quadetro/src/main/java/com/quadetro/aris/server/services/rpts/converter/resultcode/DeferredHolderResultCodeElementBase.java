/*
 * Shared base for the deferred identifier elements. It holds either a fixed string or an inner
 * element, with the other left null, plus a holder flag that only ever goes from false to true.
 * getCode prefers the inner element's code and leaves the holder form to subclasses.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

abstract class DeferredHolderResultCodeElementBase implements DeferredHolderResultCodeElement {

  private String code;
  private ResultCodeElement rce;
  private boolean bHolderUsage = false;
  
  protected DeferredHolderResultCodeElementBase(String code) {
    this.code = code;
    this.rce = null;
    this.bHolderUsage = false;
  }
  
  protected DeferredHolderResultCodeElementBase(ResultCodeElement code) {
    this.code = null;
    this.rce = code;
    this.bHolderUsage = false;
  }

  public String getCode() {
    if (rce == null)
      return code;
    else
      return rce.getCode();
  }
  
  public boolean isPropagating() {
    return false;
  }

  public void activateHolderUsage() {
    bHolderUsage = true;
  }

  public boolean isHolderUsed() {
    return bHolderUsage;
  }
}
