/*
 * CORBA user exception with no fields; its message is the repository id, or that id, a space and
 * the reason when one is given.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage;

//
// IDL:propertyservice/IPropertyService/PropertyNotSet:1.0
//
public final class PropertyNotSet
	extends org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:propertyservice/IPropertyService/PropertyNotSet:1.0";

	public PropertyNotSet()
	{
		super(PropertyNotSetHelper.id());
	}

	public PropertyNotSet(String _reason)
	{
		super(PropertyNotSetHelper.id() + " " + _reason);
	}

}
