package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * interface IExtResultIterator
 *
 * @file	IExtResultIterator.java
 */


public interface IExtResultIterator
	extends com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
} // interface IExtResultIterator
