package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Helper class for : VSession
 * 
 *          <P>
 *          <Strong>VSession</Strong>
 *          <P>
 * 
 *          struct VSession { SessionId m_nSessionID; VClientInfo
 *          m_oClientInfo; VDBSessionList m_listDBSessions; wstringlist
 *          m_listRunningServerTasks; };
 */
public final class VSessionHelper {
	/**
	 * Built on the first call to type() and reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/**
	 * inserts the data structure into an organization specific Any
	 * 
	 * @param any
	 *            the Any into which to insert the data structure
	 */
	public static void insert(final org.omg.CORBA.Any any, final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession that) {
		// Writes the struct into a stream and reads it back with this type code, so the Any holds
		// both the encoded value and its type.
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extracts the data structure from an organization specific Any
	 * 
	 * @param any
	 *            the Any from which data should be extracted
	 */
	public static com.quadetro.aris.cltech.common.corba.sessionadministration.VSession extract(final org.omg.CORBA.Any any) {
		// Only an Any whose type code is equivalent to VSession's is decoded. Any other content
		// raises BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * returns the data structure's type code
	 * 
	 * @return the data structure's type code
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// The no-argument ORB.init() returns the singleton ORB, which serves here only as a
			// TypeCode factory.
			final org.omg.CORBA.ORB _ob_orb = org.omg.CORBA.ORB.init();

			// Member order must match read and write: session id, client info, DB session list,
			// then task list.
			final org.omg.CORBA.StructMember[] _ob_fields = new org.omg.CORBA.StructMember[4];

			_ob_fields[0] = new org.omg.CORBA.StructMember();
			_ob_fields[0].name = "m_nSessionID";
			_ob_fields[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.type();

			_ob_fields[1] = new org.omg.CORBA.StructMember();
			_ob_fields[1].name = "m_oClientInfo";
			_ob_fields[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.type();

			_ob_fields[2] = new org.omg.CORBA.StructMember();
			_ob_fields[2].name = "m_listDBSessions";
			_ob_fields[2].type = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionListHelper.type();

			_ob_fields[3] = new org.omg.CORBA.StructMember();
			_ob_fields[3].name = "m_listRunningServerTasks";
			_ob_fields[3].type = com.quadetro.aris.cltech.common.corba.sessionadministration.wstringlistHelper.type();

			typeCode_ = _ob_orb.create_struct_tc(id(), "VSession", _ob_fields);
		}

		return typeCode_;
	}

	/**
	 * returns the data structure's IDL repository Id
	 * 
	 * @return the data structure's IDL repository Id
	 */
	public static java.lang.String id() {
		return "IDL:sessionadministration/VSession:1.0";
	}

	/**
	 * reads the data structure from a CDR stream
	 * 
	 * @param ins
	 *            the CDR stream to read from
	 */
	public static com.quadetro.aris.cltech.common.corba.sessionadministration.VSession read(final org.omg.CORBA.portable.InputStream ins) {
		final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession _ob_that = new com.quadetro.aris.cltech.common.corba.sessionadministration.VSession();

		// CDR carries no field names, only the order. Reordering these reads, or the writes below,
		// breaks decoding of every field after the change.
		_ob_that.m_nSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(ins);
		_ob_that.m_oClientInfo = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.read(ins);
		_ob_that.m_listDBSessions = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionListHelper.read(ins);
		_ob_that.m_listRunningServerTasks = com.quadetro.aris.cltech.common.corba.sessionadministration.wstringlistHelper.read(ins);
		return _ob_that;
	}

	/**
	 * writes the data structure into a CDR stream
	 * 
	 * @param out
	 *            the CDR stream to write into
	 * @param _ob_value
	 *            the data structure to write into the stream
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream out,
			final com.quadetro.aris.cltech.common.corba.sessionadministration.VSession _ob_value) {
		// The order here is the same as in read. No null check is made, so a null member goes
		// straight to its helper.
		com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(out, _ob_value.m_nSessionID);
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.write(out, _ob_value.m_oClientInfo);
		com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionListHelper.write(out, _ob_value.m_listDBSessions);
		com.quadetro.aris.cltech.common.corba.sessionadministration.wstringlistHelper.write(out, _ob_value.m_listRunningServerTasks);
	}
}
