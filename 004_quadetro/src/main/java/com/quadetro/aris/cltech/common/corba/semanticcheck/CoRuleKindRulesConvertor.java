/*
 * Converts CoRuleKindRules structs between the core semanticcheck package and this CORBA package,
 * in both directions, alone or in one- and two-dimensional arrays. The rule-kind string is
 * assigned as it is, and the rule array goes through CoRuleConvertor. The array overloads hand
 * down to the single-struct overload. A null struct maps to null and a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleKindRulesConvertor {

	public static CoRuleKindRules convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules rules) {
		if (rules == null)
			return null;
		final CoRuleKindRules rules1 = new CoRuleKindRules();
		// Both structs end up referring to the same String; only the rules array is converted.
		rules1.m_sRuleKind = rules.m_sRuleKind;
		// How a null m_aRules comes out is left to CoRuleConvertor.
		rules1.m_aRules = CoRuleConvertor.convert(rules.m_aRules);
		return rules1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules convert(
			final CoRuleKindRules rules) {
		if (rules == null)
			return null;
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules rules1 = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules();
		rules1.m_sRuleKind = rules.m_sRuleKind;
		rules1.m_aRules = CoRuleConvertor.convert(rules.m_aRules);
		return rules1;
	}

	public static CoRuleKindRules[] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[] rulesArray) {
		if (rulesArray == null)
			return new CoRuleKindRules[0];
		final CoRuleKindRules[] rulesArray1 = (new CoRuleKindRules[rulesArray.length]);
		for (int ix = 0; ix < rulesArray.length; ix++)
			rulesArray1[ix] = convert(rulesArray[ix]);
		return rulesArray1;
	}

	public static CoRuleKindRules[][] convert(
			final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[][] rulesArray) {
		if (rulesArray == null)
			return new CoRuleKindRules[0][];
		// Each row is converted by the one-dimensional overload, so a null row becomes an empty
		// row: {null, {r}} gives {{}, {r'}}.
		final CoRuleKindRules[][] rulesArray1 = (new CoRuleKindRules[rulesArray.length][]);
		for (int ix = 0; ix < rulesArray.length; ix++)
			rulesArray1[ix] = convert(rulesArray[ix]);
		return rulesArray1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[] convert(
			final CoRuleKindRules[] rulesArray) {
		if (rulesArray == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[0];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[] rulesArray1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[rulesArray.length]);
		for (int ix = 0; ix < rulesArray.length; ix++)
			rulesArray1[ix] = convert(rulesArray[ix]);
		return rulesArray1;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[][] convert(
			final CoRuleKindRules[][] rulesArray) {
		if (rulesArray == null)
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[0][];
		final com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[][] rulesArray1 = (new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules[rulesArray.length][]);
		for (int ix = 0; ix < rulesArray.length; ix++)
			rulesArray1[ix] = convert(rulesArray[ix]);
		return rulesArray1;
	}
}
