package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * This class represents a rule kind.
 *
 */
public class AMinimalProfileRule
{
	/**
	 * The internal data storing object
	 */
	private CoMinimalRuleKind m_rule;
	
	/**
	 * creates a representing object for a profile rule
	 * @param rule the serialized profile rule
	 */
	AMinimalProfileRule(CoMinimalRuleKind rule)
	{
		m_rule = rule;
	}

	/**
	 * Creates an AMinimalProfileRule array from a CoMinimalRuleKind array 
	 * @param ruleCO the CO-Array of CoMinimalRuleKind
	 * @return a AMinimalProfileRule-Array
	 */
	static AMinimalProfileRule[] fromCO(CoMinimalRuleKind[] ruleCO)
	{
		// The result has the same length and order as the input. An empty input gives an empty
		// array.
		AMinimalProfileRule[] ruleAA = new AMinimalProfileRule[ruleCO.length];
		
		for (int i=0;i<ruleCO.length;i++)
		{
			ruleAA[i] = new AMinimalProfileRule(ruleCO[i]);
		}
		
		return ruleAA;
	}
	
	/**
	 * Returns the GUID of the rule kind.
	 * @return  the GUID
	 */
	public IGUID getGUID()
	{
		// Each call builds a new GUID object from the stored string through the client's GUID
		// factory.
		return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_rule.m_sGUID);
	}
	/**
	 * Returns the key of the rule kind.
	 * @return  the key
	 */
	public String getRuleKindName()
	{
		// This is the rule kind key, kept apart from the display name that getName returns.
		return m_rule.m_sRuleKind;
	}
	
	/**
	 * Returns the name of the rule kind.
	 * @return the name
	 */
	public String getName()
	{
		return m_rule.sName;
	}
	
	/**
	 * Returns the description of the rule kind.
	 * @return The description of the rule kind.
	 */
	public String getDescription()
	{
		return m_rule.sDescription;
	}
}
