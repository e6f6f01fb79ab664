/*
 * Streamable wrapper that lets the ORB read and write one exception through the helper. The held
 * value may be null, since writing emits only the id and never touches the value.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage;

public final class PropertyNotSetHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PropertyNotSet value;

	public PropertyNotSetHolder() {}

	public PropertyNotSetHolder(PropertyNotSet initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = PropertyNotSetHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		PropertyNotSetHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PropertyNotSetHelper.type();
	}

}
