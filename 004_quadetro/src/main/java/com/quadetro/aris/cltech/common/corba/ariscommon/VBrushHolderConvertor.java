/*
 * Translates brush holders between the corba and core packages in both directions, for single
 * holders and for one- and two-dimensional arrays. Each holder's content goes through
 * VBrushConvertor. The array forms loop over the single or one-dimensional overload, so nulls are
 * handled at each level by the rule of the overload that receives them.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VBrushHolderConvertor {
	/**
	 * A null holder gives null; otherwise a new core holder is built around the converted brush,
	 * so source and result are distinct holder objects.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder convert(com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder vObject)
	{
		if (vObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder cObject =
			new com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder();
		cObject.value = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor.convert(vObject.value);
		return cObject;
	}

	public static com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder cObject)
	{
		if (cObject == null)
			return null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder vObject = new com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder();
		vObject.value = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushConvertor.convert(cObject.value);
		return vObject;
	}

	/**
	 * A null array yields an empty array, not null, unlike the single-holder form; null elements
	 * stay null in place, so a length-3 array with null in slot 1 converts to a length-3 array
	 * with null in slot 1.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[vObjects.length];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolderConvertor.convert(vObjects[i]);
		return cObjects;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row comes back as an empty row
	 * rather than null; for example {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[][] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[][] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[][]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[][] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[vObjects.length][];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolderConvertor.convert(vObjects[i]);
			return cObjects;
	}

	/**
	 * Same null rules as the corba-to-core array form: an empty array for a null input, and null
	 * kept at the index of each null element.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[cObjects.length];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolderConvertor.convert(cObjects[i]);
		return vObjects;
	}

	/**
	 * A null outer array gives an empty one, and null rows likewise become empty rows.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VBrushHolder[][] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[][]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[][] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolder[cObjects.length][];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHolderConvertor.convert(cObjects[i]);
		return vObjects;
	}

}
