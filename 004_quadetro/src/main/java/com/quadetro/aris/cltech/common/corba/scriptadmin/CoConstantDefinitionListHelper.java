/*
 * Marshals an array of constant definitions as a CORBA sequence. write emits the element count as
 * an unsigned long and then each definition through the definition helper. read takes the count,
 * sizes the array to it and reads that many definitions back. type wraps an unbounded sequence of
 * the definition type code in a named alias and caches it.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantDefinitionListHelper
{
	public static void insert(org.omg.CORBA.Any a, CoConstantDefinition[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static CoConstantDefinition[] extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded, so any array length is accepted.
			typeCode_ = orb.create_alias_tc(id(), "CoConstantDefinitionList", orb.create_sequence_tc(0, CoConstantDefinitionHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:scriptadmin/CoConstantDefinitionList:1.0";
	}

	public static CoConstantDefinition[] read(org.omg.CORBA.portable.InputStream istream)
	{
		CoConstantDefinition value[] = null;
		int _len0 = istream.read_ulong();
		value = new CoConstantDefinition[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = CoConstantDefinitionHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, CoConstantDefinition[] value)
	{
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			CoConstantDefinitionHelper.write(ostream, value[_i0]);
	}

}
