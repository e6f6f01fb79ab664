package com.quadetro.aris.cltech.common.ejb.ariscommon;

/**
 * This converts holders in both directions. The registry is not consulted for the holder itself,
 * only for the contained pen through VPenConvertor.
 */
public class VPenHolderConvertor {

	/**
	 * converts a Common Layer EJB VPenHolder into a Common Layer VPenHolder.
	 * @param		objObj	a VPenHolder object.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder convert(VPenHolder objObj)	{
		// A null holder yields null, but a holder whose value is null yields a new holder that
		// also holds null.
		if (objObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder objNewVPenHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder();
		// The result is always a new holder, so the source holder and the result never share the
		// holder object.
		objNewVPenHolder.value = VPenConvertor.convert(objObj.value);
		return objNewVPenHolder;
	}


	/**
	 * converts a Common Layer VPenHolder into a Common Layer EJB VPenHolder.
	 * @param		objObj	a VPenHolder object.
	 */
	public static VPenHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder objObj)	{
		if (objObj == null)
			return null;

		VPenHolder objNewVPenHolder = new VPenHolder();
		objNewVPenHolder.value = VPenConvertor.convert(objObj.value);
		return objNewVPenHolder;
	}


	/**
	 * @param	arrObjObj	a array with VPenHolder objects.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[]   convert(VPenHolder[] arrObjObj)	{
		// A null array yields an empty array, never null, and null holders inside it stay null.
		if (arrObjObj == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[0];

		com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[] arrObjNewVPenHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[arrObjObj.length];
		for (int i = 0; i < arrObjObj.length; i++)	{
			arrObjNewVPenHolder[i] = convert(arrObjObj[i]);
		}
		return arrObjNewVPenHolder;
	}


	/**
	 * @param	arrObjArrObjObj	a array with VPenHolder objects double array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[][] convert(VPenHolder[][] arrObjArrObjObj)	{
		// A null inner array becomes an empty one rather than null. For example, {null} turns into
		// {{}}.
		if (arrObjArrObjObj == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[][] arrObjArrObjNewVPenHolder = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[arrObjArrObjObj.length][];
		for (int i = 0; i < arrObjArrObjObj.length; i++)	{
			arrObjArrObjNewVPenHolder[i] = convert(arrObjArrObjObj[i]);
		}
		return arrObjArrObjNewVPenHolder;
	}


	/**
	 * @param	arrObj	a array with VPenHolder objects.
	 */
	public static VPenHolder[]   convert(com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[] arrObj)	{
		// This mirrors the opposite direction: a null array yields a zero-length array and null
		// entries stay null.
		if (arrObj == null)
			return new VPenHolder[0];

		VPenHolder[] arrObjNewVPenHolder = new VPenHolder[arrObj.length];
		for (int i = 0; i < arrObj.length; i++)	{
			arrObjNewVPenHolder[i] = convert(arrObj[i]);
		}
		return arrObjNewVPenHolder;
	}


	/**
	 * @param	arrArrObj	a array with VPenHolder objects double array.
	 */
	public static VPenHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[][] arrArrObj)	{
		if (arrArrObj == null)
			return new VPenHolder[0][];

		VPenHolder[][] arrArrObjNewVPenHolder = new VPenHolder[arrArrObj.length][];
		for (int i = 0; i < arrArrObj.length; i++)	{
			arrArrObjNewVPenHolder[i] = convert(arrArrObj[i]);
		}
		return arrArrObjNewVPenHolder;
	}

}
