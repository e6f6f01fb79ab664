/*
 * Remote session reference type that joins ISessionOperations with IDestroyable and is marked as
 * an IDLEntity.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable;

import org.omg.CORBA.portable.IDLEntity;

public interface ISession extends ISessionOperations, IDestroyable, IDLEntity
{
} // interface ISession
