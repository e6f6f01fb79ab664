/*
 * Converts identifiers between the corba and core packages in both directions, singly and in one-
 * and two-dimensional arrays. The single forms wrap the very same byte array in a new object
 * rather than copying the bytes, and the array forms loop over the overload one level down.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VCommonGUIDConvertor {
	public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID convert(com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID vObject)
	{
		if (vObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID cObject =
			new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID();
		// The byte array is shared, not cloned, so writing to cObject.m_Data also changes
		// vObject.m_Data; no length check happens here, so a wrong length only shows up when the
		// corba side is written.
		cObject.m_Data = vObject.m_Data;
		return cObject;
	}

	/**
	 * Shares m_Data the same way as the other single form.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID convert(com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID cObject)
	{
		if (cObject == null)
			return null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID vObject = new com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID();
		vObject.m_Data = cObject.m_Data;
		return vObject;
	}

	/**
	 * A null array gives an empty array; null entries stay null at their index.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[vObjects.length];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(vObjects[i]);
		return cObjects;
	}

	/**
	 * Rows pass through the one-dimensional form, so a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[][] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[vObjects.length][];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(vObjects[i]);
			return cObjects;
	}

	/**
	 * Same null rules as the corba-to-core array form.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[cObjects.length];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(cObjects[i]);
		return vObjects;
	}

	/**
	 * A null row here also becomes an empty row rather than null.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID[][] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[][]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[][] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID[cObjects.length][];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(cObjects[i]);
		return vObjects;
	}

}
