/*
 * The concrete VPrefix class that the factory and convertor create.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VPrefixImpl
	extends VPrefix
	implements com.quadetro.aris.common.cl.framework.ITLObject
{
	/**
	 * constructor
	 */

	public VPrefixImpl() 
	{
		super();
	}
}
