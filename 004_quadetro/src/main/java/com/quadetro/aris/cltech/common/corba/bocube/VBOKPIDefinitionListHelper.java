/*
 * Marshals a list of KPI definitions as an unbounded CORBA sequence that is aliased under its own
 * repository id. write sends the element count as an unsigned long, followed by each element
 * through VBOKPIDefinitionHelper, and read mirrors that. type caches the alias TypeCode, and
 * insert and extract go through it for Any values.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;

public final class VBOKPIDefinitionListHelper
{
	private static TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, VBOKPIDefinition[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static VBOKPIDefinition[] extract (org.omg.CORBA.Any a)
	{
		if ( !a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			_type = orb.create_alias_tc(VBOKPIDefinitionListHelper.id(),"VBOKPIDefinitionList",orb.create_sequence_tc(0,VBOKPIDefinitionHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:bocube/VBOKPIDefinitionList:1.0";
	}

	public static VBOKPIDefinition[] read (org.omg.CORBA.portable.InputStream istream)
	{
		VBOKPIDefinition value[] = null;
		// The count read here sizes the array before any element is read, so an empty list arrives
		// as a zero-length array, never as null.
		int _len0 = istream.read_ulong();
		value = new VBOKPIDefinition[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = VBOKPIDefinitionHelper.read(istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VBOKPIDefinition[] value)
	{
		ostream.write_ulong(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			VBOKPIDefinitionHelper.write(ostream,value[_i0]);
	}

}
