package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helpers fuer Sequences
 * 
 */
public final class VBOCockpitResultHelper {

	private static TypeCode typeCode_ = null;

	/**
	 * Fuegt eine Instanz der entsprechenden Klasse dem Any-Objekt bei
	 * 
	 * 
	 */
	public static void insert(Any any,
			VBOCockpitResultRow[] newSeq) {
		OutputStream out = any.create_output_stream();
		VBOCockpitResultHelper.write(out, newSeq);
		// The Any gets a marshalled copy of the rows, tagged with the alias type code.
		any.read_value(out.create_input_stream(), VBOCockpitResultHelper
				.type());
	}

	/**
	 * Extrahiert die Klasse aus dem Any-Objekt
	 * 
	 * @exception BAD_OPERATION:
	 *                bei falschem TC-Typ
	 * 
	 */
	public static VBOCockpitResultRow[] extract(Any any) {
		// The check compares against the alias type code from type(). Any mismatch throws
		// BAD_OPERATION without reading.
		if (any.type().equivalent(type())) {
			InputStream in = any.create_input_stream();

			return VBOCockpitResultHelper.read(in);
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
			// This is an alias of an unbounded sequence (bound 0) of VBOCockpitResultRow, built
			// once and cached.
			typeCode_ = orb.create_alias_tc(VBOCockpitResultHelper.id(),
					"VBOCockpitResult", orb.create_sequence_tc(0,
							VBOCockpitResultRowHelper.type()));
		}
		return typeCode_;
	}

	/**
	 * Liefert die Repository-Id des IDL-Typs
	 * 
	 * 
	 */
	public static String id() {
		return "IDL:bocockpit/VBOCockpitResult:1.0";
	}

	/**
	 * Liest die Klasse aus einem Stream ein
	 * 
	 * 
	 */
	public static VBOCockpitResultRow[] read(InputStream in) {
		VBOCockpitResultRow[] newSeq;
		// The length prefix precedes the elements and sizes the array. A length of 0 yields an
		// empty array.
		int _len0 = in.read_ulong();
		newSeq = new VBOCockpitResultRow[_len0];
		for (int i = 0; i < _len0; i++) {
			newSeq[i] = VBOCockpitResultRowHelper.read(in);
		}
		return newSeq;
	}

	/**
	 * Schreibt die Klasse in einen Stream
	 * 
	 * 
	 */
	public static void write(OutputStream out, VBOCockpitResultRow[] newSeq) {
		// newSeq must be non-null, since its length is written first so that read can size the
		// array.
		out.write_ulong(newSeq.length);
		for (int i = 0; i < newSeq.length; i++) {
			VBOCockpitResultRowHelper.write(out, newSeq[i]);
		}
	}
}
