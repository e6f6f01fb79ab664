/*
 * Marshals the TemplateModelList_t alias, an unbounded sequence of VTemplateModel, between Java
 * arrays and CORBA streams or Any values. read and write encode a length prefix followed by the
 * elements, insert and extract run them against an Any, and type() builds the alias type code once
 * and caches it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
*	Generated from IDL definition of alias "TemplateModelList_t"
*/

public final class TemplateModelList_tHelper
{
	/**
	 * Lazily filled by type() and reused by insert, extract and the holder.
	 */
	private static org.omg.CORBA.TypeCode _type;
	public static void insert(org.omg.CORBA.Any any, VTemplateModel[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// Pairs the marshalled data with the alias type code inside the Any, so extract on the
		// same Any passes its type check.
		any.read_value(out.create_input_stream(),type());
	}

	public static VTemplateModel[] extract(org.omg.CORBA.Any any)
	{
		// Equivalence of type codes is required; otherwise BAD_OPERATION is thrown before any data
		// is read.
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
			// The alias wraps a sequence with bound 0, that is unbounded, of the VTemplateModel
			// type code.
			_type = orb.create_alias_tc(id(), "TemplateModelList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateModelHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:sysconfig/TemplateModelList_t:1.0";
	}

	public static VTemplateModel[] read(org.omg.CORBA.portable.InputStream in)
	{
		VTemplateModel _result[];
		// Array size comes from the unsigned count; a count above Integer.MAX_VALUE reads as
		// negative and the allocation throws.
		int length = in.read_ulong();
		_result = new VTemplateModel[length];
		for (int i = 0; i < length; i++)
			_result[i] = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateModelHelper.read(in);

		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VTemplateModel[] s)
	{
		int length = s.length;
		// A one-element array produces the count 1 then one VTemplateModel encoding; an empty
		// array produces only the count 0.
		out.write_ulong(length);
		for (int i = 0; i < length; i++)
			com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateModelHelper.write(out, s[i]);
	}

}
