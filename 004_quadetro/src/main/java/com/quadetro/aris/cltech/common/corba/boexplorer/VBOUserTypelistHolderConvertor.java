/*
 * Converts VBOUserTypelistHolder objects between the core boexplorer and CORBA forms, in both
 * directions, for single holders, arrays and two-dimensional arrays. A holder's array is converted
 * element by element through the VBOUserTypeConvertor array overload, so a holder with a null
 * array comes back holding an empty array rather than null. Null holders become null and null
 * holder arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOUserTypelistHolderConvertor {
	/**
	 * The returned holder and its array are both new objects, and each struct in the array is a
	 * new struct built by VBOUserTypeConvertor. Replacing elements in the result's array therefore
	 * leaves thl's array unchanged: {u} becomes {convert(u)}.
	 */
	public static VBOUserTypelistHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder thl) {
		if (thl == null)
			return null;
		
		VBOUserTypelistHolder result  = new VBOUserTypelistHolder();
		result.value = VBOUserTypeConvertor.convert(thl.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder convert(VBOUserTypelistHolder thl) {
		if (thl == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder();
		result.value = VBOUserTypeConvertor.convert(thl.value);
		return result;
	}

	public static VBOUserTypelistHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[] thl) {
		if (thl == null)
			return new VBOUserTypelistHolder[0];
		
		VBOUserTypelistHolder[] result = new VBOUserTypelistHolder[thl.length];
		for (int i = 0; i < thl.length; i++)
			result[i] = VBOUserTypelistHolderConvertor.convert(thl[i]);
		
		return result;
	}

	/**
	 * Each row passes through the one-dimensional overload, so {null, {h}} becomes {{},
	 * {convert(h)}}.
	 */
	public static VBOUserTypelistHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[][] thl) {
		if (thl == null)
			return new VBOUserTypelistHolder[0][0];
		
		VBOUserTypelistHolder[][] result = new VBOUserTypelistHolder[thl.length][];
		for (int i = 0; i < thl.length; i++)
			result[i] = VBOUserTypelistHolderConvertor.convert(thl[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[] convert(VBOUserTypelistHolder[] thl) {
		if (thl == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[thl.length];
		for (int i = 0; i < thl.length; i++)
			result[i] = VBOUserTypelistHolderConvertor.convert(thl[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[][] convert(VBOUserTypelistHolder[][] thl) {
		if (thl == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[0][0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypelistHolder[thl.length][];
		for (int i = 0; i < thl.length; i++)
			result[i] = VBOUserTypelistHolderConvertor.convert(thl[i]);
		
		return result;
	}

}
