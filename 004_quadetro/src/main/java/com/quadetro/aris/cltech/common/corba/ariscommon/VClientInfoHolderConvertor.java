/*
 * Translates client info holders between the corba and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. The wrapped struct goes through
 * VClientInfoConvertor, and the array forms call the overload one level down for each entry, so
 * each level applies its own null rule.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VClientInfoHolderConvertor {

	/**
	 * A null holder gives null. A non-null one yields a new core holder wrapping the converted
	 * struct, so a holder whose value is null converts to a holder whose value is null, since
	 * VClientInfoConvertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder convert(com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder vObject)
	{
		if (vObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder cObject =
			new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder();
		cObject.value = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(vObject.value);
		return cObject;
	}

	/**
	 * Mirror of the form above, building a corba holder from a core one under the same null rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder cObject)
	{
		if (cObject == null)
			return null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder vObject = new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder();
		vObject.value = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(cObject.value);
		return vObject;
	}

	/**
	 * A null array gives an empty array rather than null; a null holder at index i stays null at
	 * index i.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[vObjects.length];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolderConvertor.convert(vObjects[i]);
		return cObjects;
	}

	/**
	 * Each row uses the one-dimensional form, so a null row turns into an empty row: {null}
	 * becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[][] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[][]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[][] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[vObjects.length][];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolderConvertor.convert(vObjects[i]);
			return cObjects;
	}

	/**
	 * Same rules as the corba-to-core array form.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[cObjects.length];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolderConvertor.convert(cObjects[i]);
		return vObjects;
	}

	/**
	 * A null outer array gives an empty one, and null rows likewise become empty rows.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder[][] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[][]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[][] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolder[cObjects.length][];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHolderConvertor.convert(cObjects[i]);
		return vObjects;
	}

}
