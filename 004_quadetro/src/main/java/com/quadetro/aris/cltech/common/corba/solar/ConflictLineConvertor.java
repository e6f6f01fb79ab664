/*
 * Copies ConflictLine records between this package and the core package in both directions, field
 * by field, with overloads for single records, arrays and two-level arrays. Each array overload
 * calls the level below it, so a two-level array is converted row by row and then element by
 * element. The nested component and the alternatives are handed to LogicalComponentConvertor.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ConflictLineConvertor {
	/**
	 * A null record stays null; strings and booleans are assigned directly, so both records share
	 * the same String instances.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLine convert(ConflictLine input) {
		if (input == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLine result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLine();
		result.component = LogicalComponentConvertor.convert(input.component);
		result.sMainInstanceId = input.sMainInstanceId;
		result.sMainInstanceName = input.sMainInstanceName;
		result.bSelectable = input.bSelectable;
		result.bSelected = input.bSelected;
		result.possibleAlternatives = LogicalComponentConvertor.convert(input.possibleAlternatives);
		return result;
	}

	public static ConflictLine convert(com.quadetro.aris.cltech.common.core.solar.ConflictLine input) {
		if (input == null) {
			return null;
		}
		ConflictLine result = new ConflictLine();
		result.component = LogicalComponentConvertor.convert(input.component);
		result.sMainInstanceId = input.sMainInstanceId;
		result.sMainInstanceName = input.sMainInstanceName;
		result.bSelectable = input.bSelectable;
		result.bSelected = input.bSelected;
		result.possibleAlternatives = LogicalComponentConvertor.convert(input.possibleAlternatives);
		return result;
	}

	/**
	 * A null array becomes an empty array rather than null, while a null element inside a non-null
	 * array stays null; for example {a, null} gives {a', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLine[] convert(ConflictLine[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ConflictLine[0];
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLine[] result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLine[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * Each row goes through the one-level overload, so a null row becomes an empty row: {{a, b},
	 * null} gives {{a', b'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ConflictLine[][] convert(ConflictLine[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.solar.ConflictLine[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.ConflictLine[][] result =
				new com.quadetro.aris.cltech.common.core.solar.ConflictLine[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	/**
	 * Same mapping in the other direction; the length is kept, so result[i] always corresponds to
	 * input[i].
	 */
	public static ConflictLine[] convert(com.quadetro.aris.cltech.common.core.solar.ConflictLine[] input) {
		if (input == null) {
			return new ConflictLine[0];
		}
		ConflictLine[] result = new ConflictLine[input.length];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}

	public static ConflictLine[][] convert(com.quadetro.aris.cltech.common.core.solar.ConflictLine[][] input) {
		if (input == null) {
			return new ConflictLine[0][];
		}
		ConflictLine[][] result = new ConflictLine[input.length][];
		for (int i = 0; i < input.length; i++) {
			result[i] = convert(input[i]);
		}
		return result;
	}
}
