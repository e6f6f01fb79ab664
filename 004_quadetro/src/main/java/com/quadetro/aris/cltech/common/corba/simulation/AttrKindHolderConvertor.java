/*
 * Converts AttrKind holders between this package's holder type and the core simulation holder
 * type, in both directions, for single holders and one- and two-dimensional arrays. Each single
 * conversion makes a new holder and converts the held kind through AttrKindConvertor, which maps
 * it by ordinal. The array overloads pass each element to the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class AttrKindHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder convert(AttrKindHolder aValue)
	{
		// A null holder gives null, while a holder holding null gives a new holder that also holds
		// null.
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder result = new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder();

		// Converted by ordinal, so the new holder refers to the target class's registered
		// instance, not to the original object.
		result.value = AttrKindConvertor.convert(aValue.value);

		return result;
	}

	public static AttrKindHolder convert(com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder aValue)
	{
		if (aValue == null) {
			return null;
		}
		AttrKindHolder result = new AttrKindHolder();

		// Reverse ordinal lookup; an ordinal this class does not register fails in
		// AttrKind.from_int.
		result.value = AttrKindConvertor.convert(aValue.value);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[] convert(AttrKindHolder[] aValues)
	{
		// A null array gives a zero-length array, never null.
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[aValues.length];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[][] convert(AttrKindHolder[][] aValues)
	{
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[0][];
		}
		// Rows are filled by the 1D overload, so {{h}, null} comes back as {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[aValues.length][];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static AttrKindHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[] aValues)
	{
		if (aValues == null) {
			return new AttrKindHolder[0];
		}
		AttrKindHolder[] result = new AttrKindHolder[aValues.length];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static AttrKindHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.AttrKindHolder[][] aValues)
	{
		if (aValues == null) {
			// Null rows are returned as empty rows here as well.
			return new AttrKindHolder[0][];
		}
		AttrKindHolder[][] result = new AttrKindHolder[aValues.length][];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

}
