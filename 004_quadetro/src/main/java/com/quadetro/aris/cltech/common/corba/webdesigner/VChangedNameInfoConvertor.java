/*
 * Copies VChangedNameInfo between the corba and core webdesigner packages, in each direction, for
 * single values, arrays and two-level arrays. The two single-value methods copy language and
 * newName field by field. The array methods loop and call the single-value overload of the same
 * direction. A null value maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Converts VChangedNameInfo values in both directions.
 */
public class VChangedNameInfoConvertor {

	/**
	 * The int language is copied by value, while newName is assigned the same String reference
	 * rather than a copy.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo convert (com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo value)
	{
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo();
			result.language = value.language;
			result.newName = value.newName;
			return result;
		}
	}

	/**
	 * Same field copy in the core-to-corba direction, returning a new corba object.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo value)
	{
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo result = new com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo();
			result.language = value.language;
			result.newName = value.newName;
			return result;
		}
	}

	/**
	 * Keeps the input length, and null elements stay null, e.g. [a, null] gives [a', null].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[value.length];

			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;

		}
	}

	/**
	 * A null row passes through the one-dimensional overload and becomes an empty row: [[a], null]
	 * gives [[a'], []].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[][] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[value.length][];

			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	/**
	 * Core-to-corba counterpart with the same length and null rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[0];
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[value.length];
			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	/**
	 * Core-to-corba counterpart of the two-level case; null rows become empty.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo[][] value)
	{
		if (value == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[0][];
		} else {
			com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[value.length][];
			for ( int i = 0; i < value.length; i++ ) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}
}
