/*
 * Provides CORBA marshalling support for VCMAttrDef, keyed by its repository id. It inserts and
 * extracts the value in an Any, builds the value TypeCode, and reads and writes the value on a
 * stream. The TypeCode declares two public members: m_LangId, typed through VNodeIdHelper, and
 * m_iAttrType as a 32-bit long.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public final class VCMAttrDefHelper
{
	public static void insert(org.omg.CORBA.Any any, VCMAttrDef s)
	{
		any.insert_Value(s,type());
	}

	public static VCMAttrDef extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{				
			java.io.Serializable tmp = any.extract_Value();
			// A null value is returned as null. A non-null value of another class raises
			// BAD_OPERATION.
			if(tmp != null && !(tmp instanceof VCMAttrDef))
				throw new org.omg.CORBA.BAD_OPERATION();
			return (VCMAttrDef)tmp;
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/**
	 *	Return the VCMAttrDef TypeCode
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		// Built on first call and cached in typeCode_ for later calls.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[ 2 ];

			members[ 0 ]= new org.omg.CORBA.ValueMember();
			members[ 0 ].name = "m_LangId";
			members[ 0 ].type = VNodeIdHelper.type();
			members[ 0 ].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			members[ 1 ]= new org.omg.CORBA.ValueMember();
			members[ 1 ].name = "m_iAttrType";
			// tk_long is the CORBA 32-bit integer, matching the Java int field.
			members[ 1 ].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long);
			members[ 1 ].access = org.omg.CORBA.PUBLIC_MEMBER.value;

			typeCode_ = orb.create_value_tc (
				id ( ),
				"VCMAttrDef",
				org.omg.CORBA.VM_NONE.value,
				null,
				members );
		}
		return typeCode_;
	}

	/**
	 *	Read VCMAttrDef from a marshalled stream
	 */
	public static VCMAttrDef read(org.omg.CORBA.portable.InputStream in)
	{
		// Value types need the CORBA 2.3 read_value and write_value calls, so older stream types
		// are rejected with BAD_PARAM.
		if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		return(VCMAttrDef)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( id() );
	}

	/**
	 *	Write VCMAttrDef to a marshalled stream
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VCMAttrDef s)
	{
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(s,id());
	}

	/**
	 *	Return the VCMAttrDef Repository ID
	 */
	public static java.lang.String id()
	{
		return "IDL:webchangemanagement/VCMAttrDef:1.0";
	}

}
