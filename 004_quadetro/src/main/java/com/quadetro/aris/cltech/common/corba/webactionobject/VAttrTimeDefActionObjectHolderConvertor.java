/*
 * Converts holders of the time-definition action object between the CORBA package and the core
 * package. Each conversion makes a new holder and converts the wrapped value with
 * VAttrTimeDefActionObjectConvertor. The array overloads apply the scalar conversion element by
 * element, and the two-dimensional ones apply the one-dimensional overload row by row.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrTimeDefActionObjectHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder convert(VAttrTimeDefActionObjectHolder from) {
		// A null holder gives null, while a holder whose value is null gives a new holder with a
		// null value, because the value convertor returns null for null input.
		if (from == null) return null;
		else {
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder to = new
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder();
			// from.value has the CORBA type, so the static TL to CL overload is chosen and the
			// core holder receives a newly converted object.
			to.value = VAttrTimeDefActionObjectConvertor.convert(from.value);
			return to;
		}
	}
	public static VAttrTimeDefActionObjectHolder convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder from) {
		if (from == null) return null;
		else {
			VAttrTimeDefActionObjectHolder to = new VAttrTimeDefActionObjectHolder();
			to.value = VAttrTimeDefActionObjectConvertor.convert(from.value);
			return to;
		}
	}
	// One-dimensional array: TL to CL arrays
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[] convert(VAttrTimeDefActionObjectHolder[] from) {
		// A null array gives an empty array, and a null element gives a null element through the
		// scalar overload.
		if (from == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[0];
		else {
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[from.length];
			for (int i= 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};

	// Two-dimensional array: TL to CL arrays
	public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[][] convert(VAttrTimeDefActionObjectHolder[][] from) {
		// Null rows become empty rows through the one-dimensional overload: {null, {h}} gives {{},
		// {h'}}.
		if (from == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[0][];
		else {
			com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[from.length][];
			for (int i= 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};

	// One-dimensional array: CL to TL arrays
	public static VAttrTimeDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[] from) {
		// Works like the TL to CL array case, with the same null handling.
		if (from == null) return new VAttrTimeDefActionObjectHolder[0];
		else {
			VAttrTimeDefActionObjectHolder[] result = new VAttrTimeDefActionObjectHolder[from.length];
			for (int i= 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};

	// Two-dimensional array: CL to TL arrays
	public static VAttrTimeDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObjectHolder[][] from) {
		if (from == null) return new VAttrTimeDefActionObjectHolder[0][];
		else {
			VAttrTimeDefActionObjectHolder[][] result = new VAttrTimeDefActionObjectHolder[from.length][];
			for (int i= 0; i < from.length; i++) {
				result[i] = convert(from[i]);
			}
			return result;
		}
	};
} // class VAttrTimeDefActionObjectHolderConvertor
