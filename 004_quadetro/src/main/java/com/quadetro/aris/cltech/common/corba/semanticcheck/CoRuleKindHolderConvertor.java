/*
 * Converts rule-kind holders between the core semanticcheck package and this CORBA package, in
 * both directions, for single holders and for one- and two-dimensional arrays. The static type of
 * the argument picks the overload and so the direction. The two-dimensional forms call the
 * one-dimensional forms, which call the single form, which passes the held value to
 * CoRuleKindConvertor. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleKindHolderConvertor {

	public static CoRuleKindHolder convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder holder) {
		if (holder == null)
			return null;
		// The new holder takes its value from CoRuleKindConvertor, so what a null or unusual held
		// value turns into is decided there, not here.
		final CoRuleKindHolder holder1 = new CoRuleKindHolder();
		holder1.value = CoRuleKindConvertor.convert(holder.value);
		return holder1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder convert(
			final CoRuleKindHolder holder) {
		if (holder == null)
			return null;
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder holder1 = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder();
		holder1.value = CoRuleKindConvertor.convert(holder.value);
		return holder1;
	}

	public static CoRuleKindHolder[] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[] holders) {
		if (holders == null)
			return new CoRuleKindHolder[0];
		final CoRuleKindHolder[] holders1 = (new CoRuleKindHolder[holders.length]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static CoRuleKindHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[][] holders) {
		if (holders == null)
			return new CoRuleKindHolder[0][];
		// Only the outer dimension is allocated here and each row comes from the one-dimensional
		// overload, so a null row turns into an empty row: {null, {h}} gives {{}, {h'}}.
		final CoRuleKindHolder[][] holders1 = (new CoRuleKindHolder[holders.length][]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[] convert(
			final CoRuleKindHolder[] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[0];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[] holders1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[holders.length]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[][] convert(
			final CoRuleKindHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[0][];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[][] holders1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindHolder[holders.length][]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}
}
