/*
 * Copies CoMinimalRuleKind values between this CORBA package and the core semanticcheck package,
 * in both directions, for single objects, arrays and two-dimensional arrays. The single-object
 * forms create a new object and copy the four string fields one by one. The array forms allocate a
 * result of equal length and convert each element through the next-lower overload. A null object
 * converts to null, while a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoMinimalRuleKindConvertor {

	public static CoMinimalRuleKind convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind src) {

		if (src == null)
			return null;

		CoMinimalRuleKind result = new CoMinimalRuleKind();

		// Strings are copied by reference, and since they are immutable the two objects can share
		// them. A null field stays null.
		result.m_sGUID = src.m_sGUID;
		result.m_sRuleKind = src.m_sRuleKind;
		result.sName = src.sName;
		result.sDescription = src.sDescription;

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind convert(CoMinimalRuleKind src) {

		if (src == null)
			return null;

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind();
		result.m_sGUID = src.m_sGUID;
		result.m_sRuleKind = src.m_sRuleKind;
		result.sName = src.sName;
		result.sDescription = src.sDescription;

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] convert(CoMinimalRuleKind[] profile) {

		// A null input gives an empty array out, not null, and a null element inside stays null.
		if (profile == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[0];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[profile.length];

		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[][] convert(CoMinimalRuleKind[][] profile) {

		// Rows go through the one-dimensional form, so {{k}, null} becomes {{k'}, {}}.
		if (profile == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[0][];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[profile.length][];

		for (int i = 0; i < profile.length; i++) {

			result[i] = convert(profile[i]);
		}

		return result;
	}

	public static CoMinimalRuleKind[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] irpe) {

		if (irpe == null)
			return new CoMinimalRuleKind[0];

		CoMinimalRuleKind[] result = new CoMinimalRuleKind[irpe.length];

		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
		}

		return result;
	}

	public static CoMinimalRuleKind[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[][] irpe) {

		if (irpe == null)
			return new CoMinimalRuleKind[0][];

		CoMinimalRuleKind[][] result = new CoMinimalRuleKind[irpe.length][];

		for (int i = 0; i < irpe.length; i++) {

			result[i] = convert(irpe[i]);
		}

		return result;
	}
}
