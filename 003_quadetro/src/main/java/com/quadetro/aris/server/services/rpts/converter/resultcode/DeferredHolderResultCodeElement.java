/*
 * Deferred element whose code switches to a holder form after activateHolderUsage;
 * getCodeWithoutRegardToHolder ignores that switch.
 */
package com.quadetro.aris.server.services.rpts.converter.resultcode;

public interface DeferredHolderResultCodeElement extends DeferredResultCodeElement {

  public void activateHolderUsage();
  public boolean isHolderUsed();

  public String getCodeWithoutRegardToHolder();
  
}
