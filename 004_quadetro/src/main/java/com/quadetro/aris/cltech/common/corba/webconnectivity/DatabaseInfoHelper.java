/*
 * Marshals the session-id struct to and from CORBA streams and Any values; each field goes through
 * its own helper in the common package, and type caches a struct TypeCode whose members take their
 * types from those same helpers.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL struct "DatabaseInfo".
 */
public final class DatabaseInfoHelper
{
	public static void insert(final org.omg.CORBA.Any any, final DatabaseInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DatabaseInfo extract(final org.omg.CORBA.Any any)
	{
		// Extraction is refused with BAD_OPERATION unless the Any holds an equivalent TypeCode.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null ) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_DbSessionId";
			// Each member's TypeCode comes from its id helper, which keeps it consistent with how
			// read and write encode that field.
			_members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "nSessionId";
			_members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.type();
			typeCode_ = orb.create_struct_tc(
				id(),
				"DatabaseInfo",
				_members
				);
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/DatabaseInfo:1.0";
	}

	public static DatabaseInfo read(final org.omg.CORBA.portable.InputStream _in)
	{
		DatabaseInfo _result = new DatabaseInfo();
		// The order must stay m_DbSessionId then nSessionId, matching write and the member list,
		// since the stream holds only values.
		_result.m_DbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_in);
		_result.nSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_in);
		return _result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final DatabaseInfo _s)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_out, _s.m_DbSessionId);
		com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_out, _s.nSessionId);
	}

}
