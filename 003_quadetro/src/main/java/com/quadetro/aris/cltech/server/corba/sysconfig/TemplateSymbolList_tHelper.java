/*
 * Marshals the TemplateSymbolList_t alias, an unbounded sequence of VTemplateSymbol, between Java
 * arrays and CORBA streams or Any values. write emits a count and then each element through
 * VTemplateSymbolHelper, and read reverses that order. insert and extract apply the pair to an
 * Any, checking against the alias type code that type() creates once and caches.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateSymbolList_t"
*/

public final class TemplateSymbolList_tHelper
{
	/**
	 * Holds the alias type code after the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type;
	public static void insert(org.omg.CORBA.Any any, VTemplateSymbol[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// Writing into a new stream and having the Any read it back stores the value with the
		// alias type code rather than a bare sequence type.
		any.read_value(out.create_input_stream(),type());
	}

	public static VTemplateSymbol[] extract(org.omg.CORBA.Any any)
	{
		// A foreign type code leads to BAD_OPERATION; only an equivalent one is decoded.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Sequence bound 0 means no size limit, and elements use the VTemplateSymbol type
			// code.
			_type = orb.create_alias_tc(id(), "TemplateSymbolList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateSymbolHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:sysconfig/TemplateSymbolList_t:1.0";
	}

	public static VTemplateSymbol[] read(org.omg.CORBA.portable.InputStream in)
	{
		VTemplateSymbol _result[];
		// The leading count sizes the array; an unsigned value above Integer.MAX_VALUE becomes
		// negative and makes the allocation throw.
		int length = in.read_ulong();
		_result = new VTemplateSymbol[length];
		for (int i = 0; i < length; i++)
			_result[i] = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateSymbolHelper.read(in);

		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VTemplateSymbol[] s)
	{
		int length = s.length;
		// Count first, then elements in index order: two symbols go out as the count 2 plus two
		// encodings. s must be non-null.
		out.write_ulong(length);
		for (int i = 0; i < length; i++)
			com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateSymbolHelper.write(out, s[i]);
	}

}
