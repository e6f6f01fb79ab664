/*
 * CORBA helper for the VBOSheetNode value type: it builds and caches the type code, moves values
 * into and out of Any, and reads or writes them on CORBA 2.3 streams under the repository id. The
 * type code declares the three own members, with VBONodeDataHelper's type as the concrete base.
 * This matches the order VBOSheetNode._read and _write use after the superclass part.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSheetNodeHelper {
	private static TypeCode typeCode_;

	public VBOSheetNodeHelper () {}

	public static void insert (Any any, com.quadetro.aris.cltech.common.corba.boexplorer.VBOSheetNode val) {
		any.insert_Value (val, type ());
	}
	
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOSheetNode extract (Any any) {
		// Extraction succeeds only when the Any holds an equivalent type code. A null value is
		// returned as null, and any other value raises BAD_OPERATION.
		if (any.type ().equivalent (type ())) {
			Serializable v = any.extract_Value ();
			if ( v == null || v instanceof com.quadetro.aris.cltech.common.corba.boexplorer.VBOSheetNode)
				return (VBOSheetNode) v;
		}
		throw new BAD_OPERATION ();
	}
	

	public static TypeCode type () {
		// The type code is built on first call and cached in typeCode_, so later calls return the
		// same object.
		if (typeCode_== null) {
			ORB orb_ = ORB.init ();
			ValueMember[] members = new ValueMember[3];
			members [0] = new ValueMember ();
			members [0].name = "m_iCategOrderNum_1";
			members [0].type = orb_.get_primitive_tc (TCKind.tk_long);
			// An access of 1 is PUBLIC_MEMBER in CORBA's ValueMember, so each of the three members
			// is declared public.
			members [0].access = 1;

			members [1] = new ValueMember ();
			members [1].name = "m_iCategOrderNum_2";
			members [1].type = orb_.get_primitive_tc (TCKind.tk_long);
			members [1].access = 1;

			members [2] = new ValueMember ();
			members [2].name = "m_isEnable";
			members [2].type = orb_.get_primitive_tc (TCKind.tk_boolean);
			members [2].access = 1;

			TypeCode type = com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeDataHelper.type();
			// The modifier (short)0 is VM_NONE, a plain value type that is neither custom,
			// abstract nor truncatable.
			typeCode_ = orb_.create_value_tc (id(), "VBOSheetNode", (short)0, type,members);
		}
		return typeCode_;
	}

	public static String id () {
		return  "IDL:boexplorer/VBOSheetNode:1.0";
	}


	public static VBOSheetNode read (InputStream istream) {
		// Value types are read and written through the CORBA_2_3 stream API, so any other stream
		// is rejected with BAD_PARAM before the cast.
		if (! (istream instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM ();
		return (VBOSheetNode)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value (id ());
	}

	public static void write (OutputStream ostream, VBOSheetNode value) {
		if (! (ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM ();
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value (value, id ());
	}
}
