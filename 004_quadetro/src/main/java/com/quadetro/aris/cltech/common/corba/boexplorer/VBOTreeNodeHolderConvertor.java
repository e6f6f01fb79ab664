/*
 * Maps VBOTreeNodeHolder objects between the core boexplorer package and this CORBA package, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * overload builds a new holder and passes its value through VBOTreeNodeConvertor. The array
 * overloads call the single or one-dimensional overload for each slot, so every nesting level ends
 * in that one call. A null holder yields null, while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOTreeNodeHolderConvertor {

	public static VBOTreeNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder h) {
		if (h == null)
			return null;
		
		VBOTreeNodeHolder result = new VBOTreeNodeHolder();
		result.value = VBOTreeNodeConvertor.convert(h.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder convert(VBOTreeNodeHolder h) {
		if (h == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder();
		result.value = VBOTreeNodeConvertor.convert(h.value);
		return result;
	}

	/**
	 * Keeps the input length and order, and a null slot stays null in the output: {h0, null}
	 * becomes {convert(h0), null}.
	 */
	public static VBOTreeNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[] h) {
		if (h == null)
			return new VBOTreeNodeHolder[0];
		
		VBOTreeNodeHolder[] result = new VBOTreeNodeHolder[h.length];
		for (int i = 0; i < h.length; i++)
			result[i] = VBOTreeNodeHolderConvertor.convert(h[i]);
		
		return result;
	}

	/**
	 * Rows are converted one by one through the one-dimensional overload, so a null row becomes an
	 * empty row rather than null: {null, {h}} becomes {{}, {convert(h)}}.
	 */
	public static VBOTreeNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[][] h) {
		if (h == null)
			return new VBOTreeNodeHolder[0][0];
		
		VBOTreeNodeHolder[][] result = new VBOTreeNodeHolder[h.length][];
		for (int i = 0; i < h.length; i++)
			result[i] = VBOTreeNodeHolderConvertor.convert(h[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[] convert(VBOTreeNodeHolder[] h) {
		if (h == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[h.length];
		for (int i = 0; i < h.length; i++)
			result[i] = VBOTreeNodeHolderConvertor.convert(h[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[][] convert(VBOTreeNodeHolder[][] h) {
		if (h == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[0][0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNodeHolder[h.length][];
		for (int i = 0; i < h.length; i++)
			result[i] = VBOTreeNodeHolderConvertor.convert(h[i]);
		
		return result;
	}

}
