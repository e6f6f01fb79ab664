/*
 * Marshals VDate structs (one octet for the day, one for the month, a CORBA long for the year) to
 * and from CORBA streams and Any containers. read and write must use the same field order, which
 * also matches the member order in the TypeCode that type() builds once and caches in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VDateHelper
{
	// Private internal class state
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.ariscommon.VDate s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// The struct is encoded into a stream and the Any is loaded from those bytes, so the Any
		// keeps a copy of the struct.
		any.read_value(out.create_input_stream(),type());
	}

	public static com.quadetro.aris.cltech.common.corba.ariscommon.VDate extract (org.omg.CORBA.Any any)
	{
		// A mismatched TypeCode raises BAD_OPERATION.
		if ( any.type().equivalent(type()) )
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if ( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// There are three members in the wire order day, month, year: two octets and a 32-bit
			// long.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			org.omg.CORBA.TypeCode _tcOf_members;
			_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
			_members[0] = new org.omg.CORBA.StructMember(
				"m_byDay",
				_tcOf_members,
				null);
			_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
			_members[1] = new org.omg.CORBA.StructMember(
				"m_byMonth",
				_tcOf_members,
				null);
			_tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[2] = new org.omg.CORBA.StructMember(
				"m_lYear",
				_tcOf_members,
				null);
			typeCode_ = orb.create_struct_tc(id(),"VDate",_members);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:ariscommon/VDate:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.ariscommon.VDate read (org.omg.CORBA.portable.InputStream _is)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VDate s = new com.quadetro.aris.cltech.common.corba.ariscommon.VDate();
		// The read order must mirror write exactly. For example, reading the long before the
		// octets would take the year from the day and month bytes.
		s.m_byDay = _is.read_octet();
		s.m_byMonth = _is.read_octet();
		s.m_lYear = _is.read_long();
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream _os, com.quadetro.aris.cltech.common.corba.ariscommon.VDate s)
	{
		// Writes a single byte for the day, another for the month, then the year as a CORBA long.
		_os.write_octet(s.m_byDay);
		_os.write_octet(s.m_byMonth);
		_os.write_long(s.m_lYear);
	}

}
