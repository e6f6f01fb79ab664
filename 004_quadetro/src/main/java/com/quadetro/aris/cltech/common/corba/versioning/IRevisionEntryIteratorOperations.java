/*
 * Declares the remote GetNextResult operation, which returns an array of VRevisionEntry, on top of
 * IDestroyableOperations.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations;

public interface IRevisionEntryIteratorOperations  extends IDestroyableOperations
{

    VRevisionEntry[] GetNextResult();
} // interface IRevisionEntryIteratorOperations
