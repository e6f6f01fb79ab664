/*
 * Marshals the VSimResponses sequence, held in Java as a VSimResponse array, as a length prefix
 * followed by each element through VSimResponseHelper. type caches an alias TypeCode over an
 * unbounded sequence, and insert and extract use it to move arrays in and out of an Any.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponsesHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public VSimResponsesHelper()
	{
	} // ctor

	public static void insert(org.omg.CORBA.Any any, VSimResponse[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	} // insert

	public static VSimResponse[] extract(org.omg.CORBA.Any any)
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
			// Bound 0 makes the sequence unbounded, and the alias ties it to the VSimResponses
			// repository id.
			typeCode_ = orb.create_alias_tc(VSimResponsesHelper.id(), "VSimResponses", orb.create_sequence_tc( 0, VSimResponseHelper.type() ));
		} // if
		return typeCode_;
	} // type

	public static String id()
	{
		return "IDL:simulationserver/components/simulation/VSimResponses:1.0";
	} // id

	public static VSimResponse[] read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimResponse value[] = null;
		// A count of 0 gives an empty array, never null; each element is then decoded in stream
		// order.
		int _len0 = istream.read_ulong();
		value = new VSimResponse[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = VSimResponseHelper.read(istream);
		return value;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimResponse[] value)
	{
		// value must not be null. An array of two structs is written as 2 followed by both encoded
		// structs.
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			VSimResponseHelper.write(ostream, value[_i0]);
	} // write

} // class VSimResponsesHelper
