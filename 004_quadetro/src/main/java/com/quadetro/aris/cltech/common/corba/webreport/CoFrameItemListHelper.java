/*
 * Marshals the CoFrameItemList sequence of CoFrameItem values onto CORBA streams and into Any
 * values, and supplies its TypeCode. read and write put a ulong count before the elements, each
 * handled by CoFrameItemHelper, and insert and extract run through that same pair.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoFrameItemList
 */
public final class CoFrameItemListHelper
{
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;
	
	public static void insert(Any a, CoFrameItem[] that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The written bytes are read back into the Any together with the alias TypeCode, which is
		// what extract later checks against.
		a.read_value(out.create_input_stream(), type());
	}
	
	public static CoFrameItem[] extract(Any a)
	{
		// An Any of any other type is rejected before a byte is read.
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(CoFrameItemListHelper.id(), "CoFrameItemList",
					orb.create_sequence_tc(0, CoFrameItemHelper.type()));
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:webreport/CoFrameItemList:1.0";
	}
	
	public static CoFrameItem[] read(InputStream _in)
	{
		CoFrameItem[] _result;
		
		// The ulong count arrives as a Java int, so a count above 2^31-1 comes back negative and
		// the allocation throws.
		int _l_result4 = _in.read_ulong();
		_result = new CoFrameItem[_l_result4];
		for(int i = 0; i < _l_result4; i++)
			_result[i] = CoFrameItemHelper.read(_in);
		return _result;
	}
	
	public static void write(OutputStream _out, CoFrameItem[] _s)
	{
		// The array must not be null, as its length is written first.
		int _l_s5 = _s.length;
		_out.write_ulong(_l_s5);
		for(int i = 0; i < _l_s5; i++)
			CoFrameItemHelper.write(_out,_s[i]);
	}
}
