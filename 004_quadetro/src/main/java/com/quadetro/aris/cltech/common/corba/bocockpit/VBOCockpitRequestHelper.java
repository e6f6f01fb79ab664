/*
 * Marshals the VBOCockpitRequest structure to and from CORBA streams and Any values, and describes
 * it with a type code. write and read handle the three wide strings and then the subject KPI list,
 * always in the same order. insert and extract build on them by passing the struct through a
 * stream that belongs to the Any. type builds the struct type code once, using the same member
 * order, and caches it in a static field shared by every caller.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helpers fuer Strukturen
 * 
 */
public final class VBOCockpitRequestHelper {

	/**
	 * Cached type code; null until the first call to type().
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Fuegt eine Instanz der entsprechenden Struktur-Klasse dem Any-Objekt bei
	 * 
	 * 
	 */
	public static void insert(Any any,
			VBOCockpitRequest newStruct) {
		// The struct is encoded into the Any's own stream and then loaded back with read_value, so
		// the Any ends up holding the encoded value tagged with this type code.
		OutputStream out = any.create_output_stream();
		VBOCockpitRequestHelper.write(out, newStruct);
		any.read_value(out.create_input_stream(), VBOCockpitRequestHelper
				.type());
	}

	/**
	 * Extrahiert die Struktur-Klasse aus dem Any-Objekt
	 * 
	 * @exception BAD_OPERATION:
	 *                bei falschem TC-Typ
	 * 
	 */
	public static VBOCockpitRequest extract(Any any) {
		// equivalent, rather than equal, accepts an Any whose type code differs only by aliases;
		// any other type raises BAD_OPERATION before the stream is touched.
		if (any.type().equivalent(type())) {
			InputStream in = any.create_input_stream();
			return VBOCockpitRequestHelper.read(in);
		} else {
			throw new BAD_OPERATION();
		}
	}

	/**
	 * Liefert den Typecode fuer den IDL-Typ
	 * 
	 * 
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Member names and order here must match the order used by read and write, since the
			// type code describes the bytes those methods produce.
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember();
			members[0].name = "m_UserId";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[1] = new StructMember();
			members[1].name = "m_SheetId";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_SetId";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[3] = new StructMember();
			members[3].name = "m_SubjectKpis";
			members[3].type = VBOSubjectKpiListHelper.type();
			typeCode_ = orb.create_struct_tc(id(),
					"VBOCockpitRequest", members);
		}
		return typeCode_;
	}

	/**
	 * Liefert die Repository-Id des IDL-Typs
	 * 
	 * 
	 */
	public static String id() {
		return "IDL:bocockpit/VBOCockpitRequest:1.0";
	}

	/**
	 * Liest die Struktur-Klasse aus einem Stream ein
	 * 
	 * 
	 */
	public static VBOCockpitRequest read(InputStream in) {
		VBOCockpitRequest newStruct = new VBOCockpitRequest();
		newStruct.m_UserId = in.read_wstring();
		newStruct.m_SheetId = in.read_wstring();
		newStruct.m_SetId = in.read_wstring();
		newStruct.m_SubjectKpis = VBOSubjectKpiListHelper.read(in);
		return newStruct;
	}

	/**
	 * Schreibt die Struktur-Klasse in einen Stream
	 * 
	 * 
	 */
	public static void write(OutputStream out, VBOCockpitRequest newStruct) {
		out.write_wstring(newStruct.m_UserId);
		out.write_wstring(newStruct.m_SheetId);
		out.write_wstring(newStruct.m_SetId);
		VBOSubjectKpiListHelper.write(out, newStruct.m_SubjectKpis);
	}
}
