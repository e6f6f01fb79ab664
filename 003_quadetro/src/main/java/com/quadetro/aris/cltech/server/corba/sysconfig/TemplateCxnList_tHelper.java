/*
 * Marshals the TemplateCxnList_t alias, a variable-length sequence of VTemplateCxn, between Java
 * arrays and CORBA streams or Any values. read and write carry the wire format, insert and extract
 * wrap them around an Any, and type() supplies the alias type code that both Any methods rely on.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateCxnList_t"
*/

public final class TemplateCxnList_tHelper
{
	/**
	 * Alias type code, built by the first type() call and reused after that.
	 */
	private static org.omg.CORBA.TypeCode _type;
	public static void insert(org.omg.CORBA.Any any, VTemplateCxn[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// Reading the written bytes back into the Any stores the value together with the alias
		// type code, so a later extract on it matches.
		any.read_value(out.create_input_stream(),type());
	}

	public static VTemplateCxn[] extract(org.omg.CORBA.Any any)
	{
		// An Any whose type code is not equivalent to type() is refused with BAD_OPERATION rather
		// than decoded.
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
			// A sequence bound of 0 means unbounded, with each element described by the
			// VTemplateCxn type code.
			_type = orb.create_alias_tc(id(), "TemplateCxnList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateCxnHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:sysconfig/TemplateCxnList_t:1.0";
	}

	public static VTemplateCxn[] read(org.omg.CORBA.portable.InputStream in)
	{
		VTemplateCxn _result[];
		// The count comes first; an unsigned count above Integer.MAX_VALUE arrives negative and
		// makes the array allocation throw.
		int length = in.read_ulong();
		_result = new VTemplateCxn[length];
		for (int i = 0; i < length; i++)
			_result[i] = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateCxnHelper.read(in);

		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VTemplateCxn[] s)
	{
		int length = s.length;
		// A two-element array goes out as the count 2 followed by both elements in index order,
		// the layout read expects; s must not be null.
		out.write_ulong(length);
		for (int i = 0; i < length; i++)
			com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateCxnHelper.write(out, s[i]);
	}

}
