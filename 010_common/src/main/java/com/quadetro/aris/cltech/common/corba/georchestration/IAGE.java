package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Interface definition : IAGE
 */
public interface IAGE extends IAGEOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
