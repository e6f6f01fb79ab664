/*
 * Joins ISessionOperations, IDestroyable and IDLEntity into the one remote session type that
 * ISessionAdapter wraps.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable;

import org.omg.CORBA.portable.IDLEntity;

public interface ISession extends ISessionOperations , IDestroyable , IDLEntity
{
    
} // interface ISession
