/*
 * Converts VRevisionInfo structs to and from CORBA streams and Any values. write sends the
 * revision entry and then the archiving sequence info, and read builds a new struct from the same
 * two fields in that order. insert and extract go through those two methods, and extract first
 * checks the type code. type() builds the struct type code once, and insert, extract and the
 * holder class all share it.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceInfoHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
    * struct for containing info about a revision and related archiving sequences.
    */
public final class VRevisionInfoHelper
{
	public VRevisionInfoHelper()
{
}
	/**
	 * Null until the first type() call; after that it holds the cached struct type code.
	 */
	private static TypeCode _type = null;
	public static void insert (Any any, VRevisionInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value(out.create_input_stream(),VRevisionInfoHelper.type());
	}

	/**
	 * Throws BAD_OPERATION unless the Any carries a type code equivalent to this struct's.
	 */
	public static VRevisionInfo extract (Any any)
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
			StructMember[] _members = new StructMember[2];
			_members[0] = new StructMember();
			_members[0].name = "m_RevisionEntry";
			_members[0].type = VRevisionEntryHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_ASNInfo";
			_members[1].type = VArchivingSequenceInfoHelper.type();
			_type = orb.create_struct_tc(id(), "VRevisionInfo", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:versioning/VRevisionInfo:1.0";
	}

	/**
	 * Reads must follow the field order used by write exactly, or the second field is parsed from
	 * the wrong bytes.
	 */
	public static VRevisionInfo read (org.omg.CORBA.portable.InputStream in)
	{
		VRevisionInfo s = new VRevisionInfo();
		s.m_RevisionEntry = VRevisionEntryHelper.read(in);
		s.m_ASNInfo = VArchivingSequenceInfoHelper.read(in);
		return s;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final VRevisionInfo s)
	{
		VRevisionEntryHelper.write(out,s.m_RevisionEntry);
		VArchivingSequenceInfoHelper.write(out,s.m_ASNInfo);
	}

}
