/*
 * Converts AttrKind values between this package's class and the core simulation class by ordinal,
 * in both directions, for single values and one- and two-dimensional arrays. A single value is
 * converted by taking its ordinal and looking it up with the target class's from_int. The array
 * overloads pass each element to the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class AttrKindConvertor {
	public static com.quadetro.aris.cltech.common.core.simulation.AttrKind convert(AttrKind aValue)
	{

		// The two classes must keep their kinds in the same order, because only the ordinal
		// crosses over; for example 5 maps to the target's entry 5.
		return aValue == null ? null
				: com.quadetro.aris.cltech.common.core.simulation.AttrKind.from_int(aValue.value());
	}

	public static AttrKind convert(com.quadetro.aris.cltech.common.core.simulation.AttrKind aValue)
	{

		return aValue == null ? null
				: AttrKind.from_int(aValue.value());
	}

	public static AttrKind[] convert(com.quadetro.aris.cltech.common.core.simulation.AttrKind[] aValues)
	{
		// A null array gives a zero-length array rather than null; null elements stay null.
		if (aValues == null) {
			return new AttrKind[0];
		}
		AttrKind[] result = new AttrKind[aValues.length];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

	public static AttrKind[][] convert(com.quadetro.aris.cltech.common.core.simulation.AttrKind[][] aValues)
	{
		if (aValues == null) {
			return new AttrKind[0][];
		}
		// Rows are converted by the 1D overload, which turns a null row into an empty one.
		AttrKind[][] result = new AttrKind[aValues.length][];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.AttrKind[] convert(AttrKind[] aValues)
	{
		// Null and empty inputs both give a zero-length array.
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.AttrKind[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.AttrKind[] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKind[aValues.length];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.AttrKind[][] convert(AttrKind[][] aValues)
	{
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.AttrKind[0][];
		}
		// For example, {{k}, null} becomes {{k'}, {}}, because the null row comes back empty.
		com.quadetro.aris.cltech.common.core.simulation.AttrKind[][] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKind[aValues.length][];

		for (int i = 0; i < aValues.length; i++) {

			result[i] = convert(aValues[i]);
		}
		return result;
	}

}
