/*
 * Marshals VCopyInfo structs for CORBA. write and read stream the three fields in a fixed order.
 * insert writes a struct to a scratch stream and loads the Any from it, tagged with type().
 * extract rejects any Any whose type code is not equivalent, and type() builds the struct type
 * code once.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class VCopyInfoHelper
{
	/**
	 * Set on the first type() call and returned unchanged after that.
	 */
	private static TypeCode _type = null;

	public static void insert (Any a, VCopyInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type());
	}

	public static VCopyInfo extract (Any a)
	{
		// Checked before reading, so a mismatched Any raises BAD_OPERATION instead of being
		// decoded with the wrong layout.
		if (!a.type().equivalent (type()))
			throw new BAD_OPERATION();
		return read (a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null) {
			ORB orb = org.omg.CORBA.ORB.init ();

			// Member order must match the order that read and write use on the stream: session id,
			// selected OID list, target OID.
			StructMember m[] = new StructMember[3];
			m[0] = new StructMember();
			m[0].name = "m_DbSessionId";
			m[0].type = DbSessionIdHelper.type ();
			m[1] = new StructMember();
			m[1].name = "m_selectedOIDs";
			m[1].type = VSOIDList_tHelper.type ();
			m[2] = new StructMember();
			m[2].name = "m_targetGroupOID";
			m[2].type = VSOIDHelper.type ();
			_type = orb.create_struct_tc (id(), "VCopyInfo", m);
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:merge/VCopyInfo:1.0";
	}

	public static VCopyInfo read (org.omg.CORBA.portable.InputStream in)
	{
		VCopyInfo s = new VCopyInfo();
		s.m_DbSessionId = DbSessionIdHelper.read (in);
		s.m_selectedOIDs = VSOIDList_tHelper.read (in);
		s.m_targetGroupOID = VSOIDHelper.read (in);
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VCopyInfo s)
	{
		DbSessionIdHelper.write (out, s.m_DbSessionId);
		VSOIDList_tHelper.write (out, s.m_selectedOIDs);
		VSOIDHelper.write (out, s.m_targetGroupOID);
	}

}
