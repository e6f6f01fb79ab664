package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * contains methods to convert Common Layer objects to Common EJB objects and vice versa.
 **/
public class VPeriodConvertor {

	/**
	 * constructs a new Common Layer VPeriod object with the values 
	 * from a given Common Layer EJB VPeriod object.
	 * @param		objVPeriod	a Common Layer EJB VPeriod object.
	 * @return	a Common Layer VPeriod object containing the values of
	 * 			the given Common Layer EJB VPeriod object.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriod convert(VPeriod objVPeriod)	{

		// A null period maps to null, whereas the array overloads return an empty array for null.
		if (objVPeriod == null)
			return null;
		
		// The lookup key is the EJB VPeriod class name in both directions. A registered convertor
		// must therefore handle both period types. When present, it takes over completely,
		// including the time field.
		IConvertor objCon = ARegistry.getUserDefConvertor(VPeriod.class.getName());
		if (objCon != null)
			return (com.quadetro.aris.cltech.common.core.ariscommon.VPeriod)objCon.convert(objVPeriod);

		com.quadetro.aris.cltech.common.core.ariscommon.VPeriod objNewVPeriod = 
						new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod();
		// The days value is copied as is. The time is passed through VTimeConvertor rather than
		// assigned directly, so it gets the same kind of conversion as the period. A field added
		// to VPeriod must be added here and in the opposite overload.
		objNewVPeriod.m_lDays = objVPeriod.m_lDays; 
		objNewVPeriod.m_Time  = VTimeConvertor.convert(objVPeriod.m_Time);
		return objNewVPeriod;
	}


	/**
	 * constructs a new Common Layer EJB VPeriod object with the values 
	 * from a given Common Layer VPeriod object.
	 * @param		objVPeriod	a Common Layer VPeriod object.
	 * @return	a Common Layer EJB VPeriod object containing the values of
	 * 			the given Common Layer VPeriod object.
	 */
	public static VPeriod convert(com.quadetro.aris.cltech.common.core.ariscommon.VPeriod objVPeriod)	{
		if (objVPeriod == null)
			return null;

		// The key is the same as in the opposite direction, so one registered convertor serves
		// both.
		IConvertor objCon = ARegistry.getUserDefConvertor(VPeriod.class.getName());
		if (objCon != null)
			return (VPeriod)objCon.convert(objVPeriod);

		VPeriod objNewVPeriod = new VPeriod();
		objNewVPeriod.m_lDays = objVPeriod.m_lDays;   
		objNewVPeriod.m_Time  = VTimeConvertor.convert(objVPeriod.m_Time);
		return objNewVPeriod;
	}


	/**
	 * @param	arrObjVPeriod	a Common Layer EJB VPeriod array.
	 * @return	a Common Layer VPeriod array containing the values from
	 *			the given Common Layer EJB VPeriod array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[]   convert(VPeriod[] arrObjVPeriod)	{

		// A null array yields an empty array, never null, and null elements stay null.
		if (arrObjVPeriod == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[0];

		com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[] arrObjVPeriodNew = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[arrObjVPeriod.length];
		for (int i = 0; i < arrObjVPeriod.length; i++)	{
			arrObjVPeriodNew[i] = convert(arrObjVPeriod[i]);
		}
		return arrObjVPeriodNew;
	}


	/**
	 * @param	arrObjArrObjVPeriod	a Common Layer EJB VPeriod array double array.
	 * @return	a Common Layer VPeriod array double array containing the values 
	 *			from the given Common Layer EJB VPeriod array double array.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[][] convert(VPeriod[][] arrObjArrObjVPeriod)	{

		// A null row becomes an empty row rather than null. For example, {null, {d}} becomes {{},
		// {d'}}.
		if (arrObjArrObjVPeriod == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[][] arrObjArrObjVPeriodNew = 
			new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[arrObjArrObjVPeriod.length][];
		for (int i = 0; i < arrObjArrObjVPeriod.length; i++)	{
			arrObjArrObjVPeriodNew[i] = convert(arrObjArrObjVPeriod[i]);
		}
		return arrObjArrObjVPeriodNew;
	}


	/**
	 * @param	arrObjArrVPeriodBase	VPeriod array.
	 * @return	a Common Layer EJB VPeriod array containing the values
	 *			from the given Common Layer VPeriod array.
	 */
	public static VPeriod[]   convert(com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[] arrObjArrVPeriodBase)	{

		// A null array yields an empty array, and each element is converted on its own, with one
		// registry lookup per element.
		if (arrObjArrVPeriodBase == null)
			return new VPeriod[0];

		VPeriod[] arrObjVPeriodNew = new VPeriod[arrObjArrVPeriodBase.length];
		for (int i = 0; i < arrObjArrVPeriodBase.length; i++)	{
			arrObjVPeriodNew[i] = convert(arrObjArrVPeriodBase[i]);
		}
		return arrObjVPeriodNew;
	}


	/**
	 * @param	objArrArrVPeriodBase	VPeriod array double array.
	 * @return	a Common Layer EJB VPeriod array double array containing
	 *			the values from the given Common Layer VPeriod array double array.
	 */
	public static VPeriod[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[][] objArrArrVPeriodBase)	{

		if (objArrArrVPeriodBase == null)
			return new VPeriod[0][];

		VPeriod[][] arrObjArrVPeriodNew = new VPeriod[objArrArrVPeriodBase.length][];
		for (int i = 0; i < objArrArrVPeriodBase.length; i++)	{
			arrObjArrVPeriodNew[i] = convert(objArrArrVPeriodBase[i]);
		}
		return arrObjArrVPeriodNew;
	}


}
