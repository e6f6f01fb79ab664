/*
 * Marshals an int declared as the alias AppServerId over a CORBA long. write and read move the int
 * through CDR streams, and insert and extract wrap it in an Any. type builds the alias TypeCode on
 * its first call and caches it in typeCode_, and both Any paths attach it or compare against it.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class AppServerIdHelper
{
	private static TypeCode typeCode_ = null;

	//  Insert/Extract
	public static void insert(org.omg.CORBA.Any a, int that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The Any gets its value by reading back the bytes just written, tagged with the alias
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static int extract(org.omg.CORBA.Any a)
	{
		if ( !a.type().equivalent(type()) )
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	// Get Typecode
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(AppServerIdHelper.id(), "AppServerId", 
				orb.get_primitive_tc(TCKind.tk_long));
		}
		return typeCode_;
	}

	// Get Repository ID
	public static String id() { return "IDL:licenseservice/ILicenseService/AppServerId:1.0"; }

	//  Read Operation
	public static int read(org.omg.CORBA.portable.InputStream in)
	{
		int _result;
		_result = in.read_long();
		return _result;
	}

	//  Write
	public static void write(OutputStream out, int that)
	{
		out.write_long(that);
	}
}
