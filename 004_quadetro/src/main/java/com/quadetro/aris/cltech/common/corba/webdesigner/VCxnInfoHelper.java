/*
 * Static helper for the VCxnInfo valuetype. It inserts values into and extracts them from Any, and
 * marshals them through CORBA 2.3 value streams using the repository id from id(). type() builds
 * the valuetype TypeCode once and caches it. That TypeCode describes the eight members in the
 * order VCxnInfo streams them, with VArisInfo's TypeCode as the concrete base.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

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

/**
 * This is the Helper for the VCxnInfo.
 */
public final class VCxnInfoHelper {

	public static void insert(Any any, VCxnInfo value)
	{
		any.insert_Value(value, type());
	}

	public static VCxnInfo extract(Any any)
	{
		// Extraction succeeds only when the Any's TypeCode is equivalent to this one and the
		// stored value is null or a VCxnInfo. Anything else raises BAD_OPERATION.
		if(any.type().equivalent(type())) {
			Serializable extracted = any.extract_Value();
			if((extracted == null) || 
				(extracted instanceof VCxnInfo))
				return (VCxnInfo) extracted;
		}
	
		throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_;

	public static TypeCode type()
	{
		if (typeCode_ == null){
			ORB orb = ORB.init();
			ValueMember _VM[];
			_VM = new ValueMember[8];
			_VM[0] = new ValueMember();
			_VM[0].name = "m_ConnectionId";
			_VM[0].type = VNodeIdHelper.type();
			// Access 1 is PUBLIC_MEMBER in CORBA's ValueMember encoding, matching the public
			// fields of VCxnInfo.
			_VM[0].access = 1;
			_VM[1] = new ValueMember();
			_VM[1].name = "m_iCxnTypeNum";
			_VM[1].type = orb.get_primitive_tc(TCKind.tk_long);
			_VM[1].access = 1;
			_VM[2] = new ValueMember();
			_VM[2].name = "m_iObjTypeNum";
			_VM[2].type = orb.get_primitive_tc(TCKind.tk_long);
			_VM[2].access = 1;
			_VM[3] = new ValueMember();
			_VM[3].name = "m_iObjDefDefaultSymbol";
			_VM[3].type = orb.get_primitive_tc(TCKind.tk_long);
			_VM[3].access = 1;
			_VM[4] = new ValueMember();
			_VM[4].name = "m_iFlag";
			_VM[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
			_VM[4].access = 1;
			_VM[5] = new ValueMember();
			_VM[5].name = "m_bImplicit";
			_VM[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
			_VM[5].access = 1;
			_VM[6] = new ValueMember();
			_VM[6].name = "m_objDefAtOtherEnd";
			_VM[6].type = VActionObjectIdHelper.type();
			_VM[6].access = 1;
			_VM[7] = new ValueMember();
			_VM[7].name = "m_reorgFlags";
			_VM[7].type = orb.get_primitive_tc(TCKind.tk_long);
			_VM[7].access = 1;
			TypeCode _VTC = VArisInfoHelper.type();
			// Type modifier 0 is VM_NONE, so no custom, abstract or truncatable modifier is set.
			// The base TypeCode links this type to VArisInfo.
			typeCode_ = orb.create_value_tc(id(), "VCxnInfo", (short) 0, _VTC, _VM);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webdesigner/VCxnInfo:1.0";
	}

	public static VCxnInfo read(InputStream input) {
		// Valuetypes need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM
		// before anything is read.
		if (!(input instanceof org.omg.CORBA_2_3.portable.InputStream)) throw new BAD_PARAM();
		return (VCxnInfo) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(id());
	}

	public static void write(OutputStream output, VCxnInfo value) {
		if (!(output instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) output).write_value(value, id());
	}

} //End of class
