/*
 * Marshals VExtendedGroupInfo structs for CORBA as an OID list followed by a boolean. read and
 * write use that order, and type() builds the matching struct type code once and caches it. insert
 * and extract move values through an Any; extract rejects any Any whose type code is not
 * equivalent.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

final public class VExtendedGroupInfoHelper
{
	private static TypeCode _type = null;

	public static void insert (Any a, VExtendedGroupInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type());
	}

	public static VExtendedGroupInfo extract (Any a)
	{
		if (!a.type().equivalent (type()))
			throw new BAD_OPERATION();
		return read (a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null) {
			ORB orb = org.omg.CORBA.ORB.init ();

			// The two members must stay in the order that write and read stream them.
			StructMember m[] = new StructMember[2];
			m[0] = new StructMember();
			m[0].name = "m_groupOIDs";
			m[0].type = VSOIDList_tHelper.type ();
			m[1] = new StructMember();
			m[1].name = "m_bRecursive";
			// The recursive flag uses the ORB's primitive boolean type code, matching
			// write_boolean and read_boolean below.
			m[1].type = orb.get_primitive_tc (TCKind.tk_boolean);
			_type = orb.create_struct_tc (id(), "VExtendedGroupInfo", m);
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:merge/VExtendedGroupInfo:1.0";
	}

	public static VExtendedGroupInfo read (org.omg.CORBA.portable.InputStream in)
	{
		VExtendedGroupInfo s = new VExtendedGroupInfo();
		s.m_groupOIDs = VSOIDList_tHelper.read (in);
		s.m_bRecursive = in.read_boolean ();
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VExtendedGroupInfo s)
	{
		VSOIDList_tHelper.write (out, s.m_groupOIDs);
		out.write_boolean (s.m_bRecursive);
	}

}
