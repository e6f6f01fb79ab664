package com.quadetro.aris.cltech.common.corba.baseservice;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA interface IDL:baseservice/IBaseService:1.0
 */
public interface IBaseService extends IBaseServiceOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface IBaseService
