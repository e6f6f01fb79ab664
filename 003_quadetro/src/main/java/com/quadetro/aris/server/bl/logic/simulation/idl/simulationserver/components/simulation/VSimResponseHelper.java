/*
 * Marshals VSimResponse for CORBA as three IDL longs and one wide string, in field order. read
 * builds a new instance, and write emits the fields of an existing one. type caches the struct
 * TypeCode, which insert and extract use to move the value in and out of an Any.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public VSimResponseHelper()
	{
	} // ctor

	/**
	 * Encodes into a scratch stream, then has the Any read it back under type(), so the Any ends
	 * up holding the struct together with its TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, VSimResponse that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	} // insert

	public static VSimResponse extract(org.omg.CORBA.Any any)
	{
		// Decodes only when the Any's TypeCode is equivalent to this struct; otherwise throws
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		// Built once and cached. IDL long maps to Java int, so the three int fields use tk_long
		// and m_responseName uses tk_wstring.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_statId";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_responseName";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_columnId";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_type";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "VSimResponse", members);
		} // if
		return typeCode_;
	} // type

	public static String id()
	{
		return "IDL:simulationserver/components/simulation/VSimResponse:1.0";
	} // id

	public static VSimResponse read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimResponse value = new VSimResponse();
		// Must stay in the same order as write; the wide string sits between m_statId and
		// m_columnId on the wire.
		value.m_statId = istream.read_long();
		value.m_responseName = istream.read_wstring();
		value.m_columnId = istream.read_long();
		value.m_type = istream.read_long();
		return value;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimResponse value)
	{
		ostream.write_long(value.m_statId);
		ostream.write_wstring(value.m_responseName);
		ostream.write_long(value.m_columnId);
		ostream.write_long(value.m_type);
	} // write

} // class VSimResponseHelper
