/*
 * Marshals VBOCockpitResultRow to and from CORBA streams and Any values and supplies its cached
 * struct type code. write sends the subject KPI through VBOSubjectKpiHelper and then the value and
 * color as wide strings; read takes the same fields in the same order into a new row. insert and
 * extract wrap these stream methods around an Any, and VBOCockpitResultHelper builds the sequence
 * type code of the result list from this type code.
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
public final class VBOCockpitResultRowHelper {

	/**
	 * Built lazily by type() and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Fuegt eine Instanz der entsprechenden Struktur-Klasse dem Any-Objekt bei
	 * 
	 * 
	 */
	public static void insert(Any any,
			VBOCockpitResultRow newStruct) {
		OutputStream out = any.create_output_stream();
		VBOCockpitResultRowHelper.write(out, newStruct);
		any.read_value(out.create_input_stream(), VBOCockpitResultRowHelper
				.type());
	}

	/**
	 * Extrahiert die Struktur-Klasse aus dem Any-Objekt
	 * 
	 * @exception BAD_OPERATION:
	 *                bei falschem TC-Typ
	 * 
	 */
	public static VBOCockpitResultRow extract(Any any) {
		// A mismatched Any type raises BAD_OPERATION before anything is read from its stream.
		if (any.type().equivalent(type())) {
			InputStream in = any.create_input_stream();
			return VBOCockpitResultRowHelper.read(in);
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
			// Three members, declared in the order write and read use, so the type code matches
			// the encoded bytes.
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_SubjectKpi";
			members[0].type = VBOSubjectKpiHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Value";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[2] = new StructMember();
			members[2].name = "m_Color";
			members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(),
					"VBOCockpitResultRow", members);
		}
		return typeCode_;
	}

	/**
	 * Liefert die Repository-Id des IDL-Typs
	 * 
	 * 
	 */
	public static String id() {
		return "IDL:bocockpit/VBOCockpitResultRow:1.0";
	}

	/**
	 * Liest die Struktur-Klasse aus einem Stream ein
	 * 
	 * 
	 */
	public static VBOCockpitResultRow read(InputStream in) {
		VBOCockpitResultRow newStruct = new VBOCockpitResultRow();
		// The nested KPI must be read first because write puts it ahead of both strings.
		newStruct.m_SubjectKpi = VBOSubjectKpiHelper
				.read(in);
		newStruct.m_Value = in.read_wstring();
		newStruct.m_Color = in.read_wstring();
		return newStruct;
	}

	/**
	 * Schreibt die Struktur-Klasse in einen Stream
	 * 
	 * 
	 */
	public static void write(OutputStream out, VBOCockpitResultRow newStruct) {
		VBOSubjectKpiHelper.write(out, newStruct.m_SubjectKpi);
		out.write_wstring(newStruct.m_Value);
		out.write_wstring(newStruct.m_Color);
	}
}
