/*
 * CORBA object type joining the iterator operations, IDestroyable and IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public interface ILockInfoIterator extends ILockInfoIteratorOperations, com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable, org.omg.CORBA.portable.IDLEntity  {
}
