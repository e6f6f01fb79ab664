/*
 * Object reference for INameStruct built on ObjectImpl; _ids reports its single repository ID and
 * _ob_opsClass names INameStructOperations as the operations interface.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class _INameStructStub extends org.omg.CORBA.portable.ObjectImpl implements INameStruct
{

	private static final String[] objectIds = 
		{
			"IDL:sysconfig/INameStruct:1.0"
		};

	public String[] _ids()
	{
		return objectIds;
	}

	public final static Class _ob_opsClass = INameStructOperations.class;

}
