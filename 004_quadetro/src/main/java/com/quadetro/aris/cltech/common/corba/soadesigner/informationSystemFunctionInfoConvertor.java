package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * A convertor for ...common.corba.soadesigner.informationSystemFunctionInfo to
 * ...common.core.soadesigner.informationSystemFunctionInfo and vice versa.
 * 
 */
public class informationSystemFunctionInfoConvertor
{

	/**
	 * Converts an instance of
	 * ...common.corba.soadesigner.informationSystemFunctionInfo into an instance
	 * of ...common.core.soadesigner.informationSystemFunctionInfo.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo convert(
			informationSystemFunctionInfo instance){
		// Null maps to null; the array overloads instead map null to an empty array.
		if (instance == null)
			return null;
		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo();
		// Strings are immutable, so sharing the reference leaves no mutable state shared between
		// the two models.
		result.isfName = instance.isfName;
		result.isfDescription = instance.isfDescription;
		// The identifier has its own type in each model and must be converted, not copied.
		result.isfId = VNodeIdConvertor.convert(instance.isfId);
		return result;
	}

	/**
	 * Converts an instance of
	 * ...common.core.soadesigner.informationSystemFunctionInfo into an instance
	 * of ...common.corba.soadesigner.informationSystemFunctionInfo.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static informationSystemFunctionInfo convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo instance){
		// Mirrors the method above field for field; a field added to either model must be added to
		// both methods.
		if (instance == null)
			return null;
		informationSystemFunctionInfo result = new informationSystemFunctionInfo();
		result.isfName = instance.isfName;
		result.isfDescription = instance.isfDescription;
		result.isfId = VNodeIdConvertor.convert(instance.isfId);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo
	 * into an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[] convert(
			informationSystemFunctionInfo[] instances){
		// Null becomes a zero-length array, never null.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[0];

		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[] result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[instances.length];
		// Length and order are kept; null elements stay null.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[][] convert(
			informationSystemFunctionInfo[][] instances){
		// A null outer array becomes an empty outer array.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[0][];

		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[instances.length][];
		// Rows use the one-dimensional overload, so a null row turns into an empty row; for
		// example {null, {f}} becomes {{}, {f'}}.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo
	 * into an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static informationSystemFunctionInfo[] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[] instances){
		// Same null-to-empty rule as the opposite direction.
		if (instances == null)
			return new informationSystemFunctionInfo[0];

		informationSystemFunctionInfo[] result = new informationSystemFunctionInfo[instances.length];
		// Null elements are kept as null at the same index.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static informationSystemFunctionInfo[][] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfo[][] instances){
		if (instances == null)
			return new informationSystemFunctionInfo[0][];

		informationSystemFunctionInfo[][] result = new informationSystemFunctionInfo[instances.length][];
		// As above, null rows come back as zero-length rows.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

}
