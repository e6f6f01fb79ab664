/*
 * Declares GetNextResult, returning an SIdenticalNamedObjectsResult array, and Release.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public interface IIdenticalNamedObjsResultIteratorOperations
{
	public SIdenticalNamedObjectsResult[] GetNextResult();
	public void Release();
}
