/*
 * Static CORBA helper for VTempNodeId. It puts values into and takes them out of an Any, builds
 * the value type code lazily, and reads and writes the value on CORBA 2.3 streams under the
 * repository id returned by id().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VTempNodeIdHelper
{
	/**
	 * Cache filled on the first call to type(). Access is not synchronized, so concurrent first
	 * calls may each build a type code and store it.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VTempNodeId that)
	{
		any.insert_Value(that, type());
	}

	public static VTempNodeId extract(org.omg.CORBA.Any any)
	{
		// Extraction requires an equivalent type code and then accepts either null or a
		// VTempNodeId; anything else ends in BAD_OPERATION.
		if (any.type().equivalent(type())) {
			java.io.Serializable s = any.extract_Value();
			if (s == null || s instanceof VTempNodeId) {
				return (VTempNodeId)s;
			}
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			// Uses the singleton ORB. The value type code lists two public members (access 0),
			// both tk_long, with no concrete base type.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember members[] = new org.omg.CORBA.ValueMember[2];
			members[0] = new org.omg.CORBA.ValueMember();
			members[0].name = "m_uniqueId";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[0].access = 0;
			members[1] = new org.omg.CORBA.ValueMember();
			members[1].name = "m_SWCV";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[1].access = 0;
			typeCode_ = orb.create_value_tc(id(), "VTempNodeId", (short) 0, null, members);
		}
		return typeCode_;
	}

	public static java.lang.String id()
	{
		return "IDL:webactionobject/VTempNodeId:1.0";
	}

	public static VTempNodeId read(org.omg.CORBA.portable.InputStream is)
	{
		// Value marshalling needs the CORBA 2.3 stream API, so any other stream is rejected with
		// BAD_PARAM.
		if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (VTempNodeId) ((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, VTempNodeId val)
	{
		if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(val, id());
	}
}
