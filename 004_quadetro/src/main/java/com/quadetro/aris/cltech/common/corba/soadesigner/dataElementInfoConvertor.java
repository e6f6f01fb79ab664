/*
 * Maps dataElementInfo between the CORBA struct in this package and the core-layer class of the
 * same name. It works in both directions and for single values, arrays and two-dimensional arrays.
 * A single value is rebuilt field by field, with elementId passed through VNodeIdConvertor, and
 * the array overloads loop over the single-value or row overload.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class dataElementInfoConvertor {

	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo convert(dataElementInfo from) {
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo to = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo();
		// The elementName reference is shared rather than copied, which cannot go wrong because
		// Java strings are immutable.
		to.elementName = from.elementName;
		to.elementId = VNodeIdConvertor.convert(from.elementId);
		return to;
	}

	public static dataElementInfo convert(com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo from) {
		if (from == null) {
			return null;
		}
		dataElementInfo to = new dataElementInfo();
		to.elementName = from.elementName;
		to.elementId = VNodeIdConvertor.convert(from.elementId);
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[] convert(dataElementInfo[] from) {
		// A null array becomes an empty array rather than null, while a null element inside an
		// array stays null through the single-value overload.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[0];
		}

		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[] to = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[][] convert(dataElementInfo[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[][] to = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[from.length][];
		// Each row goes through the array overload, so an input of {null} comes out as one empty
		// row rather than a null row.
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static dataElementInfo[] convert(com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[] from) {
		if (from == null) {
			return new dataElementInfo[0];
		}
		dataElementInfo[] to = new dataElementInfo[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static dataElementInfo[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfo[][] from) {
		if (from == null) {
			return new dataElementInfo[0][];
		}
		dataElementInfo[][] to = new dataElementInfo[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
