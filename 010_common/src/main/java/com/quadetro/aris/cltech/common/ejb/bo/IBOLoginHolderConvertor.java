/*
 * Converts IBOLoginHolder objects between the ejb and core packages, for single holders, arrays
 * and 2D arrays in both directions. A single holder becomes a new holder of the other type whose
 * value is passed through IBOLoginConvertor. An ejb holder's StubHolder thus becomes an IBOLoginBI
 * adapter, and the reverse direction turns it back. The array overloads apply the single overload
 * to each element, and the 2D overloads apply the 1D overload to each row.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

public class IBOLoginHolderConvertor {
	
	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * since IBOLoginConvertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder convert(com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder cs) {
		if (cs == null)
			return null;
		com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder ret = new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder();
		ret.value = IBOLoginConvertor.convert(cs.value);
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder cs) {
		if (cs == null)
			return null;
		com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder ret = new com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder();
		ret.value = IBOLoginConvertor.convert(cs.value);
		return ret;
	}
	
	/**
	 * A null array gives a zero-length array, never null, and null elements map to null.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[] convert(com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[0];
		com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[] ret = 
			new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[csArr.length];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	/**
	 * Null rows turn into empty rows: {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[][] convert(com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[][] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[0][];
		com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[][] ret = 
			new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[csArr.length][];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[] convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[0];
		com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[] ret = 
			new com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[csArr.length];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[][] convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[][] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[0][];
		com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[][] ret = 
			new com.quadetro.aris.cltech.common.ejb.bo.IBOLoginHolder[csArr.length][];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
}
