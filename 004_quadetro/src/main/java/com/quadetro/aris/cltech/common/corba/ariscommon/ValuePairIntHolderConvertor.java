/*
 * Converts ValuePairIntHolder between the CORBA and core ariscommon packages, for single holders,
 * arrays and 2-D arrays in both directions. A single holder becomes a new holder whose pair is
 * converted by ValuePairIntConvertor, and each array overload applies the next lower overload to
 * every element.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *
 * <p>Description: Helper functions for conversion between core ariscommon ValuePairIntHolder and CORBA ariscommon ValuePairIntHolder.</p>
 *
 */
public class ValuePairIntHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder convert(ValuePairIntHolder item) {
		// A null holder gives null, but a holder whose value is null gives a new holder with a
		// null value, because ValuePairIntConvertor maps a null pair to null.
		if (item == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder result = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder();

		result.value = ValuePairIntConvertor.convert(item.value);

		return result;
	}

	public static ValuePairIntHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder item) {
		if (item == null) {
			return null;
		}

		ValuePairIntHolder result = new ValuePairIntHolder();

		result.value = ValuePairIntConvertor.convert(item.value);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[] convert(ValuePairIntHolder[] cTypedArray) {
		// A null array becomes a zero-length array; a null element stays null.
		if (cTypedArray == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[0];
		}

		com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[] casTypedArray = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[cTypedArray.length];

		for (int i = 0; i < cTypedArray.length; ++i) {
			casTypedArray[i] = convert(cTypedArray[i]);
		}

		return casTypedArray;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[][] convert(ValuePairIntHolder[][] cTypedArray) {
		// A null row in the outer array turns into an empty row, so {{h}, null} becomes {{h'},
		// {}}.
		if (cTypedArray == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[][] casTypedArray = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[cTypedArray.length][];

		for (int i = 0; i < cTypedArray.length; ++i) {
			casTypedArray[i] = convert(cTypedArray[i]);
		}

		return casTypedArray;
	}

	public static ValuePairIntHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[] casTypedArray) {
		if (casTypedArray == null) {
			return new ValuePairIntHolder[0];
		}

		ValuePairIntHolder[] cTypedArray = new ValuePairIntHolder[casTypedArray.length];

		for (int i = 0; i < casTypedArray.length; ++i) {
			cTypedArray[i] = convert(casTypedArray[i]);
		}

		return cTypedArray;
	}

	/**
	 * The core-to-CORBA direction keeps the same shape rules: a null outer array gives {}, and
	 * null rows give empty rows.
	 */
	public static ValuePairIntHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[][] casTypedArray) {
		if (casTypedArray == null) {
			return new ValuePairIntHolder[0][];
		}

		ValuePairIntHolder[][] cTypedArray = new ValuePairIntHolder[casTypedArray.length][];

		for (int i = 0; i < casTypedArray.length; ++i) {
			cTypedArray[i] = convert(casTypedArray[i]);
		}

		return cTypedArray;
	}
}
