/*
 * Serializable wrapper around one DbInfo reference, kept in a public field that can be reassigned.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DbInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -7547071934935575725L;

	//DataMembers
	public DbInfo value;

	/**
	 * value stays null until it is assigned.
	 */
	public DbInfoHolder( ) 
	{
	}
	
	public DbInfoHolder( DbInfo value_l ) 
	{
		value = value_l;
	}
}
