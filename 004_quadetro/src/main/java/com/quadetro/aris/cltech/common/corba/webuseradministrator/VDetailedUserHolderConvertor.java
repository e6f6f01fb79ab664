/*
 * Converts detailed user holders between the core and CORBA packages, building a fresh holder each
 * time and converting its value through VDetailedUserConvertor. A null single holder maps to null,
 * and a null array maps to an empty array. The array overloads convert each element through the
 * single-holder overloads. The two-dimensional overloads reuse the one-dimensional ones for each
 * row.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VDetailedUserHolderConvertor {

	/**********************************************************************************************
	 *
	 *  Holder Convert Methods
	 *
	 **********************************************************************************************/

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder convert(VDetailedUserHolder toConvert) {
		if (toConvert == null) {
			return null;
		}

		// A new holder is always created, so the caller's holder is never the object returned.
		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder();
		result.value = VDetailedUserConvertor.convert(toConvert.value);
		return result;
	}
	
	public static VDetailedUserHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder toConvert) {
		if (toConvert == null) {
			return null;
		}

		VDetailedUserHolder result = new VDetailedUserHolder();
		result.value = VDetailedUserConvertor.convert(toConvert.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[] convert(VDetailedUserHolder[] sequence) {
		if (sequence == null) {
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[sequence.length];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	/**
	 * Row conversion reuses the one-dimensional overload, so null rows turn into empty rows:
	 * {null, {h}} gives {{}, {converted h}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[][] convert(VDetailedUserHolder[][] sequence) {
		if (sequence == null) {
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[sequence.length][];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	public static VDetailedUserHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[] sequence) {
		if (sequence == null) {
			return new VDetailedUserHolder[0];
		}

		VDetailedUserHolder[] result = new VDetailedUserHolder[sequence.length];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	/**
	 * This is the reverse of the two-dimensional overload above, treating a null outer array and
	 * null rows the same way.
	 */
	public static VDetailedUserHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserHolder[][] sequence) {
		if (sequence == null) {
			return new VDetailedUserHolder[0][];
		}

		VDetailedUserHolder[][] result = new VDetailedUserHolder[sequence.length][];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}
}
