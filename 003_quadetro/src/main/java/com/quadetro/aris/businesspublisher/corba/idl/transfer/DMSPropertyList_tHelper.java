/*
 * Marshals DMSProperty arrays as an unbounded sequence under an alias: a length prefix, then each
 * element through DMSPropertyHelper. read restores the elements in the same order into a new
 * array.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL alias "DMSPropertyList_t"
 */

public final class DMSPropertyList_tHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DMSProperty[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DMSProperty[] extract(org.omg.CORBA.Any any)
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
			// A sequence bound of 0 means no length limit; the element type code comes from
			// DMSPropertyHelper, which caches it as well.
			typeCode_ = orb.create_alias_tc(id(),"DMSPropertyList_t",orb.create_sequence_tc(0,com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DMSPropertyList_t:1.0";
	}

	public static DMSProperty[] read(org.omg.CORBA.portable.InputStream in)
	{
		DMSProperty[] result;
		{
			int len0=in.read_ulong();
			result = new DMSProperty[len0];
			// Looping to result.length reads exactly the announced count; for example, a prefix of
			// 2 reads two DMSProperty records and leaves the stream just after the second.
			for(int i=0;i<result.length;i++)
			{
				result[i]=com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyHelper.read(in);
			}
		}
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DMSProperty[] s)
	{
		out.write_ulong(s.length);
		for(int i=0;i<s.length;i++)
		{
			com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyHelper.write(out,s[i]);
		}
	}

}
