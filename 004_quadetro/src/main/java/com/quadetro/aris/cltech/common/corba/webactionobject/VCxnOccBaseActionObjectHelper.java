/*
 * Supplies the TypeCode, repository id, Any insertion and extraction, and stream marshalling for
 * the VCxnOccBaseActionObject valuetype. Stream reads and writes are passed to the ORB's valuetype
 * handling under the id from id(). That id is the same string the convertor matches, so
 * field-level work happens outside this class.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 *	Generated from IDL valuetype "VCxnOccBaseActionObject"
 */

public final class VCxnOccBaseActionObjectHelper
{
	/**
	 * Set on the first type() call and reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_=null;
	public VCxnOccBaseActionObjectHelper( ) {}
	public static void insert(org.omg.CORBA.Any any,com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject opt_struct)
	{
		any.insert_Value( (java.io.Serializable)opt_struct , type() );
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject extract(org.omg.CORBA.Any any)
	{
		// The Any must carry an equivalent TypeCode and hold either null or an instance of this
		// type; anything else raises BAD_OPERATION.
		if ( any.type().equivalent( type() ) )
		{
			java.io.Serializable v=any.extract_Value();
			if( v==null || v instanceof com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject)
				return (com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject)v;
		}
            throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// Built lazily on first use. Member TypeCodes come from the helpers of the nested types,
		// and primitive kinds come from the ORB returned by ORB.init().
		if(typeCode_==null)
		{			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[6];
			members[0]=new org.omg.CORBA.ValueMember();
			members[0].name="m_Pen";
			members[0].type=com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.type();
			members[0].access=org.omg.CORBA.PUBLIC_MEMBER.value;
			members[1]=new org.omg.CORBA.ValueMember();
			members[1].name="m_FromObjOccID";
			members[1].type=com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.type();
			members[1].access=org.omg.CORBA.PUBLIC_MEMBER.value;
			members[2]=new org.omg.CORBA.ValueMember();
			members[2].name="m_ToObjOccID";
			members[2].type=com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.type();
			members[2].access=org.omg.CORBA.PUBLIC_MEMBER.value;
			members[3]=new org.omg.CORBA.ValueMember();
			members[3].name="m_Points";
			members[3].type=com.quadetro.aris.cltech.common.corba.ariscommon.VPositionList_tHelper.type();
			members[3].access=org.omg.CORBA.PUBLIC_MEMBER.value;
			members[4]=new org.omg.CORBA.ValueMember();
			members[4].name="m_bHasAccess";
			members[4].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[4].access=org.omg.CORBA.PUBLIC_MEMBER.value;
			members[5]=new org.omg.CORBA.ValueMember();
			members[5].name="m_iFlags";
			members[5].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[5].access=org.omg.CORBA.PUBLIC_MEMBER.value;
			// The base valuetype's TypeCode is chained in, and the six members above are declared
			// as this type's own members on top of it.
			org.omg.CORBA.TypeCode baseValue=com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableOccActionObjectHelper.type();
			typeCode_=orb.create_value_tc(id(), "VCxnOccBaseActionObject", org.omg.CORBA.VM_NONE.value, baseValue,members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:webactionobject/VCxnOccBaseActionObject:1.0";
	}
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject read( org.omg.CORBA.portable.InputStream is )
	{
		java.io.Serializable valuetype=null;
		// Valuetypes need the read_value and write_value methods of the CORBA 2.3 stream
		// subclasses, so a plain stream is rejected with BAD_PARAM; write applies the same check.
		if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		// The value is requested by this type's repository id, and the result is cast, so a value
		// of an unrelated type fails with ClassCastException.
		valuetype= ((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
		return (com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject)valuetype;
	}
	public  static void write( org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject val)
	{
		if(!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(val,id());
	}
}
