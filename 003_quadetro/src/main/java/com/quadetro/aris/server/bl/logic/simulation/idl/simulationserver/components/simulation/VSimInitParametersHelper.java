/*
 * Converts VSimInitParameters to and from CORBA streams and Any values. write and read handle the
 * two wide strings in field order, and type builds the struct TypeCode on first use and caches it.
 * insert and extract go through write, read and type.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimInitParametersHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public VSimInitParametersHelper()
	{
	} // ctor

	/**
	 * Marshals into a scratch stream, then lets the Any read that stream back tagged with the
	 * struct TypeCode, so the Any holds both the encoded value and its type.
	 */
	public static void insert(org.omg.CORBA.Any any, VSimInitParameters that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	} // insert

	public static VSimInitParameters extract(org.omg.CORBA.Any any)
	{
		// An Any whose TypeCode is not equivalent to this struct raises BAD_OPERATION instead of
		// being decoded.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract

	public static org.omg.CORBA.TypeCode type()
	{
		// Built once on first call and kept in typeCode_; member names and order here must match
		// read and write.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_xmlModel";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_locale";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VSimInitParameters", members);
		} // if
		return typeCode_;
	} // type

	public static String id()
	{
		return "IDL:simulationserver/components/simulation/VSimInitParameters:1.0";
	} // id

	public static VSimInitParameters read(org.omg.CORBA.portable.InputStream istream)
	{
		VSimInitParameters value = new VSimInitParameters();
		value.m_xmlModel = istream.read_wstring();
		value.m_locale = istream.read_wstring();
		return value;
	} // read

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VSimInitParameters value)
	{
		ostream.write_wstring(value.m_xmlModel);
		ostream.write_wstring(value.m_locale);
	} // write

} // class VSimInitParametersHelper
