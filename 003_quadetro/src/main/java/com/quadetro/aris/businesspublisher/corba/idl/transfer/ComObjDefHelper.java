/*
 * Marshals ComObjDef field by field in declaration order and describes it with a struct TypeCode
 * that is cached after first use. read, write and the member list must name the same fields in the
 * same order, because the stream carries no field names.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ComObjDefHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, ComObjDef that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ComObjDef extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read (a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			 org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
			_members[0] = new org.omg.CORBA.StructMember(
				"Id",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
			_members[1] = new org.omg.CORBA.StructMember(
				"guid",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
			_members[2] = new org.omg.CORBA.StructMember(
				"blob",BLOB_tHelper.type(),null);
			_members[3] = new org.omg.CORBA.StructMember(
				"metafile",BLOB_tHelper.type(),null);
			// guid is sent as a narrow string and link as a wide string, so the two must not be
			// swapped between read and write.
			_members[4] = new org.omg.CORBA.StructMember(
				"link",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);			
			_type = orb.create_struct_tc(ComObjDefHelper.id(),"ComObjDef",_members);
		}
		return _type;
	}

	public static String id()
	{
			return "IDL:transfer/ComObjDef:1.0";
	}

	public static ComObjDef read (org.omg.CORBA.portable.InputStream istream)
	{
		ComObjDef new_one = new ComObjDef ();

		new_one.Id=istream.read_longlong();
		new_one.guid=istream.read_string();
		// blob and metafile each use the length-prefixed BLOB_t form; for example, a 3-byte blob
		// is written as the length 3 followed by its 3 bytes.
		new_one.blob=BLOB_tHelper.read (istream);
		new_one.metafile=BLOB_tHelper.read (istream);
		new_one.link=istream.read_wstring();

		return new_one;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, ComObjDef value)
	{
		ostream.write_longlong(value.Id);
		ostream.write_string(value.guid);
		BLOB_tHelper.write (ostream,value.blob);
		BLOB_tHelper.write (ostream,value.metafile);
		ostream.write_wstring(value.link);
	}

}
