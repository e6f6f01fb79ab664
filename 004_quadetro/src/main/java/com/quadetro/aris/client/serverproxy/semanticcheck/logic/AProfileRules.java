package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules;
import com.quadetro.aris.common.datatypes.IGUID;

public class AProfileRules
{
	/**
	 * The internal data storing object
	 */
	private CoProfileRuleKindRules m_profileRules;
	
	/**
	 * Creates a new object to access the rules of a profile of a given rulekind
	 * @param rules the serialized CO
	 */
	AProfileRules(CoProfileRuleKindRules rules)
	{
		m_profileRules = rules;
	}
	
	/**
	 * Returns the GUID of the rules' rule kind.
	 * @return The rule kind
	 */
	public IGUID getRuleKindGUID()
	{
		// Each call builds a new GUID object from the stored string through the client's GUID
		// factory.
		return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_profileRules.m_guidRuleKind);
	}
	
	/**
	 * Returns the keytext of the rules' rule kind.
	 * @return The rule kind
	 */
	public String getRuleKindIdentifier()
	{
		return m_profileRules.m_sRuleKind;
	}
	
	/**
	 * Returns the rules of this rule kind.
	 * @return An array of guids of rules.
	 */
	public IGUID[] getRules()
	{
		IGUID[] result = new IGUID[m_profileRules.m_aGuidRules.length];
		for (int i=0; i<m_profileRules.m_aGuidRules.length; i++)
		{
			// Each stored string becomes a new GUID through the factory. The result follows the
			// stored order.
			result[i] = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_profileRules.m_aGuidRules[i]);
		}
		return result;
	}
}
