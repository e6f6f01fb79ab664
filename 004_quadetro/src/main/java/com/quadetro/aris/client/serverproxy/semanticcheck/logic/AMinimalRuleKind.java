package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.text.ATextHelper;

/**
 * This class represents a rule kind.
 *
 */
public class AMinimalRuleKind implements Comparable
{
	/**
	 * The internal data storing object
	 */
	private CoMinimalRuleKind m_ruleKind;
	
	/**
	 * creates a representing object for a rule kind
	 * @param ruleKind the serialized rule kind
	 */
	AMinimalRuleKind(CoMinimalRuleKind ruleKind)
	{
		m_ruleKind = ruleKind;
	}

	/**
	 * Creates an AMinimalRuleKind array from a CoMinimalRuleKind array 
	 * @param ruleCO the CO-Array of CoMinimalRuleKind
	 * @return a AMinimalRuleKind-Array
	 */
	static AMinimalRuleKind[] fromCO(CoMinimalRuleKind[] ruleCO)
	{
		// The result has the same length and order as the input. An empty input gives an empty
		// array.
		AMinimalRuleKind[] ruleAA = new AMinimalRuleKind[ruleCO.length];
		
		for (int i=0;i<ruleCO.length;i++)
		{
			ruleAA[i] = new AMinimalRuleKind(ruleCO[i]);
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
		return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_ruleKind.m_sGUID);
	}
	/**
	 * Returns the key of the rule kind.
	 * @return  the key
	 */
	public String getRuleKind()
	{
		return m_ruleKind.m_sRuleKind;
	}
	
	/**
	 * Returns the name of the rule kind.
	 * @return the name
	 */
	public String getName()
	{
		return m_ruleKind.sName;
	}
	
	/**
	 * Returns the description of the rule kind.
	 * @return The description of the rule kind.
	 */
	public String getDescription()
	{
		return m_ruleKind.sDescription;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o)
	{
		AMinimalRuleKind other = (AMinimalRuleKind)o;
		// Rule kinds are ordered by display name only. Passing an object that is not an
		// AMinimalRuleKind throws ClassCastException.
		return ATextHelper.getStringComparator().compare(getName(), other.getName());
	}	
}
