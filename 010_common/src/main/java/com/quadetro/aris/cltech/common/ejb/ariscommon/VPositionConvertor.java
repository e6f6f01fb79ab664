package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * contains methods to convert Common Layer objects to Common EJB objects and vice versa.
 **/
public class VPositionConvertor {

	/**
	 * constructs a new Common Layer VPosition object with the values 
	 * from a given Common Layer EJB VPosition object.
	 * @param		objVPosition	a Common Layer EJB VPosition object.
	 * @return	a Common Layer VPosition object containing the values of
	 * 			the given Common Layer EJB VPosition object.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPosition convert(VPosition objVPosition)	{

		// A null position maps to null, while the array overloads return an empty array for null.
		if (objVPosition == null)
			return null;
		
		
		// The lookup key is the EJB VPosition class name for both directions. A registered
		// convertor must therefore accept and return either position type. When present, it
		// bypasses the coordinate copy.
		IConvertor objCon = ARegistry.getUserDefConvertor(VPosition.class.getName());
		if (objCon != null)
			return (com.quadetro.aris.cltech.common.core.ariscommon.VPosition)objCon.convert(objVPosition);

		com.quadetro.aris.cltech.common.core.ariscommon.VPosition objNewVPosition = 
						new com.quadetro.aris.cltech.common.core.ariscommon.VPosition();
		// Without a registered convertor, only the two coordinates are copied. A field added to
		// VPosition must be copied here and in the opposite overload.
		objNewVPosition.m_lX = objVPosition.m_lX;
		objNewVPosition.m_lY = objVPosition.m_lY;
		return objNewVPosition;
	}


	/**
	 * constructs a new Common Layer EJB VPosition object with the values 
	 * from a given Common Layer VPosition object.
	 * @param		objVPosition	a Common Layer VPosition object.
	 * @return	a Common Layer EJB VPosition object containing the values of
	 * 			the given Common Layer VPosition object.
	 */
	public static VPosition convert(com.quadetro.aris.cltech.common.core.ariscommon.VPosition objVPosition)	{
		if (objVPosition == null)
			return null;


		// The key is the same as in the opposite direction, so one registered convertor serves
		// both.
		IConvertor objCon = ARegistry.getUserDefConvertor(VPosition.class.getName());
		if (objCon != null)
			return (VPosition)objCon.convert(objVPosition);

		VPosition objNewVPosition = new VPosition();
		objNewVPosition.m_lX = objVPosition.m_lX;
		objNewVPosition.m_lY = objVPosition.m_lY;
		return objNewVPosition;
	}


	/**
	 * @param	arrObjVPosition	a Common Layer EJB VPosition array.
	 * @return	a Common Layer VPosition array containing the values from
	 *			the given Common Layer EJB VPosition array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPosition[]   convert(VPosition[] arrObjVPosition)	{

		// A null array yields an empty array, never null. Null elements stay null through the
		// single-object overload.
		if (arrObjVPosition == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[0];

		com.quadetro.aris.cltech.common.core.ariscommon.VPosition[] arrObjVPositionNew = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[arrObjVPosition.length];
		for (int i = 0; i < arrObjVPosition.length; i++)	{
			arrObjVPositionNew[i] = convert(arrObjVPosition[i]);
		}
		return arrObjVPositionNew;
	}


	/**
	 * @param	arrObjArrObjVPosition	a Common Layer EJB VPosition array double array.
	 * @return	a Common Layer VPosition array double array containing the values 
	 *			from the given Common Layer EJB VPosition array double array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPosition[][] convert(VPosition[][] arrObjArrObjVPosition)	{

		// A null row becomes an empty row rather than null. For example, {null, {p}} becomes {{},
		// {p'}}.
		if (arrObjArrObjVPosition == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.VPosition[][] arrObjArrObjVPositionNew = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[arrObjArrObjVPosition.length][];
		for (int i = 0; i < arrObjArrObjVPosition.length; i++)	{
			arrObjArrObjVPositionNew[i] = convert(arrObjArrObjVPosition[i]);
		}
		return arrObjArrObjVPositionNew;
	}


	/**
	 * @param	arrObjArrVPositionBase	VPosition array.
	 * @return	a Common Layer EJB VPosition array containing the values
	 *			from the given Common Layer VPosition array.
	 */
	public static VPosition[]   convert(com.quadetro.aris.cltech.common.core.ariscommon.VPosition[] arrObjArrVPositionBase)	{

		// A null array yields an empty array, and the registry is looked up once for every
		// element.
		if (arrObjArrVPositionBase == null)
			return new VPosition[0];

		VPosition[] arrObjVPositionNew = new VPosition[arrObjArrVPositionBase.length];
		for (int i = 0; i < arrObjArrVPositionBase.length; i++)	{
			arrObjVPositionNew[i] = convert(arrObjArrVPositionBase[i]);
		}
		return arrObjVPositionNew;
	}


	/**
	 * @param	objArrArrVPositionBase	VPosition array double array.
	 * @return	a Common Layer EJB VPosition array double array containing
	 *			the values from the given Common Layer VPosition array double array.
	 */
	public static VPosition[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPosition[][] objArrArrVPositionBase)	{

		// A null row turns into a zero-length row here as well.
		if (objArrArrVPositionBase == null)
			return new VPosition[0][];

		VPosition[][] arrObjArrVPositionNew = new VPosition[objArrArrVPositionBase.length][];
		for (int i = 0; i < objArrArrVPositionBase.length; i++)	{
			arrObjArrVPositionNew[i] = convert(objArrArrVPositionBase[i]);
		}
		return arrObjArrVPositionNew;
	}


}
