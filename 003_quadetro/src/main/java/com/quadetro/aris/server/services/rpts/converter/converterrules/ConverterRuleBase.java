/*
 * Stores the rule number that getRuleType reports, alongside the rules and state kept by
 * CommonBase. Each subclass passes its number to the constructor.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;

public abstract class ConverterRuleBase
	extends CommonBase
{
	/**
	 * The ARISVBSCRIPT default is always overwritten by the constructor.
	 */
	private int ruleType = ConverterRule.ARISVBSCRIPT;

	protected ConverterRuleBase(ArisVBToJSConverterRules theRules, ConverterState state, int theRuleType)
	{
		super(theRules, state);

		ruleType = theRuleType;
	}

	public int getRuleType()
	{
		return (this.ruleType);
	}
}
