/*
 * Translates VAttributeInfoHolder objects between the corba and core webdesigner packages, in each
 * direction, for single holders, arrays and two-level arrays. Each array overload loops over its
 * input and calls the single-level overload of the same direction. All element work therefore ends
 * in the two holder methods, which pass the held value to VAttributeInfoConvertor. A null holder
 * maps to null, while a null array maps to an empty array instead.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Converts VAttributeInfoHolder values in both directions.
 */
public class VAttributeInfoHolderConvertor {

	/**
	 * Returns a fresh core holder rather than the input, with value set to the
	 * VAttributeInfoConvertor result for the held value; a null holder yields null.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder value)
	{
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder();
			result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor.convert(value.value);
			return result;
		}
	}

	/**
	 * Mirror of the method above for the core-to-corba direction; which VAttributeInfoConvertor
	 * overload runs is decided by the static type of value.value.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder value)
	{
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder result = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder();
			result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoConvertor.convert(value.value);
			return result;
		}
	}

	/**
	 * Keeps the input length, and a null slot stays null because the single-holder overload
	 * returns null, e.g. [h, null] becomes [h', null].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[value.length];

			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;

		}
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row turns into an empty row
	 * rather than null: [[h], null] becomes [[h'], []].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[][] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[value.length][];

			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	/**
	 * Core-to-corba counterpart of the one-dimensional conversion, with the same length and null
	 * rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[0];
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[value.length];
			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	/**
	 * Core-to-corba counterpart of the two-dimensional conversion; null rows likewise become empty
	 * arrays.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfoHolder[][] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[0][];
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VAttributeInfoHolder[value.length][];
			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}
}
