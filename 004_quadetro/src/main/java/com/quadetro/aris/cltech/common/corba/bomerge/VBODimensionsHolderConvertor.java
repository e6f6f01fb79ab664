/*
 * Converts dimension holders between the CORBA layer and the core bomerge layer in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single conversion
 * builds a new holder of the other side and converts its value through VBODimensionsConvertor. The
 * array versions loop over the input and call the single or one-dimensional overload for each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBODimensionsHolderConvertor {

	/**
	 * A null holder maps to null, whereas a null array in the overloads below maps to an empty
	 * array, so the two cases give different empty results.
	 */
	static public com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder convert(VBODimensionsHolder value) {
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder();
			result.value = VBODimensionsConvertor.convert(value.value);
			return result;
		}
	}

	static public VBODimensionsHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder value) {
		if (value == null) {
			return null;
		} else {
			VBODimensionsHolder result = new VBODimensionsHolder();
			result.value = VBODimensionsConvertor.convert(value.value);
			return result;
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[] convert(VBODimensionsHolder[] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[value.length];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[][] convert(VBODimensionsHolder[][] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[0][];
		} else {
			// Only the outer dimension is allocated. Each row is filled by the one-dimensional
			// overload, so a null row becomes a zero-length row rather than null; for example
			// {null, {h}} becomes {{}, {converted h}}.
			com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[value.length][];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public VBODimensionsHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[] value) {
		if (value == null) {
			return new VBODimensionsHolder[0];
		} else {
			VBODimensionsHolder[] result = new VBODimensionsHolder[value.length];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public VBODimensionsHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionsHolder[][] value) {
		if (value == null) {
			return new VBODimensionsHolder[0][];
		} else {
			VBODimensionsHolder[][] result = new VBODimensionsHolder[value.length][];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

}
