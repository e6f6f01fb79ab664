/*
 * Marshals the CoFunctionPositionList sequence of CoFunctionPosition structs onto CORBA streams
 * and into Any values, and supplies its alias TypeCode. read and write put a ulong count before
 * the elements, each handled by CoFunctionPositionHelper. insert and extract run through that same
 * pair.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : CoFunctionPositionList
 */
public final class CoFunctionPositionListHelper
{
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;
	
	public static void insert(Any a, CoFunctionPosition[] that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The written data is read back into the Any with the alias TypeCode, which extract later
		// compares against.
		a.read_value(out.create_input_stream(), type());
	}
	
	public static CoFunctionPosition[] extract(Any a)
	{
		// Any other type in the Any is rejected before reading.
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}
	
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded; its element TypeCode comes from
			// CoFunctionPositionHelper.
			typeCode_ = orb.create_alias_tc(CoFunctionPositionListHelper.id(), "CoFunctionPositionList",
					orb.create_sequence_tc(0, CoFunctionPositionHelper.type()));
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:webreport/CoFunctionPositionList:1.0";
	}
	
	public static CoFunctionPosition[] read(InputStream _in)
	{
		CoFunctionPosition[] _result;
		
		// The ulong count arrives as a Java int, so a count above 2^31-1 comes back negative and
		// the allocation throws.
		int _l_result6 = _in.read_ulong();
		_result = new CoFunctionPosition[_l_result6];
		for(int i = 0; i < _l_result6; i++)
			_result[i] = CoFunctionPositionHelper.read(_in);
		return _result;
	}
	
	public static void write(OutputStream _out, CoFunctionPosition[] _s)
	{
		// The array and each of its elements must be non-null, since the length and every struct's
		// fields are written.
		int _l_s6 = _s.length;
		_out.write_ulong(_l_s6);
		for(int i = 0; i < _l_s6; i++)
			CoFunctionPositionHelper.write(_out, _s[i]);
	}
}
