/*
 * Converts CoRuleKindRules holders between the core semanticcheck package and this CORBA package,
 * in both directions, for single holders and for one- and two-dimensional arrays. The static
 * argument type selects each overload's direction. The two-dimensional forms call the
 * one-dimensional forms, which call the single form. The single form wraps the result of
 * CoRuleKindRulesConvertor in a new holder. A null holder gives null, while a null holder array
 * gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleKindRulesHolderConvertor {

	public static CoRuleKindRulesHolder convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder holder) {
		if (holder == null)
			return null;
		final CoRuleKindRulesHolder holder1 = new CoRuleKindRulesHolder();
		// CoRuleKindRulesConvertor converts the string and the rules, and returns null for a null
		// struct, so a holder with a null value yields a holder with a null value.
		holder1.value = CoRuleKindRulesConvertor.convert(holder.value);
		return holder1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder convert(
			final CoRuleKindRulesHolder holder) {
		if (holder == null)
			return null;
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder holder1 = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder();
		holder1.value = CoRuleKindRulesConvertor.convert(holder.value);
		return holder1;
	}

	public static CoRuleKindRulesHolder[] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[] holders) {
		if (holders == null)
			return new CoRuleKindRulesHolder[0];
		final CoRuleKindRulesHolder[] holders1 = (new CoRuleKindRulesHolder[holders.length]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static CoRuleKindRulesHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[][] holders) {
		if (holders == null)
			return new CoRuleKindRulesHolder[0][];
		// Rows go through the one-dimensional overload, so a null row becomes a length-0 row:
		// {null, {h}} gives {{}, {h'}}.
		final CoRuleKindRulesHolder[][] holders1 = (new CoRuleKindRulesHolder[holders.length][]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[] convert(
			final CoRuleKindRulesHolder[] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[0];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[] holders1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[holders.length]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[][] convert(
			final CoRuleKindRulesHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[0][];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[][] holders1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesHolder[holders.length][]);
		for (int ix = 0; ix < holders.length; ix++)
			holders1[ix] = convert(holders[ix]);
		return holders1;
	}
}
