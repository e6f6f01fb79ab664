/*
 * Marshals VSimResponseValue for CORBA. It writes a wide string, three longs, another wide string
 * and then the nested StatValue through StatValueHelper. read rebuilds a new instance in that
 * order. type caches a struct TypeCode that embeds StatValueHelper's TypeCode, and insert and
 * extract use it for Any values.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseValueHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public VSimResponseValueHelper()
	{
	} // ctor

	/**
	 * Writes to a scratch stream, then lets the Any read it back with type(), so the Any keeps
	 * both the encoded struct and its TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, VSimResponseValue that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	} // insert

	public static VSimResponseValue extract(org.omg.CORBA.Any any)
	{
		// Throws BAD_OPERATION when the Any's TypeCode is not equivalent to this struct.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on first call and cached. The m_value member reuses StatValueHelper.type, so
		// building this TypeCode depends on that helper producing its own.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_objectId";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_statId";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_columnId";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_type";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_responseName";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "m_value";
			members[5].type = StatValueHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VSimResponseValue", members);
		} // if
		return typeCode_;
	} // type

	public static String id()
	{
		return "IDL:simulationserver/components/simulation/VSimResponseValue:1.0";
	} // id

	public static VSimResponseValue read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimResponseValue value = new VSimResponseValue();
		// Mirrors write field for field. The two wide strings sit at the first and fifth
		// positions, so reordering either side misaligns every field after the change.
		value.m_objectId = istream.read_wstring();
		value.m_statId = istream.read_long();
		value.m_columnId = istream.read_long();
		value.m_type = istream.read_long();
		value.m_responseName = istream.read_wstring();
		value.m_value = StatValueHelper.read(istream);
		return value;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimResponseValue value)
	{
		// value must not be null, since each field is taken from it; the StatValue member is
		// written last by its own helper.
		ostream.write_wstring(value.m_objectId);
		ostream.write_long(value.m_statId);
		ostream.write_long(value.m_columnId);
		ostream.write_long(value.m_type);
		ostream.write_wstring(value.m_responseName);
		StatValueHelper.write(ostream, value.m_value);
	} // write

} // class VSimResponseValueHelper
