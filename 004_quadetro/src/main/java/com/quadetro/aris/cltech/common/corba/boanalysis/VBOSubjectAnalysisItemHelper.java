/*
 * Supplies the CORBA handling for VBOSubjectAnalysisItem values. It builds and caches the
 * TypeCode, inserts values into and extracts them from Any containers, and reads or writes them on
 * CORBA 2.3 streams under the repository id that id() returns.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;


public final class VBOSubjectAnalysisItemHelper {
	/**
	 * Built by the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VBOSubjectAnalysisItem value) {
		any.insert_Value(value, type());
	}

	public static VBOSubjectAnalysisItem extract(Any any) {
		// An Any whose TypeCode is not equivalent is rejected before extraction.
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		Serializable v = any.extract_Value();
		// A null value passes through as null; any other foreign object raises BAD_OPERATION.
		if (v == null || v instanceof VBOSubjectAnalysisItem)
			return (VBOSubjectAnalysisItem) v;
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			ValueMember vm[] = new ValueMember[1];
			vm[0] = new ValueMember();
			vm[0].name = "m_CxnId";
			vm[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper
					.type();
			vm[0].access = PUBLIC_MEMBER.value;
			// Describes a value type whose base TypeCode is VBOAnalysisItem's and whose one extra
			// public member is m_CxnId of VActionObjectId type; building it also builds those
			// nested TypeCodes.
			typeCode_ = orb
					.create_value_tc(
							id(),
							"VBOSubjectAnalysisItem",
							VM_NONE.value,
							com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisItemHelper
									.type(), vm);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:boanalysis/VBOSubjectAnalysisItem:1.0";
	}

	public static VBOSubjectAnalysisItem read(InputStream is) {
		VBOSubjectAnalysisItem value = null;
		// Reading a value type by repository id needs the CORBA 2.3 stream API, so a plain stream
		// raises BAD_PARAM.
		if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		value = (VBOSubjectAnalysisItem) ((org.omg.CORBA_2_3.portable.InputStream) is)
				.read_value(id());
		return value;
	}

	public static void write(OutputStream os, VBOSubjectAnalysisItem value) {
		if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(value, id());
	}

}
