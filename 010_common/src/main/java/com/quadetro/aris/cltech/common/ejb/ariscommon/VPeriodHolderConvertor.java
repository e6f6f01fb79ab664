package com.quadetro.aris.cltech.common.ejb.ariscommon;

/**
 * This converts holders in both directions. Only the contained period goes through
 * VPeriodConvertor and its registry lookup.
 */
public class VPeriodHolderConvertor {

	/**
	 * converts a Common Layer EJB VPeriodHolder into a Common Layer VPeriodHolder.
	 * @param		objObj	a VPeriodHolder object.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder convert(VPeriodHolder objObj)	{
		// A null holder yields null. A holder with a null value yields a new holder whose value is
		// also null.
		if (objObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder objNewVPeriodHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder();
		// The result is always a new holder, and its value is produced by VPeriodConvertor rather
		// than taken over from the source.
		objNewVPeriodHolder.value = VPeriodConvertor.convert(objObj.value);
		return objNewVPeriodHolder;
	}


	/**
	 * converts a Common Layer VPeriodHolder into a Common Layer EJB VPeriodHolder.
	 * @param		objObj	a VPeriodHolder object.
	 */
	public static VPeriodHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder objObj)	{
		if (objObj == null)
			return null;

		VPeriodHolder objNewVPeriodHolder = new VPeriodHolder();
		objNewVPeriodHolder.value = VPeriodConvertor.convert(objObj.value);
		return objNewVPeriodHolder;
	}


	/**
	 * @param	arrObjObj	a array with VPeriodHolder objects.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[]   convert(VPeriodHolder[] arrObjObj)	{
		// A null array yields an empty array, never null, and null holders inside it stay null.
		if (arrObjObj == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[0];

		com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[] arrObjNewVPeriodHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[arrObjObj.length];
		for (int i = 0; i < arrObjObj.length; i++)	{
			arrObjNewVPeriodHolder[i] = convert(arrObjObj[i]);
		}
		return arrObjNewVPeriodHolder;
	}


	/**
	 * @param	arrObjArrObjObj	a array with VPeriodHolder objects double array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[][] convert(VPeriodHolder[][] arrObjArrObjObj)	{
		// A null inner array turns into an empty one rather than null. For example, {null} becomes
		// {{}}.
		if (arrObjArrObjObj == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[][] arrObjArrObjNewVPeriodHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[arrObjArrObjObj.length][];
		for (int i = 0; i < arrObjArrObjObj.length; i++)	{
			arrObjArrObjNewVPeriodHolder[i] = convert(arrObjArrObjObj[i]);
		}
		return arrObjArrObjNewVPeriodHolder;
	}


	/**
	 * @param	arrObj	a array with VPeriodHolder objects.
	 */
	public static VPeriodHolder[]   convert(com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[] arrObj)	{
		// This mirrors the opposite direction: a null array gives a zero-length array and null
		// entries stay null.
		if (arrObj == null)
			return new VPeriodHolder[0];

		VPeriodHolder[] arrObjNewVPeriodHolder = new VPeriodHolder[arrObj.length];
		for (int i = 0; i < arrObj.length; i++)	{
			arrObjNewVPeriodHolder[i] = convert(arrObj[i]);
		}
		return arrObjNewVPeriodHolder;
	}


	/**
	 * @param	arrArrObj	a array with VPeriodHolder objects double array.
	 */
	public static VPeriodHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[][] arrArrObj)	{
		if (arrArrObj == null)
			return new VPeriodHolder[0][];

		VPeriodHolder[][] arrArrObjNewVPeriodHolder = new VPeriodHolder[arrArrObj.length][];
		for (int i = 0; i < arrArrObj.length; i++)	{
			arrArrObjNewVPeriodHolder[i] = convert(arrArrObj[i]);
		}
		return arrArrObjNewVPeriodHolder;
	}

}
