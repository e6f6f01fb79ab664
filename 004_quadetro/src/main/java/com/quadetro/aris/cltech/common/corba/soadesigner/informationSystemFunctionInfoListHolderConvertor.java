package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * A convertor for ...common.corba.soadesigner.informationSystemFunctionInfoListHolder
 * to ...common.core.soadesigner.informationSystemFunctionInfoListHolder and vice
 * versa.
 * 
 */
public class informationSystemFunctionInfoListHolderConvertor
{

	/**
	 * Converts an instance of
	 * ...common.corba.soadesigner.informationSystemFunctionInfoListHolder into an
	 * instance of ...common.core.soadesigner.informationSystemFunctionInfoListHolder.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder convert(
			informationSystemFunctionInfoListHolder instance){
		// A null holder maps to null.
		if (instance == null)
			return null;
		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder();
		// The list goes through the array overload, so a holder with a null list comes out holding
		// an empty array, not null.
		result.value = informationSystemFunctionInfoConvertor.convert(instance.value);
		return result;
	}

	/**
	 * Converts an instance of
	 * ...common.core.soadesigner.informationSystemFunctionInfoListHolder into an
	 * instance of ...common.corba.soadesigner.informationSystemFunctionInfoListHolder.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static informationSystemFunctionInfoListHolder convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder instance){
		if (instance == null)
			return null;
		informationSystemFunctionInfoListHolder result = new informationSystemFunctionInfoListHolder();
		// Same rule in reverse: a null list becomes a zero-length array.
		result.value = informationSystemFunctionInfoConvertor.convert(instance.value);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoListHolder
	 * into an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[] convert(
			informationSystemFunctionInfoListHolder[] instances){
		// Null input gives a zero-length array, not null.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[instances.length];
		// Length and order are kept; null holders stay null.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoListHolder
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[][] convert(
			informationSystemFunctionInfoListHolder[][] instances){
		// A null outer array gives an empty outer array.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[0][];

		com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[instances.length][];
		// Rows use the one-dimensional overload, so a null row becomes an empty row; for example
		// {null, {h}} becomes {{}, {h'}}.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder
	 * into an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static informationSystemFunctionInfoListHolder[] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[] instances){
		// Same null-to-empty rule as the opposite direction.
		if (instances == null)
			return new informationSystemFunctionInfoListHolder[0];

		informationSystemFunctionInfoListHolder[] result = new informationSystemFunctionInfoListHolder[instances.length];
		// Null holders remain null at the same index.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static informationSystemFunctionInfoListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.informationSystemFunctionInfoListHolder[][] instances){
		if (instances == null)
			return new informationSystemFunctionInfoListHolder[0][];

		informationSystemFunctionInfoListHolder[][] result = new informationSystemFunctionInfoListHolder[instances.length][];
		// Null rows come back as zero-length rows.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

}
