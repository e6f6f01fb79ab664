/*
 * CORBA object type joining its operations with IProgress and IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public interface ILockProgressResult extends ILockProgressResultOperations, com.quadetro.aris.cltech.common.corba.progress.IProgress, org.omg.CORBA.portable.IDLEntity {
}
