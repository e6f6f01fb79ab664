/*
 * Object reference for IItemKind built on ObjectImpl; _ids reports its one repository ID and
 * _ob_opsClass names IItemKindOperations as its operations interface.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class _IItemKindStub extends org.omg.CORBA.portable.ObjectImpl implements IItemKind
{

	private static final String[] objectIds = 
		{
			"IDL:sysconfig/IItemKind:1.0"
		};

	public String[] _ids()
	{
		return objectIds;
	}

	public final static Class _ob_opsClass = IItemKindOperations.class;

}
