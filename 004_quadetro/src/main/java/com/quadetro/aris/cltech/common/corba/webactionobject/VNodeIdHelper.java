/*
 * Static CORBA helper for VNodeId: it builds its TypeCode once, moves values into and out of an
 * Any, and reads and writes them as valuetypes under the fixed repository ID. VNodeIdHolder and
 * the fields of other value types call read and write here.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VNodeIdHelper
{

	/**
	 * Cached by type() on first use and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, VNodeId t)
	{
		a.insert_Value(t, type());
	}

	public static VNodeId extract(org.omg.CORBA.Any a)
	{
		// Throws BAD_OPERATION when the Any's type is not equivalent, or when it holds a value of
		// another class.
		if (a.type().equivalent(type()))
		{
			java.io.Serializable value = a.extract_Value();
			// A null value is accepted and returned as a null VNodeId.
			if ((value == null) || (value instanceof VNodeId))
			{
				return ((VNodeId) value);
			}
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// Uses the no-argument ORB.init(), which gives the singleton ORB, good only for making
			// TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
			members[0] = new org.omg.CORBA.ValueMember();
			members[0].name = "m_OID";
			members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
			members[0].access = org.omg.CORBA.PRIVATE_MEMBER.value;

			// The TypeCode has no modifiers and no concrete base, and one private member, m_OID.
			typeCode_ = orb.create_value_tc(id(), "VNodeId", org.omg.CORBA.VM_NONE.value, null, members);
		}
		return (typeCode_);
	}

	public static String id()
	{
		return ("IDL:webactionobject/VNodeId:1.0");
	}

	public static VNodeId read(org.omg.CORBA.portable.InputStream in)
	{
		// Valuetype marshalling needs the CORBA 2.3 stream API, so any other stream gets
		// BAD_PARAM.
		if(!( in instanceof org.omg.CORBA_2_3.portable.InputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return ((VNodeId) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(id()));
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VNodeId val)
	{
		if(!( out instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(val, id());
	}

}
