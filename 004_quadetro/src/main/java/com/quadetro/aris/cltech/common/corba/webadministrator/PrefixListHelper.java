package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper for: PrefixList.
 * 
 */
public final class PrefixListHelper
{

	private static TypeCode typeCode_;

	/**
	 * Inserts the type and value of a <code>PrefixList</code> 
	 * to an <code>Any</code>.
	 */
	public static void insert(Any any, VPrefix[] prefixs)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, prefixs);
		// Reading the freshly written bytes back stores both the value and the PrefixList TypeCode
		// in the Any.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts a <code>PrefixList</code> from an <code>Any</code>.
	 */
	public static VPrefix[] extract(Any any)
	{
		// An Any holding any other type raises BAD_OPERATION instead of being read as a prefix
		// list.
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}

	/**
	 * Returns the <code>TypeCode</code> for <code>PrefixList</code>.
	 */
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Created once and cached; a sequence bound of 0 makes the list unbounded.
			typeCode_ = orb.create_alias_tc(id(), "PrefixList", orb.create_sequence_tc(0, VPrefixHelper.type()));
		}
		return typeCode_;
	}

	/**
	 * Returns the IDL type identifier for this helper.
	 * 
	 * @return identifier
	 */
	public static String id()
	{
		return "IDL:webadministrator/PrefixList:1.0";
	}

	/**
	 * Reads the <code>PrefixList</code> from an 
	 * <code>InputStream</code>.
	 */
	public static VPrefix[] read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.portable.InputStream stream = in;
		// A count above Integer.MAX_VALUE arrives negative, and the allocation below throws
		// NegativeArraySizeException.
		int _len0 = stream.read_ulong();
		VPrefix _result[] = new VPrefix[_len0];
		for(int _o1 = 0; _o1 < _result.length; _o1++)
		{
			_result[_o1] = VPrefixHelper.read(in);
		}

		return _result;
	}

	/**
	 * Writes the <code>PrefixList</code> to an 
	 * <code>OutputStream</code>.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VPrefix prefixs[])
	{
		// A null array throws NullPointerException here; an empty array writes only the count 0.
		int _len0 = prefixs.length;
		out.write_ulong(_len0);
		for(int _i0 = 0; _i0 < _len0; _i0++)
		{
			VPrefixHelper.write(out, prefixs[_i0]);
		}

	}
}
