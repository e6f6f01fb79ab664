/*
 * Marshals VBOFont values to and from CORBA streams and Any containers. write and read move the
 * four fields in a fixed order: the wide-string family, then three longs. type() describes the
 * same layout as a struct TypeCode, built on first use and kept in typeCode_. insert writes the
 * value to a scratch stream and loads that stream into the Any under this TypeCode, and extract
 * checks the TypeCode before reading back.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOFontHelper {
	public static void insert(
		org.omg.CORBA.Any any, VBOFont that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// Loading the stream together with type() makes the Any report the VBOFont TypeCode, which
		// is what extract compares against.
		any.read_value(out.create_input_stream(),type());
	}

	public static VBOFont extract(
		org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[ 4 ];
			members[ 0 ] = new org.omg.CORBA.StructMember();
			members[ 0 ].name = "m_Family";
			members[ 0 ].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[ 1 ] = new org.omg.CORBA.StructMember();
			members[ 1 ].name = "m_iSize";
			members[ 1 ].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[ 2 ] = new org.omg.CORBA.StructMember();
			members[ 2 ].name = "m_iStyle";
			members[ 2 ].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[ 3 ] = new org.omg.CORBA.StructMember();
			members[ 3 ].name = "m_iWeight";
			members[ 3 ].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(VBOFontHelper.id(),"VBOFont",members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boanalysis/VBOFont:1.0";
	}

	public static VBOFont read(
		org.omg.CORBA.portable.InputStream in)
	{
		VBOFont that = new VBOFont();
		// The field order must match write and the member order in type(); reading out of step
		// misreads every value after it.
		that.m_Family = in.read_wstring();
		that.m_iSize = in.read_long();
		that.m_iStyle = in.read_long();
		that.m_iWeight = in.read_long();
		return that;
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream out,VBOFont that)
	{
		out.write_wstring(that.m_Family);
		out.write_long(that.m_iSize);
		out.write_long(that.m_iStyle);
		out.write_long(that.m_iWeight);
	}

}
