/*
 * Marshals exClientIDOnServeralHosts over CORBA. write puts only the repository ID string on the
 * stream, and read consumes that string, checks it and returns a new empty exception. insert and
 * extract route through these two via an Any, using the exception TypeCode that type builds once
 * and caches.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class exClientIDOnServeralHostsHelper
{
	private static TypeCode typeCode_ = null;

	//  Insert/Extract
	public static void insert(org.omg.CORBA.Any a, exClientIDOnServeralHosts that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static exClientIDOnServeralHosts extract(org.omg.CORBA.Any a)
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
			// The exception TypeCode has zero members, which matches nothing following the ID on
			// the wire.
			StructMember[] smExClientIDOnServeralHosts = new StructMember[0];
			typeCode_ = orb.create_exception_tc(exClientIDOnServeralHostsHelper.id(), "exClientIDOnServeralHosts", 
				smExClientIDOnServeralHosts);
		}
		
		return typeCode_;
	}

	// Get Repository ID
	public static String id() {return "IDL:licenseservice/ILicenseService/exClientIDOnServeralHosts:1.0";}

	//  Read
	public static exClientIDOnServeralHosts read(org.omg.CORBA.portable.InputStream in)
	{
		exClientIDOnServeralHosts _exClientIDOnServeralHosts = null;
		String _exId = in.read_string();
		// If the leading string is any other repository ID, MARSHAL is raised before any object is
		// created.
		if (!id().equals(_exId))
			throw new org.omg.CORBA.MARSHAL();
		_exClientIDOnServeralHosts = new exClientIDOnServeralHosts();
		return _exClientIDOnServeralHosts;
	}

	//  Write
	public static void write(OutputStream out, exClientIDOnServeralHosts that)
	{
		out.write_string(id());
	}
}
