/*
 * Joins ILockServiceOperations and IBaseService into one IDL-typed interface with no members of
 * its own.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public interface ILockService extends ILockServiceOperations, com.quadetro.aris.cltech.common.corba.baseservice.IBaseService,
        org.omg.CORBA.portable.IDLEntity
{
}
