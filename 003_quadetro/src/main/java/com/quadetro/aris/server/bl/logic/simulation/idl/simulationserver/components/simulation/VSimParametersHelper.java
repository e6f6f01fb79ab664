/*
 * Marshals VSimParameters for CORBA. write emits the six fields in declaration order and hands the
 * nested start/end struct and the statistic ID list to their own helpers. read decodes them in the
 * same order into a new instance. type caches a struct TypeCode that embeds those helpers'
 * TypeCodes, and insert and extract wrap the value in an Any.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimParametersHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public VSimParametersHelper()
	{
	} // ctor

	/**
	 * Writes to a scratch stream and has the Any read it back with type(), so the Any stores the
	 * encoded struct and its TypeCode together.
	 */
	public static void insert(org.omg.CORBA.Any any, VSimParameters that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	} // insert

	public static VSimParameters extract(org.omg.CORBA.Any any)
	{
		// Rejects an Any whose TypeCode is not equivalent to this struct by throwing
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		// The first call builds and caches the TypeCode. It calls VSimStartEndHelper.type and
		// VSimStatisticIDsHelper.type, so both must be able to produce their TypeCodes at that
		// point.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_SimStartEnd";
			members[0].type = VSimStartEndHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_detailStatisticInterval";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_stepInterval";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_IsModelAnimated";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_statisticIDs";
			members[4].type = VSimStatisticIDsHelper.type();
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "m_locale";
			members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VSimParameters", members);
		} // if
		return typeCode_;
	} // type

	public static String id()
	{
		return "IDL:simulationserver/components/simulation/VSimParameters:1.0";
	} // id

	public static VSimParameters read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimParameters value = new VSimParameters();
		value.m_SimStartEnd = VSimStartEndHelper.read(istream);
		// Read order must mirror write exactly. The two intervals share the unsigned long long
		// wire type, so swapping them on one side would exchange the values with no error.
		value.m_detailStatisticInterval = istream.read_ulonglong();
		value.m_stepInterval = istream.read_ulonglong();
		value.m_IsModelAnimated = istream.read_boolean();
		value.m_statisticIDs = VSimStatisticIDsHelper.read(istream);
		value.m_locale = istream.read_wstring();
		return value;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimParameters value)
	{
		// value must not be null, since every field is taken from it; the nested struct and the ID
		// array go through their own helpers.
		VSimStartEndHelper.write(ostream, value.m_SimStartEnd);
		ostream.write_ulonglong(value.m_detailStatisticInterval);
		ostream.write_ulonglong(value.m_stepInterval);
		ostream.write_boolean(value.m_IsModelAnimated);
		VSimStatisticIDsHelper.write(ostream, value.m_statisticIDs);
		ostream.write_wstring(value.m_locale);
	} // write

} // class VSimParametersHelper
