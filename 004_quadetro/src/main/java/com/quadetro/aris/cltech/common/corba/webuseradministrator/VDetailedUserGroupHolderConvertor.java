/*
 * Converts holders of detailed user groups between the core and CORBA packages. Each conversion
 * creates a new holder and converts its value through VDetailedUserGroupConvertor. A null holder
 * converts to null, while a null array converts to an empty array. In either direction, the one-
 * and two-dimensional array overloads convert element by element through the single-holder
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VDetailedUserGroupHolderConvertor {

	/**********************************************************************************************
	 *
	 *  Holder Convert Methods
	 *
	 **********************************************************************************************/

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder convert(VDetailedUserGroupHolder toConvert) {
		// A null holder returns null, but a holder with a null value yields a new holder whose
		// value is also null, because the value convertor maps null to null.
		if (toConvert == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder();
		result.value = VDetailedUserGroupConvertor.convert(toConvert.value);
		return result;
	}
	
	public static VDetailedUserGroupHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder toConvert) {
		if (toConvert == null) {
			return null;
		}

		VDetailedUserGroupHolder result = new VDetailedUserGroupHolder();
		result.value = VDetailedUserGroupConvertor.convert(toConvert.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[] convert(VDetailedUserGroupHolder[] sequence) {
		if (sequence == null) {
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[sequence.length];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row rather than
	 * null: {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[][] convert(VDetailedUserGroupHolder[][] sequence) {
		if (sequence == null) {
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[][] result = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[sequence.length][];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	/**
	 * These overloads mirror the arrays above, producing CORBA holders from core ones; a null
	 * element stays null.
	 */
	public static VDetailedUserGroupHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[] sequence) {
		if (sequence == null) {
			return new VDetailedUserGroupHolder[0];
		}

		VDetailedUserGroupHolder[] result = new VDetailedUserGroupHolder[sequence.length];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}

	public static VDetailedUserGroupHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroupHolder[][] sequence) {
		if (sequence == null) {
			return new VDetailedUserGroupHolder[0][];
		}

		VDetailedUserGroupHolder[][] result = new VDetailedUserGroupHolder[sequence.length][];
		for (int i=0; i < result.length; i++) {
			result[i] = convert(sequence[i]);
		}
		return result;
	}
}
