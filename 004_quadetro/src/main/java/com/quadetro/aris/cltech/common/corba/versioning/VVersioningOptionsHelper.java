/*
 * Marshals VVersioningOptions structs for CORBA. write sends the depth as a CORBA long and then
 * the three booleans, and read builds a new struct from the same four values in that order. insert
 * and extract wrap the struct in an Any, and extract checks its type code first. type() builds the
 * struct type code once and caches it for these methods and for the holder.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
    * struct for configuring version controller behaviour.
    */
public final class VVersioningOptionsHelper
{
	public VVersioningOptionsHelper()
{
}
	/**
	 * Null until the first type() call, then holds the cached struct type code.
	 */
	private static TypeCode _type = null;
	public static void insert (Any any, VVersioningOptions s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value(out.create_input_stream(),VVersioningOptionsHelper.type());
	}

	/**
	 * Throws BAD_OPERATION when the Any's type code is not equivalent to this struct's.
	 */
	public static VVersioningOptions extract (Any any)
	{
		if ( !any.type().equivalent( type() ) )
			throw new BAD_OPERATION();
		return read (any.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			ORB orb = ORB.init();
			// The member order here, depth first and then the three booleans, must match the order
			// used by read and write.
			StructMember[] _members = new StructMember[4];
			_members[0] = new StructMember();
			_members[0].name = "m_LinkedModelDepth";
			_members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			_members[1] = new StructMember();
			_members[1].name = "m_bConsiderBorderAssignments";
			_members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
			_members[2] = new StructMember();
			_members[2].name = "m_bConsiderBorderCxnDefs";
			_members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
			_members[3] = new StructMember();
			_members[3].name = "m_bRecurseChildGroups";
			_members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
			_type = orb.create_struct_tc(id(), "VVersioningOptions", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:versioning/VVersioningOptions:1.0";
	}

	public static VVersioningOptions read (org.omg.CORBA.portable.InputStream in)
	{
		VVersioningOptions s = new VVersioningOptions();
		s.m_LinkedModelDepth = in.read_long();
		s.m_bConsiderBorderAssignments = in.read_boolean();
		s.m_bConsiderBorderCxnDefs = in.read_boolean();
		s.m_bRecurseChildGroups = in.read_boolean();
		return s;
	}

	/**
	 * s must be non-null; each call writes one primitive, so every struct takes exactly four
	 * values on the stream.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final VVersioningOptions s)
	{
		out.write_long(s.m_LinkedModelDepth);
		out.write_boolean(s.m_bConsiderBorderAssignments);
		out.write_boolean(s.m_bConsiderBorderCxnDefs);
		out.write_boolean(s.m_bRecurseChildGroups);
	}

}
