/*
 * Marshals the exception for CORBA. It travels as its repository id string alone, and type()
 * describes it as an exception TypeCode with no members.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage;

public final class PropertyNotSetHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, PropertyNotSet that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static PropertyNotSet extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on first use from the singleton ORB and cached in the static field
		// for later calls.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
			typeCode_ = orb.create_exception_tc(id(), "PropertyNotSet", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:propertyservice/IPropertyService/PropertyNotSet:1.0";
	}

	public static PropertyNotSet read(org.omg.CORBA.portable.InputStream in)
	{
		PropertyNotSet _ob_v = new PropertyNotSet();
		String _ob_id = in.read_string();
		// The stream must begin with this exception's id; any other id is a marshalling error.
		if(!id().equals(_ob_id))
			throw new org.omg.CORBA.MARSHAL();
		return _ob_v;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, PropertyNotSet that)
	{
		out.write_string(id());
	}

}
