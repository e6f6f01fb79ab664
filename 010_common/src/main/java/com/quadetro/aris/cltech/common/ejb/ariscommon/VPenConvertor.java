package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * contains methods to convert Common Layer objects to Common EJB objects and vice versa.
 **/
public class VPenConvertor {

	/**
	 * constructs a new Common Layer VPen object with the values 
	 * from a given Common Layer EJB VPen object.
	 * @param		objVPen	a Common Layer EJB VPen object.
	 * @return	a Common Layer VPen object containing the values of
	 * 			the given Common Layer EJB VPen object.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPen convert(VPen objVPen)	{

		// A null pen maps to null, whereas the array overloads turn a null array into an empty
		// array.
		if (objVPen == null)
			return null;
		
		// The lookup key is the EJB VPen class name in both directions. A registered convertor
		// therefore receives either pen type and must return the opposite one. When one is
		// registered, it replaces the field copy below entirely.
		IConvertor objCon = ARegistry.getUserDefConvertor(VPen.class.getName());
		if (objCon != null)
			return (com.quadetro.aris.cltech.common.core.ariscommon.VPen)objCon.convert(objVPen);

		com.quadetro.aris.cltech.common.core.ariscommon.VPen objNewVPen = 
						new com.quadetro.aris.cltech.common.core.ariscommon.VPen();
		// Without a registered convertor, the four fields are copied one by one, so a field added
		// to VPen is dropped here until it is copied too.
		objNewVPen.m_bValid = objVPen.m_bValid; 
		objNewVPen.m_lWidth = objVPen.m_lWidth;
		objNewVPen.m_lStyle = objVPen.m_lStyle;
		objNewVPen.m_lColor = objVPen.m_lColor;
		return objNewVPen;
	}


	/**
	 * constructs a new Common Layer EJB VPen object with the values 
	 * from a given Common Layer VPen object.
	 * @param		objVPen	a Common Layer VPen object.
	 * @return	a Common Layer EJB VPen object containing the values of
	 * 			the given Common Layer VPen object.
	 */
	public static VPen convert(com.quadetro.aris.cltech.common.core.ariscommon.VPen objVPen)	{
		if (objVPen == null)
			return null;

		// The key is the same as in the opposite direction, so one registered convertor serves
		// both directions.
		IConvertor objCon = ARegistry.getUserDefConvertor(VPen.class.getName());
		if (objCon != null)
			return (VPen)objCon.convert(objVPen);

		VPen objNewVPen = new VPen();
		objNewVPen.m_bValid = objVPen.m_bValid;   
		objNewVPen.m_lWidth = objVPen.m_lWidth;
		objNewVPen.m_lStyle = objVPen.m_lStyle;
		objNewVPen.m_lColor = objVPen.m_lColor;
		return objNewVPen;
	}


	/**
	 * @param	arrObjVPen	a Common Layer EJB VPen array.
	 * @return	a Common Layer VPen array containing the values from
	 *			the given Common Layer EJB VPen array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPen[]   convert(VPen[] arrObjVPen)	{

		// A null array yields an empty array, never null. Null elements stay null, because the
		// single-object overload returns null for them.
		if (arrObjVPen == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPen[0];

		com.quadetro.aris.cltech.common.core.ariscommon.VPen[] arrObjVPenNew = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPen[arrObjVPen.length];
		for (int i = 0; i < arrObjVPen.length; i++)	{
			arrObjVPenNew[i] = convert(arrObjVPen[i]);
		}
		return arrObjVPenNew;
	}


	/**
	 * @param	arrObjArrObjVPen	a Common Layer EJB VPen array double array.
	 * @return	a Common Layer VPen array double array containing the values 
	 *			from the given Common Layer EJB VPen array double array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPen[][] convert(VPen[][] arrObjArrObjVPen)	{

		// A null row comes back as an empty row rather than null, because the one-dimensional
		// overload turns null into a zero-length array. For example, {null, {p}} becomes {{},
		// {p'}}.
		if (arrObjArrObjVPen == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPen[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.VPen[][] arrObjArrObjVPenNew = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPen[arrObjArrObjVPen.length][];
		for (int i = 0; i < arrObjArrObjVPen.length; i++)	{
			arrObjArrObjVPenNew[i] = convert(arrObjArrObjVPen[i]);
		}
		return arrObjArrObjVPenNew;
	}


	/**
	 * @param	arrObjArrVPenBase	VPen array.
	 * @return	a Common Layer EJB VPen array containing the values
	 *			from the given Common Layer VPen array.
	 */
	public static VPen[]   convert(com.quadetro.aris.cltech.common.core.ariscommon.VPen[] arrObjArrVPenBase)	{

		// A null array yields an empty array. Each element goes through the single-object
		// overload, so the registry is consulted once per element.
		if (arrObjArrVPenBase == null)
			return new VPen[0];

		VPen[] arrObjVPenNew = new VPen[arrObjArrVPenBase.length];
		for (int i = 0; i < arrObjArrVPenBase.length; i++)	{
			arrObjVPenNew[i] = convert(arrObjArrVPenBase[i]);
		}
		return arrObjVPenNew;
	}


	/**
	 * @param	objArrArrVPenBase	VPen array double array.
	 * @return	a Common Layer EJB VPen array double array containing
	 *			the values from the given Common Layer VPen array double array.
	 */
	public static VPen[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPen[][] objArrArrVPenBase)	{

		if (objArrArrVPenBase == null)
			return new VPen[0][];

		VPen[][] arrObjArrVPenNew = new VPen[objArrArrVPenBase.length][];
		for (int i = 0; i < objArrArrVPenBase.length; i++)	{
			arrObjArrVPenNew[i] = convert(objArrArrVPenBase[i]);
		}
		return arrObjArrVPenNew;
	}


}
