package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Interface definition: IConverterSession.
 * 
 */
public interface IConverterSession extends IConverterSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
