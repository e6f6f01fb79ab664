/*
 * Marshals DeleteExportException, which has no members, so its wire form is only the repository id
 * string. write sends id(). read consumes a string, checks it against id() and returns a fresh
 * exception. type() builds an exception type code with an empty member list.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of exception "DeleteExportException"
 */

public final class DeleteExportExceptionHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DeleteExportException s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DeleteExportException extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
			typeCode_ = orb.create_exception_tc(id(),"DeleteExportException",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DeleteExportException:1.0";
	}

	public static DeleteExportException read(org.omg.CORBA.portable.InputStream in)
	{
		DeleteExportException result = new DeleteExportException();
		String _id = in.read_string();
		// A different id means the stream holds some other exception, so reading stops with
		// MARSHAL.
		if (!id().equals(_id))
			throw new org.omg.CORBA.MARSHAL();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,DeleteExportException s)
	{
		// Reason text given to the constructor is not written, so an instance read back carries
		// only the default message.
		out.write_string(id());
	}

}
