/*
 * Read-only view of one item's lock: owner, state, group and name.
 */
package com.quadetro.aris.server.tl.locking.scriptinterface;

public interface ILockInfo {
  public String getLockOwner();
  public int getLockState();
  public String getGroupName();
  public String getName();
}
