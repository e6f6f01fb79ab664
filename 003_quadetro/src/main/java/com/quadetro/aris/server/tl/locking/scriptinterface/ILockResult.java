/*
 * Overall lock outcome with error details and failed-item results split by item kind.
 */
package com.quadetro.aris.server.tl.locking.scriptinterface;

public interface ILockResult {
  public boolean Success();
  ILockItemResult[] getFailedItemsInfo();
  ILockItemResult[] getFailedObjDefsInfo();
  ILockItemResult[] getFailedModelsInfo();
  public String getErrorMessage();
  public int getErrorCode();
}
