/*
 * Marshals a list of localized descriptions as a length-prefixed sequence. It writes the count and
 * then each record through CoLocalizedDescriptionHelper, and reads them back in the same order.
 * Its TypeCode is an alias over an unbounded sequence (bound 0) of the record type, built once and
 * cached.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public final class CoLocalizedDescriptionListHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	
	public static void insert( org.omg.CORBA.Any a, CoLocalizedDescription[] value )
	{
		org.omg.CORBA.portable.OutputStream _ots = a.create_output_stream();
 		write(_ots, value);
		a.read_value(_ots.create_input_stream(), type());
	}

	
	public static CoLocalizedDescription[] extract( org.omg.CORBA.Any a )
	{
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "CoLocalizedDescriptionList", orb.create_sequence_tc(0, CoLocalizedDescriptionHelper.type()));
		}
		return typeCode_;
	}

	
	public static String id()
	{
		return "IDL:semanticcheck/CoLocalizedDescriptionList:1.0";
	}

	
	public static CoLocalizedDescription[] read(org.omg.CORBA.portable.InputStream in)
	{
		// The unsigned count is read into an int, so a count of 2^31 or more turns negative and
		// the array allocation throws NegativeArraySizeException.
		int _l = in.read_ulong();
		CoLocalizedDescription[] _sq = new CoLocalizedDescription[_l];
		for (int i = 0; i < _l; i++)
			_sq[i] = CoLocalizedDescriptionHelper.read(in);
		return _sq;
	}

	
	public static void write(org.omg.CORBA.portable.OutputStream out, CoLocalizedDescription[] _s)
	{
		// An empty array writes only a zero count.
		final int _l = _s.length;
		out.write_ulong(_l);
		for (int i = 0; i < _l; i++)
			CoLocalizedDescriptionHelper.write(out, _s[i]);
	}

}
