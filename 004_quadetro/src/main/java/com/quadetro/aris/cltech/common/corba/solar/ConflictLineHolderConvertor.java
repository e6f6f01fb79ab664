/*
 * Converts ConflictLineHolder objects between this package and the core package, singly, as arrays
 * and as two-level arrays. A new holder is created on the target side and its value is converted
 * with ConflictLineConvertor, so the held record is a new object on each side.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ConflictLineHolderConvertor {
	/**
	 * A null holder gives null; a holder with a null value gives a new holder whose value is null,
	 * because ConflictLineConvertor maps a null record to null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder convert(ConflictLineHolder input) {
		if (input == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder();
		result.value = ConflictLineConvertor.convert(input.value);
		return result;
	}

	public static ConflictLineHolder convert(com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder input) {
		if (input == null) {
			return null;
		}
		ConflictLineHolder result = new ConflictLineHolder();
		result.value = ConflictLineConvertor.convert(input.value);
		return result;
	}

	/**
	 * A null array becomes an empty array; null elements stay null, and length and order are kept.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[] convert(ConflictLineHolder[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[0];
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[] result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * A null row turns into an empty row through the one-level overload, e.g. {null, {h}} gives
	 * {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[][] convert(ConflictLineHolder[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[][] result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	public static ConflictLineHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[] input) {
		if (input == null) {
			return new ConflictLineHolder[0];
		}
		ConflictLineHolder[] result = new ConflictLineHolder[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * Mirrors the core-to-here direction with the same null rules.
	 */
	public static ConflictLineHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ConflictLineHolder[][] input) {
		if (input == null) {
			return new ConflictLineHolder[0][];
		}
		ConflictLineHolder[][] result = new ConflictLineHolder[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}
}
