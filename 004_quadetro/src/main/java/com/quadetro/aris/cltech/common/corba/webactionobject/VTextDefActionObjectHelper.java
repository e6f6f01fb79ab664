/*
 * Static CORBA helper for VTextDefActionObject. It puts values into and takes them out of an Any,
 * builds the value type code lazily, and reads and writes the value on CORBA 2.3 streams under its
 * repository id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VTextDefActionObjectHelper
{
	/**
	 * Built on the first call to type() and then reused; access is not synchronized.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VTextDefActionObject that)
	{
		any.insert_Value(that, type());
	}

	public static VTextDefActionObject extract(org.omg.CORBA.Any any)
	{
		// An equivalent type code is required, and the extracted value must be null or a
		// VTextDefActionObject; otherwise BAD_OPERATION is thrown.
		if (any.type().equivalent(type())) {
			java.io.Serializable s = any.extract_Value();
			if (s == null || s instanceof VTextDefActionObject) {
				return (VTextDefActionObject)s;
			}
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// No members are listed because this type adds no fields. The concrete base is the
			// VDefActionObject type code, so the inherited state is described through that base.
			org.omg.CORBA.ValueMember members[] = new org.omg.CORBA.ValueMember[0];
			org.omg.CORBA.TypeCode superType = com.quadetro.aris.cltech.common.corba.webactionobject.VDefActionObjectHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VTextDefActionObject", (short) 0, superType, members);
		}
		return typeCode_;
	}

	public static java.lang.String id()
	{
		return "IDL:webactionobject/VTextDefActionObject:1.0";
	}

	public static VTextDefActionObject read(org.omg.CORBA.portable.InputStream is)
	{
		// Value reading needs the CORBA 2.3 stream API; other streams get BAD_PARAM.
		if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (VTextDefActionObject) ((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, VTextDefActionObject val)
	{
		if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(val, id());
	}
}
