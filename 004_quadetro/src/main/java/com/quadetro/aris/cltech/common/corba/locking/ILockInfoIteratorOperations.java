/*
 * Declares the remote VLockEntry array fetch; further operations come from IDestroyableOperations.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public interface ILockInfoIteratorOperations extends com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations
{
	VLockEntry[] GetNextResult();
}
