package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * A convertor for ...common.corba.soadesigner.informationSystemFunctionInfoHolder to
 * ...common.core.soadesigner.informationSystemFunctionInfoHolder and vice versa.
 * 
 */
public class informationSystemFunctionInfoHolderConvertor
{

	/**
	 * Converts an instance of
	 * ...common.corba.soadesigner.informationSystemFunctionInfoHolder into an instance
	 * of ...common.core.soadesigner.informationSystemFunctionInfoHolder.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder convert(
			informationSystemFunctionInfoHolder instance){
		// A null holder maps to null; a holder with a null value maps to a holder with a null
		// value.
		if (instance == null)
			return null;
		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder();
		// Struct fields are converted by informationSystemFunctionInfoConvertor, so a new field
		// needs handling only there.
		result.value = informationSystemFunctionInfoConvertor.convert(instance.value);
		return result;
	}

	/**
	 * Converts an instance of
	 * ...common.core.soadesigner.informationSystemFunctionInfoHolder into an instance
	 * of ...common.corba.soadesigner.informationSystemFunctionInfoHolder.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static informationSystemFunctionInfoHolder convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder instance){
		if (instance == null)
			return null;
		informationSystemFunctionInfoHolder result = new informationSystemFunctionInfoHolder();
		// Same delegation in reverse, keeping both directions symmetric.
		result.value = informationSystemFunctionInfoConvertor.convert(instance.value);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHolder
	 * into an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[] convert(
			informationSystemFunctionInfoHolder[] instances){
		// Null input gives a zero-length array, not null.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[] result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[instances.length];
		// Length and order are kept; null holders stay null.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHolder
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[][] convert(
			informationSystemFunctionInfoHolder[][] instances){
		// A null outer array gives an empty outer array.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[0][];

		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[instances.length][];
		// Each row uses the one-dimensional overload, so a null row becomes an empty row; for
		// example {null, {h}} becomes {{}, {h'}}.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder
	 * into an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static informationSystemFunctionInfoHolder[] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[] instances){
		// Same null-to-empty rule as the opposite direction.
		if (instances == null)
			return new informationSystemFunctionInfoHolder[0];

		informationSystemFunctionInfoHolder[] result = new informationSystemFunctionInfoHolder[instances.length];
		// Null holders stay null at the same index.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static informationSystemFunctionInfoHolder[][] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoHolder[][] instances){
		if (instances == null)
			return new informationSystemFunctionInfoHolder[0][];

		informationSystemFunctionInfoHolder[][] result = new informationSystemFunctionInfoHolder[instances.length][];
		// Null rows come back as zero-length rows.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

}
