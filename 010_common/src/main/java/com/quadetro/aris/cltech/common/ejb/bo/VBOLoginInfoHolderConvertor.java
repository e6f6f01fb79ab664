/*
 * Converts VBOLoginInfoHolder objects between the ejb and core packages, for single holders,
 * arrays and 2D arrays in both directions. Each single conversion creates a new holder of the
 * target type and converts its value with VBOLoginInfoConvertor. That convertor copies the four
 * login fields or defers to a registered user convertor. Arrays are converted element by element
 * through the single overload, and 2D arrays row by row through the 1D overload.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

public class VBOLoginInfoHolderConvertor {
	
	/**
	 * Null in gives null out, and a non-null holder with a null value gives a new holder whose
	 * value is null.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder convert(com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder cs) {
		if (cs == null)
			return null;
		com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder ret = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder();
		ret.value = VBOLoginInfoConvertor.convert(cs.value);
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder cs) {
		if (cs == null)
			return null;
		com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder ret = new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder();
		ret.value = VBOLoginInfoConvertor.convert(cs.value);
		return ret;
	}
	
	/**
	 * A null array returns a zero-length array, so callers never receive null here, and each null
	 * element stays null.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[] convert(com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[0];
		com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[] ret = 
			new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[csArr.length];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	/**
	 * Null rows become empty rows through the 1D overload: an input of {{x}, null} returns {{x'},
	 * {}}, with an outer length of 2.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[][] convert(com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[][] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[][] ret = 
			new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[csArr.length][];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[0];
		com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[] ret = 
			new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[csArr.length];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfoHolder[][] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[0][];
		com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[][] ret = 
			new com.quadetro.aris.cltech.common.ejb.bo.VBOLoginInfoHolder[csArr.length][];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
}
