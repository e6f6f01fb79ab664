/*
 * Joins iterator operations with IDestroyable as a CORBA IDL entity interface.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable;

public abstract interface ILockResultIterator extends ILockResultIteratorOperations, IDestroyable, org.omg.CORBA.portable.IDLEntity
{
}
