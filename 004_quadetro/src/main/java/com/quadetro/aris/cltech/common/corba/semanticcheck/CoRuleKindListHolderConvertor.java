/*
 * Converts rule-kind list holders between the core semanticcheck package and this CORBA package,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each overload's
 * direction follows the static type of its argument. The two-dimensional forms call the
 * one-dimensional forms, which call the single form. The single form wraps the result of
 * CoRuleKindConvertor on the held array in a new holder. A null holder maps to null, while a null
 * holder array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleKindListHolderConvertor {

	public static CoRuleKindListHolder convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder holder) {
		if (holder == null)
			return null;
		final CoRuleKindListHolder holder1 = new CoRuleKindListHolder();
		// The held array is passed whole to CoRuleKindConvertor, so whether a null array stays
		// null is decided by that class.
		holder1.value = CoRuleKindConvertor.convert(holder.value);
		return holder1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder convert(
			final CoRuleKindListHolder holder) {
		if (holder == null)
			return null;
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder holder1 = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder();
		holder1.value = CoRuleKindConvertor.convert(holder.value);
		return holder1;
	}

	public static CoRuleKindListHolder[] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[] holders) {
		if (holders == null)
			return new CoRuleKindListHolder[0];
		final CoRuleKindListHolder[] holders1 = (new CoRuleKindListHolder[holders.length]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static CoRuleKindListHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[][] holders) {
		if (holders == null)
			return new CoRuleKindListHolder[0][];
		// A null row in the two-dimensional input becomes an empty row, because the inner call
		// maps a null array to a length-0 array: {null, {h}} gives {{}, {h'}}.
		final CoRuleKindListHolder[][] holders1 = (new CoRuleKindListHolder[holders.length][]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[] convert(
			final CoRuleKindListHolder[] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[0];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[] holders1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[holders.length]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[][] convert(
			final CoRuleKindListHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[0][];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[][] holders1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindListHolder[holders.length][]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}
}
