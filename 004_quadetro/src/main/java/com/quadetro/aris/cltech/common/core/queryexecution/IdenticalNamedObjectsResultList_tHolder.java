/*
 * Serializable holder with one public SIdenticalNamedObjectsResult array field, the same element
 * type that IIdenticalNamedObjsResultIteratorBI.GetNextResult returns; the no-argument constructor
 * leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class IdenticalNamedObjectsResultList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -6884909056411136880L;
	public com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult value[];
	
	public IdenticalNamedObjectsResultList_tHolder()
	{} 

	public IdenticalNamedObjectsResultList_tHolder(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult value[])
	{
		this.value = value;
	}
}
