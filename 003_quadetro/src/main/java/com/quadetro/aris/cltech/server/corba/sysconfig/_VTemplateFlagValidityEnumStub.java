/*
 * Object reference for VTemplateFlagValidityEnum built on ObjectImpl; _ids reports its single
 * repository ID and _ob_opsClass names VTemplateFlagValidityEnumOperations as the operations
 * interface it uses.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class _VTemplateFlagValidityEnumStub extends org.omg.CORBA.portable.ObjectImpl implements VTemplateFlagValidityEnum
{

	private static final String[] objectIds = 
		{
			"IDL:sysconfig/VTemplateFlagValidityEnum:1.0"
		};

	public String[] _ids()
	{
		return objectIds;
	}

	public final static Class _ob_opsClass = VTemplateFlagValidityEnumOperations.class;

}
