/*
 * Converts VBOUserTypeHolder objects between the core boexplorer and CORBA forms, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single holder is rebuilt as
 * a new holder whose value comes from VBOUserTypeConvertor. The array overloads apply the next
 * smaller overload slot by slot and keep length and order. Null holders give null and null arrays
 * give empty arrays, so a null row inside a two-dimensional array comes back as an empty row.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOUserTypeHolderConvertor {

	public static VBOUserTypeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder th) {
		if (th == null)
			return null;
		
		VBOUserTypeHolder result  = new VBOUserTypeHolder();
		result.value = VBOUserTypeConvertor.convert(th.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder convert(VBOUserTypeHolder th) {
		if (th == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder();
		result.value = VBOUserTypeConvertor.convert(th.value);
		return result;
	}

	/**
	 * A null element stays null in the output, since the single-holder overload returns null for
	 * it.
	 */
	public static VBOUserTypeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[] th) {
		if (th == null)
			return new VBOUserTypeHolder[0];
		
		VBOUserTypeHolder[] result = new VBOUserTypeHolder[th.length];
		for (int i = 0; i < th.length; i++)
			result[i] = VBOUserTypeHolderConvertor.convert(th[i]);
		
		return result;
	}

	public static VBOUserTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[][] th) {
		if (th == null)
			return new VBOUserTypeHolder[0][0];
		
		VBOUserTypeHolder[][] result = new VBOUserTypeHolder[th.length][];
		for (int i = 0; i < th.length; i++)
			result[i] = VBOUserTypeHolderConvertor.convert(th[i]);
		
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[] convert(VBOUserTypeHolder[] th) {
		if (th == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[th.length];
		for (int i = 0; i < th.length; i++)
			result[i] = VBOUserTypeHolderConvertor.convert(th[i]);
		
		return result;
	}

	/**
	 * The loop bound result.length equals th.length because result was allocated with that length,
	 * so each row of th is converted exactly once.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[][] convert(VBOUserTypeHolder[][] th) {
		if (th == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[0][0];
		
		com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOUserTypeHolder[th.length][];
		for (int i = 0; i < result.length; i++)
			result[i] = VBOUserTypeHolderConvertor.convert(th[i]);
		
		return result;
	}

}
