/*
 * Combines the dispatcher operations, the base-service operations and the IDLEntity marker into
 * one CORBA-side dispatcher type.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

import org.omg.CORBA.portable.IDLEntity;

public interface IArisServerDispatcher extends IArisServerDispatcherOperations, IBaseService, IDLEntity 
{
} // interface IArisServerDispatcher
