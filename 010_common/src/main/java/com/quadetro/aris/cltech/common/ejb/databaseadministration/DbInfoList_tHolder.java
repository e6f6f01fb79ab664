/*
 * Serializable wrapper around an array of ExtDbInfo entries held in one public field.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DbInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1702304753511802073L;

	//DataMembers
	public ExtDbInfo[] value;

	/**
	 * value starts null, and the convertors turn a null value into an empty array.
	 */
	public DbInfoList_tHolder( ) 
	{
	}
	
	public DbInfoList_tHolder( ExtDbInfo[] value_l ) 
	{
		value = value_l;
	}
}
