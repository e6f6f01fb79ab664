/*
 * Lock details of one item: owner, state, group name and name.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

public interface ILockInfo 
{
    String getLockOwner();
    
    int  getLockState();

    String getGroupName();
    
    String getName();
}
