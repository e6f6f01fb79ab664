/*
 * Marshals the TemplateList_t alias, an unbounded sequence of VTemplate, between Java arrays and
 * CORBA streams or Any values. write and read define the layout, insert and extract apply them to
 * an Any, and type() provides the alias type code the Any methods use.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateList_t"
*/

public final class TemplateList_tHelper
{
	/**
	 * Cached alias type code; null until type() first runs.
	 */
	private static org.omg.CORBA.TypeCode _type;
	public static void insert(org.omg.CORBA.Any any, VTemplate[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// The Any takes the written data back in with the alias type code attached, which extract
		// later compares against.
		any.read_value(out.create_input_stream(),type());
	}

	public static VTemplate[] extract(org.omg.CORBA.Any any)
	{
		// A mismatched type code raises BAD_OPERATION, and nothing is read.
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
			// Bound 0 gives an unbounded sequence whose element type code comes from
			// VTemplateHelper.
			_type = orb.create_alias_tc(id(), "TemplateList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:sysconfig/TemplateList_t:1.0";
	}

	public static VTemplate[] read(org.omg.CORBA.portable.InputStream in)
	{
		VTemplate _result[];
		// The length prefix decides the array size, and elements are then read one by one in
		// order.
		int length = in.read_ulong();
		_result = new VTemplate[length];
		for (int i = 0; i < length; i++)
			_result[i] = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateHelper.read(in);

		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VTemplate[] s)
	{
		int length = s.length;
		// Writes the count, then each element; three templates produce the count 3 and three
		// VTemplate encodings. A null s fails at s.length.
		out.write_ulong(length);
		for (int i = 0; i < length; i++)
			com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateHelper.write(out, s[i]);
	}

}
