/*
 * Marshals VBPExportInfo to and from CORBA streams and Any values, using a struct TypeCode that is
 * built on first use and then cached.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportInfoHelper
{
	public static void insert(org.omg.CORBA.Any any, VBPExportInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		// Writing to a scratch stream and having the Any read it back stores both the value and
		// the struct TypeCode in the Any.
		any.read_value(out.create_input_stream(),type());
	}

	public static VBPExportInfo extract(org.omg.CORBA.Any any)
	{
		// Extraction works only when the Any's TypeCode is equivalent to this struct's, and
		// anything else raises BAD_OPERATION.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];

			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_sExportName";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_sWebServerName";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

			typeCode_ = orb.create_struct_tc(id(),"VBPExportInfo",members);
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:businesspublisher/VBPExportInfo:1.0";
	}

	public static VBPExportInfo read(org.omg.CORBA.portable.InputStream in)
	{
		VBPExportInfo that = new VBPExportInfo();

		// Reads must follow the member order declared in type(): the export name first, then the
		// web server name.
		that.m_sExportName = in.read_wstring();
		that.m_sWebServerName = in.read_wstring();

		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VBPExportInfo that)
	{
		out.write_wstring(that.m_sExportName);
		out.write_wstring(that.m_sWebServerName);
	}

}
