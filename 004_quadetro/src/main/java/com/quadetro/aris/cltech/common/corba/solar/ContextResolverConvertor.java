/*
 * Copies ContextResolver records between this package and the core package in both directions,
 * with overloads for single records, arrays and two-level arrays. All five fields are strings
 * assigned directly, so both sides share the same String instances, and each array overload calls
 * the level below it.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ContextResolverConvertor {
	/**
	 * A null record gives null; a record with null fields gives a new record with the same null
	 * fields.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ContextResolver convert(ContextResolver input) {
		if (input == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.ContextResolver result =
				new com.quadetro.aris.cltech.common.core.solar.ContextResolver();
		result.sProductId = input.sProductId;
		result.sVersionId = input.sVersionId;
		result.Product = input.Product;
		result.Version = input.Version;
		result.LogComp = input.LogComp;
		return result;
	}

	public static ContextResolver convert(com.quadetro.aris.cltech.common.core.solar.ContextResolver input) {
		if (input == null) {
			return null;
		}
		ContextResolver result = new ContextResolver();
		result.sProductId = input.sProductId;
		result.sVersionId = input.sVersionId;
		result.Product = input.Product;
		result.Version = input.Version;
		result.LogComp = input.LogComp;
		return result;
	}

	/**
	 * A null array becomes an empty array, not null; null elements stay null, so {r, null} gives
	 * {r', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ContextResolver[] convert(ContextResolver[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ContextResolver[0];
		}
		com.quadetro.aris.cltech.common.core.solar.ContextResolver[] result =
				new com.quadetro.aris.cltech.common.core.solar.ContextResolver[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * A null row becomes an empty row via the one-level overload, e.g. {null, {r}} gives {{},
	 * {r'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ContextResolver[][] convert(ContextResolver[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ContextResolver[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.ContextResolver[][] result =
				new com.quadetro.aris.cltech.common.core.solar.ContextResolver[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	public static ContextResolver[] convert(com.quadetro.aris.cltech.common.core.solar.ContextResolver[] input) {
		if (input == null) {
			return new ContextResolver[0];
		}
		ContextResolver[] result = new ContextResolver[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * Mirrors the core-to-here direction with the same null handling and the same element order.
	 */
	public static ContextResolver[][] convert(com.quadetro.aris.cltech.common.core.solar.ContextResolver[][] input) {
		if (input == null) {
			return new ContextResolver[0][];
		}
		ContextResolver[][] result = new ContextResolver[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}
}
