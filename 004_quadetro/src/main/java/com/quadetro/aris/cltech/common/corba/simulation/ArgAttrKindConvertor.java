/*
 * Converts ArgAttrKind values between this package's class and the core simulation class by
 * ordinal, in both directions, for single values and one- and two-dimensional arrays. A single
 * value is converted by reading its ordinal and looking it up with the target class's from_int.
 * The array overloads pass each element to the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class ArgAttrKindConvertor {
	public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind convert(ArgAttrKind aValue)
	{

		// Matching is by position only, so the two classes must list their kinds in the same
		// order; for example ordinal 2 maps to whatever the target class registers at 2.
		return aValue == null ? null
				: com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind.from_int(aValue.value());
	}

	public static ArgAttrKind convert(com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind aValue)
	{

		return aValue == null ? null
				: ArgAttrKind.from_int(aValue.value());
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[] convert(ArgAttrKind[] aValues)
	{
		// A null array gives a zero-length array, not null, while null elements inside an array
		// stay null.
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[aValues.length];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[][] convert(ArgAttrKind[][] aValues)
	{
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[0][];
		}
		// Rows are filled by the 1D overload, so a null row becomes a zero-length row.
		com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[][] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[aValues.length][];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

	public static ArgAttrKind[] convert(com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[] aValues)
	{
		// A null array gives a zero-length array; a null element stays null through the
		// single-value overload.
		if (aValues == null) {
			return new ArgAttrKind[0];
		}
		ArgAttrKind[] result = new ArgAttrKind[aValues.length];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

	public static ArgAttrKind[][] convert(com.quadetro.aris.cltech.common.core.simulation.ArgAttrKind[][] aValues)
	{
		if (aValues == null) {
			return new ArgAttrKind[0][];
		}
		// As in the other direction, null rows come back empty rather than null.
		ArgAttrKind[][] result = new ArgAttrKind[aValues.length][];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

}
