package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * interface IIdenticalNamedObjsResultIterator
 *
 * @file	IIdenticalNamedObjsResultIterator.java
 */


public interface IIdenticalNamedObjsResultIterator
	extends com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
} // interface IIdenticalNamedObjsResultIterator
