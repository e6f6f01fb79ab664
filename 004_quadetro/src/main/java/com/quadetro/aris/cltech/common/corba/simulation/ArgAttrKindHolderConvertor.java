/*
 * Converts ArgAttrKind holders between this package's holder type and the core simulation holder
 * type, in both directions, for single holders and one- and two-dimensional arrays. Each single
 * conversion makes a new holder and converts the held value through ArgAttrKindConvertor, which
 * maps it by ordinal. The array overloads pass each element to the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class ArgAttrKindHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder convert(ArgAttrKindHolder aValue)
	{
		// A null holder gives null, but a holder whose value is null gives a new holder that holds
		// null.
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder();

		// The held value is converted by ordinal rather than copied, so the new holder holds the
		// registered instance of the target class.
		result.value = ArgAttrKindConvertor.convert(aValue.value);

		return result;
	}

	public static ArgAttrKindHolder convert(com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder aValue)
	{
		if (aValue == null) {
			return null;
		}
		ArgAttrKindHolder result = new ArgAttrKindHolder();

		// Uses the ordinal lookup in the reverse direction; an ordinal this class does not
		// register fails in ArgAttrKind.from_int.
		result.value = ArgAttrKindConvertor.convert(aValue.value);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[] convert(ArgAttrKindHolder[] aValues)
	{
		// A null array gives a zero-length array, so null and empty inputs look the same to the
		// caller.
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[aValues.length];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[][] convert(ArgAttrKindHolder[][] aValues)
	{
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[0][];
		}
		// Rows come from the 1D overload, so {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[aValues.length][];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static ArgAttrKindHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[] aValues)
	{
		if (aValues == null) {
			return new ArgAttrKindHolder[0];
		}
		ArgAttrKindHolder[] result = new ArgAttrKindHolder[aValues.length];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static ArgAttrKindHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.ArgAttrKindHolder[][] aValues)
	{
		if (aValues == null) {
			// Null rows are returned as zero-length rows, the same as in the opposite direction.
			return new ArgAttrKindHolder[0][];
		}
		ArgAttrKindHolder[][] result = new ArgAttrKindHolder[aValues.length][];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

}
