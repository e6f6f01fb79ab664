/*
 * Serializable wrapper around one ExtDbInfo reference, kept in a public, reassignable field that
 * starts null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ExtDbInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -8770020621411933658L;

	//DataMembers
	public ExtDbInfo value;

	public ExtDbInfoHolder( ) 
	{
	}
	
	public ExtDbInfoHolder( ExtDbInfo value_l ) 
	{
		value = value_l;
	}
}
