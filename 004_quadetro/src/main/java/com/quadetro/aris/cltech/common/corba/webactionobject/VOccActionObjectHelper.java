/*
 * Static helpers that describe VOccActionObject to CORBA: its TypeCode and repository id,
 * insertion into and extraction from an Any, and reading and writing it as a value on CORBA 2.3
 * streams.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VOccActionObjectHelper {

/**
 * Built on the first type() call and reused by every later call.
 */
private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VOccActionObject _val) {

		any.insert_Value(_val, type());

	}

    public static VOccActionObject extract(org.omg.CORBA.Any any) {

		// Extraction succeeds only when the Any carries an equivalent TypeCode and holds null or a
		// VOccActionObject; anything else throws BAD_OPERATION.
		if (any.type().equivalent(type())) {
			java.io.Serializable _val = any.extract_Value();
			if (_val == null || _val instanceof VOccActionObject) {
				return (VOccActionObject)_val;
			}
		}
		throw new org.omg.CORBA.BAD_OPERATION();

    }
    
	public static org.omg.CORBA.TypeCode type() {
			
		if (typeCode_ == null) {
			
			// The TypeCode lists only m_DefnId as its own member and names VHasUnionActionObject's
			// TypeCode as its parent, so the inherited members are described by that parent.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] mbrs = new org.omg.CORBA.ValueMember[1];
			mbrs[0] = new org.omg.CORBA.ValueMember();
			mbrs[0].name = "m_DefnId";
			mbrs[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper.type();	
			mbrs[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			
			org.omg.CORBA.TypeCode parentTC=com.quadetro.aris.cltech.common.corba.webactionobject.VHasUnionActionObjectHelper.type();

			typeCode_ = orb.create_value_tc( id(), "VOccActionObject", (short)0, parentTC, mbrs );
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webactionobject/VOccActionObject:1.0";
	}

    public static VOccActionObject read(org.omg.CORBA.portable.InputStream _is) {
		// Reading a value type needs the CORBA 2.3 stream API, so a plain stream is rejected with
		// BAD_PARAM; write applies the same check.
		if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (VOccActionObject)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, VOccActionObject _val) {
		if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(_val, id());
    }

}
