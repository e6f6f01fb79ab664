/*
 * Translates CoContext values between the corba.webreportbase and core.webreportbase packages in
 * both directions, for single objects and for one- and two-dimensional arrays. The static
 * parameter type picks the overload, and so the direction. Each array overload hands every element
 * to the overload one dimension lower, ending at the single-object copy. A null single object maps
 * to null, while a null array maps to a zero-length array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoContextConvertor {

	/**
	 * Builds a new core object and assigns both fields directly. m_aItemTypes gets no conversion
	 * of its own, so whatever the source holds there is what the result holds.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContext convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContext x_CoContext) {
		if (x_CoContext == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContext ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoContext();
		ret.m_nItemKind = x_CoContext.m_nItemKind;
		ret.m_aItemTypes = x_CoContext.m_aItemTypes;
		return ret;
	}

	/**
	 * Mirror of the overload above for the core-to-corba direction, with the same field-by-field
	 * assignment.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContext convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContext x_CoContext) {
		if (x_CoContext == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContext ret = new com.quadetro.aris.cltech.common.corba.webreportbase.CoContext();
		ret.m_nItemKind = x_CoContext.m_nItemKind;
		ret.m_aItemTypes = x_CoContext.m_aItemTypes;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContext[] convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[] x_CoContext) {
		// Null input gives a zero-length array rather than null, so callers can loop over the
		// result without a null check. A null element inside a non-null array still becomes a null
		// element, through the single-object overload.
		if (x_CoContext == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[0]);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContext[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[x_CoContext.length];
		for (int i = 0; i < x_CoContext.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextConvertor.convert(x_CoContext[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContext[][] convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[][] x_CoContext) {
		if (x_CoContext == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[0][]);
		}
		// Only the outer dimension is allocated here, and each row is filled by the
		// one-dimensional overload. A null row therefore comes back as an empty row: {{a}, null}
		// becomes {{a'}, {}}.
		com.quadetro.aris.cltech.common.core.webreportbase.CoContext[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoContext[x_CoContext.length][];
		for (int i = 0; i < x_CoContext.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextConvertor.convert(x_CoContext[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContext[] x_CoContext) {
		// Same null rules as the corba-to-core direction: a null array gives an empty array, and a
		// null element stays null.
		if (x_CoContext == null) {
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[0]);
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[] ret = new com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[x_CoContext.length];
		for (int i = 0; i < x_CoContext.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextConvertor.convert(x_CoContext[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContext[][] x_CoContext) {
		if (x_CoContext == null) {
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[0][]);
		}
		// As in the other direction, a null row becomes a zero-length row.
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[][] ret =
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoContext[x_CoContext.length][];
		for (int i = 0; i < x_CoContext.length; i++) {
			ret[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextConvertor.convert(x_CoContext[i]);
		}
		return ret;
	}

}
