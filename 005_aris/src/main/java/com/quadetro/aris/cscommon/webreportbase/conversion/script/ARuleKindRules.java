/*
 * Answers semantic-check configuration queries from a CoRuleKindRules record by a linear search
 * over its rules, matching rule ids and parameter keys while ignoring case. With no record, every
 * query returns "" or an empty map.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;

import java.util.HashMap;
import java.util.Map;

public class ARuleKindRules implements ISemanticCheckConfiguration {
	
	private CoRuleKindRules m_ruleKindRules;
	
	public ARuleKindRules(CoRuleKindRules ruleKindRules) {
		m_ruleKindRules = ruleKindRules;
	}

	@Override
	public String getIdentifier() {
		
		if(m_ruleKindRules != null)
			return m_ruleKindRules.m_sRuleKind;
		return "";
	}

	@Override
	public String getRuleName(String id) {
		
		if(m_ruleKindRules == null)
			return "";
	
		// The first rule whose id matches decides the result, and only its first
		// name-and-description pair is read; a matched rule with no such pair gives "".
		for(int i=0; i<m_ruleKindRules.m_aRules.length; i++)
		{
			if(m_ruleKindRules.m_aRules[i].m_id.equalsIgnoreCase(id))
			{ 
				if(m_ruleKindRules.m_aRules[i].m_nameAndDescription.length > 0)
					return m_ruleKindRules.m_aRules[i].m_nameAndDescription[0].sName;
				return "";
			}
		}
		return "";
	}

	@Override
	public String getRuleDescription(String id) {
		
		if(m_ruleKindRules == null)
			return "";
	
		for(int i=0; i<m_ruleKindRules.m_aRules.length; i++)
		{
			if(m_ruleKindRules.m_aRules[i].m_id.equalsIgnoreCase(id))
			{ 
				if(m_ruleKindRules.m_aRules[i].m_nameAndDescription.length > 0)
					return m_ruleKindRules.m_aRules[i].m_nameAndDescription[0].sDescription;
				return "";
			}
		}
		return "";
	}

	@Override
	public String getRuleParameter(String id, String key) {
		
		if(m_ruleKindRules == null)
			return "";
	
		for(int i=0; i<m_ruleKindRules.m_aRules.length; i++)
		{
			if(m_ruleKindRules.m_aRules[i].m_id.equalsIgnoreCase(id))
			{ 
				// If the first matched rule lacks the key, "" is returned at once and later rules
				// with the same id are not searched.
				for(int j=0;j<m_ruleKindRules.m_aRules[i].m_parameters.length;j++)
				{
					if(m_ruleKindRules.m_aRules[i].m_parameters[j].key.equalsIgnoreCase(key))
					{
						return m_ruleKindRules.m_aRules[i].m_parameters[j].value;
					}
				}
				return "";
			}
		}
		return "";
	}

	@Override
	public Map getRuleParameters(String id) {
		
		Map parameters = new HashMap();
		
		if(m_ruleKindRules == null)
			return parameters;
	
		// Unlike the single-value lookups, this scans every rule. If "R1" and "r1" both match,
		// their parameters are merged, and a later rule's value replaces an earlier one under an
		// identical key.
		for(int i=0; i<m_ruleKindRules.m_aRules.length; i++)
		{
			if(m_ruleKindRules.m_aRules[i].m_id.equalsIgnoreCase(id))
			{ 
				for(int j=0;j<m_ruleKindRules.m_aRules[i].m_parameters.length;j++)
				{
					parameters.put(m_ruleKindRules.m_aRules[i].m_parameters[j].key, m_ruleKindRules.m_aRules[i].m_parameters[j].value);
				}
			}
		}
		return parameters;
	}
	
	public String toString() {
		
		// Reports 0 rules when no record is held.
		return "SemanticCheckConfiguration: ID=" + getIdentifier() + ". #rules: " + (m_ruleKindRules != null ? m_ruleKindRules.m_aRules.length : 0); 
	}
}
