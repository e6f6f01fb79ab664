/*
 * Supplies the TypeCode, repository id, stream operations and Any operations for the
 * VSuperiorObjDefInfo valuetype. read and write require CORBA 2.3 streams and delegate to their
 * valuetype read_value and write_value, keyed by id(). insert and extract wrap the value in an Any
 * using the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VSuperiorObjDefInfoHelper {
	private static TypeCode __typeCode = null;

	public VSuperiorObjDefInfoHelper() {
	}

	public static void insert(org.omg.CORBA.Any any, VSuperiorObjDefInfo vo) {
		any.insert_Value(vo, type());
	}

	public static VSuperiorObjDefInfo extract(org.omg.CORBA.Any any) {
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		java.io.Serializable value = any.extract_Value();
		// A null value passes through as null, while a non-null value of another class is rejected
		// with BAD_OPERATION.
		if (value == null || value instanceof VSuperiorObjDefInfo)
			return (VSuperiorObjDefInfo) value;
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static TypeCode type() {
		if (__typeCode == null) {
			ORB orb = ORB.init();
			// Only the two members declared by this valuetype are listed. Inherited members come
			// from the concrete base TypeCode of VSuperiorConnectableDefInfo.
			org.omg.CORBA.ValueMember _members[] = new org.omg.CORBA.ValueMember[2];
			_members[0] = new org.omg.CORBA.ValueMember();
			_members[0].name = "m_GroupID";
			_members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
			// In the CORBA value member encoding, access 1 is PUBLIC_MEMBER.
			_members[0].access = 1;
			_members[1] = new org.omg.CORBA.ValueMember();
			_members[1].name = "m_iObjDefDefaultSymbol";
			_members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			_members[1].access = 1;
			TypeCode _concrete_base = VSuperiorConnectableDefInfoHelper.type();
			__typeCode = orb.create_value_tc(VSuperiorObjDefInfoHelper.id(), "VSuperiorObjDefInfo",
					org.omg.CORBA.VM_NONE.value, _concrete_base, _members);
		}
		return __typeCode;
	}

	public static String id() {
		return "IDL:webdesigner/VSuperiorObjDefInfo:1.0";
	}

	public static VSuperiorObjDefInfo read(org.omg.CORBA.portable.InputStream _is) {
		// Plain CORBA streams lack valuetype support, so they are rejected with BAD_PARAM.
		if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		return (VSuperiorObjDefInfo) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, VSuperiorObjDefInfo val) {
		if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(val, id());
	}
}
