/*
 * Marshals VXMLExportOptionsExpress for CORBA. read and write stream the nested options first and
 * then the boolean flag, type() builds the matching struct TypeCode, and insert and extract move
 * values into and out of an Any. The field order in read, write and the TypeCode members must stay
 * identical, or values would be decoded from the wrong bytes.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public final class VXMLExportOptionsExpressHelper
{
	/**
	 * Built on the first type() call and reused after that.
	 */
	private static org.omg.CORBA.TypeCode _type_code;

	public static void insert (org.omg.CORBA.Any any, VXMLExportOptionsExpress s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		// The value is marshalled to a stream and read back into the Any together with the
		// struct's TypeCode, which extract later checks.
		any.read_value (out.create_input_stream (), type ());
	}

	public static VXMLExportOptionsExpress extract (org.omg.CORBA.Any any)
	{
		// Extraction accepts only an Any whose TypeCode is equivalent to this struct's; any other
		// Any raises BAD_OPERATION.
		if ( any.type ().equivalent (type ()) )
			return read (any.create_input_stream ());
		else
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type_code == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members_m_ExportOptions = VXMLExportOptionsHelper.type ();
			_members[0]= new org.omg.CORBA.StructMember ("m_ExportOptions", _tcOf_members_m_ExportOptions, null);
			_members[1]= new org.omg.CORBA.StructMember ("m_bExportGUIDs", orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
			_type_code = orb.create_struct_tc (VXMLExportOptionsExpressHelper.id (), "VXMLExportOptionsExpress", _members);
		}
		return _type_code;
	}

	public static String id ()
	{
		return "IDL:xmlexport/VXMLExportOptionsExpress:1.0";
	}

	public static VXMLExportOptionsExpress read (org.omg.CORBA.portable.InputStream istream)
	{
		com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpress value = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpress ();
		value.m_ExportOptions = VXMLExportOptionsHelper.read (istream);
		value.m_bExportGUIDs = istream.read_boolean ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VXMLExportOptionsExpress value)
	{
		VXMLExportOptionsHelper.write (ostream, value.m_ExportOptions);
		ostream.write_boolean (value.m_bExportGUIDs);
	}

}
