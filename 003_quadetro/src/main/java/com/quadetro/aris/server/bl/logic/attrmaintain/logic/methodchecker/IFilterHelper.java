package com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker;

/**
 * Filter helper in use case context.
 */
public interface IFilterHelper {

  public void setUserAllowedItemTypes(int classID, int[] iTypeNums);

  /**
   * setUserAllowedItemTypes must be called first for the same class ID.
   */
  public boolean isTypeAllowed(int classID, int iTypeNum);
}
