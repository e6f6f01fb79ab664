package com.quadetro.aris.cltech.common.ejb.ariscommon;

/**
 * This converts holders in both directions. Only the contained position goes through
 * VPositionConvertor and its registry lookup.
 */
public class VPositionHolderConvertor {

	/**
	 * converts a Common Layer EJB VPositionHolder into a Common Layer VPositionHolder.
	 * @param		objObj	a VPositionHolder object.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder convert(VPositionHolder objObj)	{
		// A null holder yields null. A holder with a null value yields a new holder whose value is
		// also null.
		if (objObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder objNewVPositionHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder();
		// The result is always a new holder, and its position comes from VPositionConvertor rather
		// than from the source holder.
		objNewVPositionHolder.value = VPositionConvertor.convert(objObj.value);
		return objNewVPositionHolder;
	}


	/**
	 * converts a Common Layer VPositionHolder into a Common Layer EJB VPositionHolder.
	 * @param		objObj	a VPositionHolder object.
	 */
	public static VPositionHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder objObj)	{
		if (objObj == null)
			return null;

		VPositionHolder objNewVPositionHolder = new VPositionHolder();
		objNewVPositionHolder.value = VPositionConvertor.convert(objObj.value);
		return objNewVPositionHolder;
	}


	/**
	 * @param	arrObjObj	a array with VPositionHolder objects.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[]   convert(VPositionHolder[] arrObjObj)	{
		// A null array yields an empty array, never null, and null holders inside it stay null.
		if (arrObjObj == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[0];

		com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[] arrObjNewVPositionHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[arrObjObj.length];
		for (int i = 0; i < arrObjObj.length; i++)	{
			arrObjNewVPositionHolder[i] = convert(arrObjObj[i]);
		}
		return arrObjNewVPositionHolder;
	}


	/**
	 * @param	arrObjArrObjObj	a array with VPositionHolder objects double array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[][] convert(VPositionHolder[][] arrObjArrObjObj)	{
		// A null inner array becomes an empty one rather than null. For example, {null} turns into
		// {{}}.
		if (arrObjArrObjObj == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[][] arrObjArrObjNewVPositionHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[arrObjArrObjObj.length][];
		for (int i = 0; i < arrObjArrObjObj.length; i++)	{
			arrObjArrObjNewVPositionHolder[i] = convert(arrObjArrObjObj[i]);
		}
		return arrObjArrObjNewVPositionHolder;
	}


	/**
	 * @param	arrObj	a array with VPositionHolder objects.
	 */
	public static VPositionHolder[]   convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[] arrObj)	{
		// This mirrors the opposite direction: a null array gives a zero-length array and null
		// entries stay null.
		if (arrObj == null)
			return new VPositionHolder[0];

		VPositionHolder[] arrObjNewVPositionHolder = new VPositionHolder[arrObj.length];
		for (int i = 0; i < arrObj.length; i++)	{
			arrObjNewVPositionHolder[i] = convert(arrObj[i]);
		}
		return arrObjNewVPositionHolder;
	}


	/**
	 * @param	arrArrObj	a array with VPositionHolder objects double array.
	 */
	public static VPositionHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[][] arrArrObj)	{
		if (arrArrObj == null)
			return new VPositionHolder[0][];

		VPositionHolder[][] arrArrObjNewVPositionHolder = new VPositionHolder[arrArrObj.length][];
		for (int i = 0; i < arrArrObj.length; i++)	{
			arrArrObjNewVPositionHolder[i] = convert(arrArrObj[i]);
		}
		return arrArrObjNewVPositionHolder;
	}

}
