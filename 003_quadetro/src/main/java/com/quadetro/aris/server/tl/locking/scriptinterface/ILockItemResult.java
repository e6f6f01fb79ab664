/*
 * Reports whether one item's lock operation succeeded, with error message and code.
 */
package com.quadetro.aris.server.tl.locking.scriptinterface;

public interface ILockItemResult {
  public boolean Successful();
  public String getErrorMessage();
  public int getErrorCode();
}
