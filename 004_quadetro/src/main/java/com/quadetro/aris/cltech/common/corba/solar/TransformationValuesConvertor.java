/*
 * Maps between the CORBA TransformationValues reference and the core TransformationValuesBI
 * interface. The CORBA-to-core direction wraps the reference in a TransformationValuesAdapter. The
 * core-to-CORBA direction casts the argument to the core AAdapter and returns its stub. Array
 * overloads map each slot through the single overload, turning a null array into an empty one. A
 * null single reference maps to null.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransformationValuesConvertor {

	public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI convert(TransformationValues from) {
		if (from == null) {
			return null;
		}
		// Each call builds a new adapter, so converting the same reference twice gives two
		// distinct adapter objects around one stub.
		return new TransformationValuesAdapter(from);
    }
	
	public static TransformationValues convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI from) {
		if (from == null) {
			return null;
		}
		// A TransformationValuesBI that is not a core AAdapter fails here with ClassCastException.
		// A stub of another type fails at the next cast.
		com.quadetro.aris.common.cl.framework.core.AAdapter adapter = (com.quadetro.aris.common.cl.framework.core.AAdapter)from;
		return (TransformationValues)adapter._getStub();
    }

	public static TransformationValues[] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[] from) {
		if (from == null) {
			return new TransformationValues[0];
		}
		TransformationValues[] to = new TransformationValues[from.length];
		for(int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	/**
	 * A null row becomes an empty row, because it goes through the one-dimensional overload.
	 */
	public static TransformationValues[][] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[][] from) {
		if (from == null) {
			return new TransformationValues[0][];
		}
		TransformationValues[][] ret = new TransformationValues[from.length][];
		for(int i = 0; i < from.length; i++) {
			ret[i] = convert(from[i]);
		}
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[] convert(TransformationValues[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[0];
		}
		com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[] to = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[from.length];
		for(int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[][] convert(TransformationValues[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[][] ret = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesBI[from.length][];
		for(int i = 0; i < from.length; i++) {
			ret[i] = convert(from[i]);
		}
		return ret;
	}
}
