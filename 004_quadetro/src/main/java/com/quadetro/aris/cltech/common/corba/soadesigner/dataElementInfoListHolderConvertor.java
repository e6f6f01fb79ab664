package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * A convertor for ...common.corba.soadesigner.dataElementInfoListHolder to
 * ...common.core.soadesigner.dataElementInfoListHolder and vice versa.
 * 
 */
public class dataElementInfoListHolderConvertor
{

	/**
	 * Converts an instance of ...common.corba.soadesigner.dataElementInfoListHolder
	 * into an instance of ...common.core.soadesigner.dataElementInfoListHolder.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder convert(
			dataElementInfoListHolder instance){
		// A null holder maps to null, unlike the array overloads below, which map null to an empty
		// array.
		if (instance == null)
			return null;
		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder result = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder();
		// The contained array goes through dataElementInfoConvertor, so element conversion rules
		// are defined there, not here.
		result.value = dataElementInfoConvertor.convert(instance.value);
		return result;
	}

	/**
	 * Converts an instance of ...common.core.soadesigner.dataElementInfoListHolder
	 * into an instance of ...common.corba.soadesigner.dataElementInfoListHolder.
	 * 
	 * @param instance
	 *            instance to convert
	 * @return the converted instance
	 */
	public static dataElementInfoListHolder convert(
			com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder instance){
		if (instance == null)
			return null;
		dataElementInfoListHolder result = new dataElementInfoListHolder();
		// Same delegation in the reverse direction, keeping both directions symmetric.
		result.value = dataElementInfoConvertor.convert(instance.value);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.dataElementInfoListHolder
	 * into an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[] convert(
			dataElementInfoListHolder[] instances){
		// Null input yields a zero-length array rather than null, so callers can iterate without a
		// null check.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[instances.length];
		// Length and order are kept; a null element stays null because the single-instance
		// overload returns null for it.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.dataElementInfoListHolder
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[][] convert(
			dataElementInfoListHolder[][] instances){
		// A null outer array yields an empty outer array.
		if (instances == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[0][];

		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[instances.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row,
		// not null; for example {null, {h}} becomes {{}, {h'}}.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder
	 * into an array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.dataElementInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static dataElementInfoListHolder[] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[] instances){
		// Same null-to-empty rule as the opposite direction.
		if (instances == null)
			return new dataElementInfoListHolder[0];

		dataElementInfoListHolder[] result = new dataElementInfoListHolder[instances.length];
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

	/**
	 * Converts an two-dimensional array of
	 * com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder
	 * into an two-dimensional array of
	 * com.quadetro.aris.cltech.common.corba.soadesigner.dataElementInfoListHolder.
	 * 
	 * @param instances
	 *            the instances to convert
	 * @return the converted instances
	 */
	public static dataElementInfoListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoListHolder[][] instances){
		if (instances == null)
			return new dataElementInfoListHolder[0][];

		dataElementInfoListHolder[][] result = new dataElementInfoListHolder[instances.length][];
		// As above, null rows come back as zero-length rows.
		for (int i = 0; i < instances.length; ++i)
			result[i] = convert(instances[i]);
		return result;
	}

}
