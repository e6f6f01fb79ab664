/*
 * Converts ConflictLineListHolder objects between this package and the core package, singly, as
 * arrays and as two-level arrays. Each new holder's array is converted element by element through
 * ConflictLineConvertor.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ConflictLineListHolderConvertor {
	/**
	 * A null holder gives null, but a holder with a null array gives a holder with an empty array,
	 * since ConflictLineConvertor turns a null array into a zero-length one; a round trip
	 * therefore does not keep that null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder convert(ConflictLineListHolder input) {
		if (input == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder();
		result.value = ConflictLineConvertor.convert(input.value);
		return result;
	}

	public static ConflictLineListHolder convert(com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder input) {
		if (input == null) {
			return null;
		}
		ConflictLineListHolder result = new ConflictLineListHolder();
		result.value = ConflictLineConvertor.convert(input.value);
		return result;
	}

	/**
	 * A null array becomes an empty array; null holders inside it stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[] convert(ConflictLineListHolder[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[] result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * Rows go through the one-level overload, so a null row becomes an empty row: {null} gives
	 * {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[][] convert(ConflictLineListHolder[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[][] result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	public static ConflictLineListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[] input) {
		if (input == null) {
			return new ConflictLineListHolder[0];
		}
		ConflictLineListHolder[] result = new ConflictLineListHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * Same rules as the opposite direction: empty for null input, null rows become empty, and
	 * element order is kept.
	 */
	public static ConflictLineListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ConflictLineListHolder[][] input) {
		if (input == null) {
			return new ConflictLineListHolder[0][];
		}
		ConflictLineListHolder[][] result = new ConflictLineListHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}
}
