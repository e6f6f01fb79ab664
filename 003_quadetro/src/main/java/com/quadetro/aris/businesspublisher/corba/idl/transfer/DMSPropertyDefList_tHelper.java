/*
 * Marshals DMSPropertyDef arrays as a counted sequence named by an alias. write puts the element
 * count first and then writes each element through DMSPropertyDefHelper. read takes the count,
 * allocates an array of that size and fills it in order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL alias "DMSPropertyDefList_t"
 */

public final class DMSPropertyDefList_tHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DMSPropertyDef[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DMSPropertyDef[] extract(org.omg.CORBA.Any any)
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
			// A bound of 0 makes the sequence unbounded, and the alias wraps it so the type
			// carries its own repository id.
			typeCode_ = orb.create_alias_tc(id(),"DMSPropertyDefList_t",orb.create_sequence_tc(0,com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDefHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DMSPropertyDefList_t:1.0";
	}

	public static DMSPropertyDef[] read(org.omg.CORBA.portable.InputStream in)
	{
		DMSPropertyDef[] result;
		{
			int len0=in.read_ulong();
			// A count of 0 yields an empty array; a count above Integer.MAX_VALUE arrives as a
			// negative int, and the allocation then throws NegativeArraySizeException.
			result = new DMSPropertyDef[len0];
			for(int i=0;i<result.length;i++)
			{
				result[i]=com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDefHelper.read(in);
			}
		}
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DMSPropertyDef[] s)
	{
		out.write_ulong(s.length);
		for(int i=0;i<s.length;i++)
		{
			com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDefHelper.write(out,s[i]);
		}
	}

}
