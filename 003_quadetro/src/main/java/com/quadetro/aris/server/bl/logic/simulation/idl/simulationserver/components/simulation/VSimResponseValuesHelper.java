/*
 * Marshals the VSimResponseValues sequence, held in Java as a VSimResponseValue array. The array
 * is written as a length prefix followed by each element through VSimResponseValueHelper. type
 * caches an alias TypeCode over an unbounded sequence, which insert and extract use for Any
 * values.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseValuesHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public VSimResponseValuesHelper()
	{
	} // ctor

	public static void insert(org.omg.CORBA.Any any, VSimResponseValue[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	} // insert

	public static VSimResponseValue[] extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Bound 0 in create_sequence_tc means unbounded, and the alias gives the sequence the
			// VSimResponseValues repository id.
			typeCode_ = orb.create_alias_tc(VSimResponseValuesHelper.id(), "VSimResponseValues", orb.create_sequence_tc( 0, VSimResponseValueHelper.type() ));
		} // if
		return typeCode_;
	} // type

	public static String id()
	{
		return "IDL:simulationserver/components/simulation/VSimResponseValues:1.0";
	} // id

	public static VSimResponseValue[] read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimResponseValue value[] = null;
		// The length arrives as an IDL unsigned long held in a Java int. A length of 0 yields an
		// empty array rather than null.
		int _len0 = istream.read_ulong();
		value = new VSimResponseValue[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = VSimResponseValueHelper.read(istream);
		return value;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimResponseValue[] value)
	{
		// Writes value.length and then each element, so value must not be null. For three entries
		// the stream holds 3 followed by three encoded structs.
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			VSimResponseValueHelper.write(ostream, value[_i0]);
	} // write

} // class VSimResponseValuesHelper
