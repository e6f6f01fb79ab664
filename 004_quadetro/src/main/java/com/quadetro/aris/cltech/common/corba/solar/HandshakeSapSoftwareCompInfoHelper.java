/*
 * Marshals the software-component struct for CORBA. write and read stream its five fields as wide
 * strings in a fixed order, and type builds the matching struct TypeCode once. insert and extract
 * move a value into and out of an Any by pairing that stream encoding with type().
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class HandshakeSapSoftwareCompInfoHelper
{
	/**
	 * Filled lazily by type() on its first call and then returned unchanged.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (final org.omg.CORBA.Any any, final HandshakeSapSoftwareCompInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		// The Any takes its content from the encoded bytes plus this TypeCode, so the value is
		// held in marshalled form.
		any.read_value(out.create_input_stream(),type());
	}

	public static HandshakeSapSoftwareCompInfo extract (final org.omg.CORBA.Any any)
	{
		// Equivalence compares structure rather than object identity, so an Any built elsewhere
		// with an equal struct TypeCode is accepted; any other content raises BAD_OPERATION.
		if ( any.type().equivalent(type()) )
		{
			return read (any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
			// The member order here must match the order used by read and write, because the
			// stream encoding carries no field names.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_sName";
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_sRelease";
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_sLevel";
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_sHighestSupportPackage";
			_members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members[4] = new org.omg.CORBA.StructMember();
			_members[4].name = "m_sDescription";
			_members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_type = orb.create_struct_tc(HandshakeSapSoftwareCompInfoHelper.id(),"HandshakeSapSoftwareCompInfo",_members);
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:solar/HandshakeSapSoftwareCompInfo:1.0";
	}

	/**
	 * Reads fields in the same order write emits them; changing one side alone misaligns every
	 * later field.
	 */
	public static HandshakeSapSoftwareCompInfo read (final org.omg.CORBA.portable.InputStream istream)
	{
		HandshakeSapSoftwareCompInfo s = new HandshakeSapSoftwareCompInfo();
		s.m_sName = istream.read_wstring();
		s.m_sRelease = istream.read_wstring();
		s.m_sLevel = istream.read_wstring();
		s.m_sHighestSupportPackage = istream.read_wstring();
		s.m_sDescription = istream.read_wstring();
		return s;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final HandshakeSapSoftwareCompInfo s)
	{
		ostream.write_wstring(s.m_sName);
		ostream.write_wstring(s.m_sRelease);
		ostream.write_wstring(s.m_sLevel);
		ostream.write_wstring(s.m_sHighestSupportPackage);
		ostream.write_wstring(s.m_sDescription);
	}

}
