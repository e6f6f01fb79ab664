/*
 * Marshals an IDL alias for an unbounded sequence of VAccessRightInfo structs, mapped to a Java
 * array. read and write put a ulong element count on the stream and then pass each element to
 * VAccessRightInfoHelper. insert and extract move an array into and out of an Any, using the
 * TypeCode that type() builds once and caches.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AccessRightInfoList_tHelper
{
	/**
	 * Cached alias TypeCode. It stays null until type() first runs, and after that every caller
	 * shares the same instance.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, VAccessRightInfo[] value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VAccessRightInfo[] extract(Any any)
	{
		// Only an Any whose TypeCode is equivalent to this alias is decoded; any other contents
		// raise BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded, and the alias wraps it so the TypeCode carries
			// this type's repository id.
			typeCode_ = orb.create_alias_tc(id(), "AccessRightInfoList_t", orb.create_sequence_tc(0, VAccessRightInfoHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:winpersistenceservice/IPersistenceService/AccessRightInfoList_t:1.0";
	}

	public static VAccessRightInfo[] read(InputStream in)
	{
		// The count is an unsigned long on the wire but is read into an int, so a count of 2^31 or
		// more arrives negative and the array allocation throws NegativeArraySizeException.
		int length = in.read_ulong();
		VAccessRightInfo[] result = new VAccessRightInfo[length];
		for (int i = 0; i < length; i++)
		{
			result[i] = VAccessRightInfoHelper.read(in);
		}
		return result;
	}

	public static void write(OutputStream out, VAccessRightInfo[] value)
	{
		// value must not be null, because its length is read first; the count written here is what
		// read() uses to size its array.
		int length = value.length;
		out.write_ulong(length);
		for (int i = 0; i < length; i++)
		{
			VAccessRightInfoHelper.write(out, value[i]);
		}
	}
}
