/*
 * Exposes a parameter definition, resolving its type from the declared type or, for a dependent
 * parameter, from the other parameter's value; only the first dependency record is read.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency;

public class AParameterDefinition
{
	private CoParameterDefinition m_paramDefinition;
	
	/**
	 * @param paramDefinition
	 */
	AParameterDefinition(CoParameterDefinition paramDefinition)
	{
		m_paramDefinition = paramDefinition;
	}

	public String getName()
	{
		return m_paramDefinition.m_sName;
	}
	
	public AOMType getType()
	{
		// Returns null whenever a dependency exists; the type is then only available through
		// getType(String).
		if ((m_paramDefinition.m_dependentOfParameter.length == 0))
		{
			return new AOMType(m_paramDefinition.m_type);
		}
		return null;
	}
	
	public AOMType getType(String val)
	{
		AOMType type = null;
		if ((m_paramDefinition.m_dependentOfParameter.length > 0))
		{
			CoParameterDependency dep = m_paramDefinition.m_dependentOfParameter[0];
			for (int i = 0; i < dep.m_lstParameterValues.length; i++)
			{
				// Case-insensitive match; the result type at the same index is taken. Example:
				// values {"yes","no"} with val "NO" pick result type 1.
				if (dep.m_lstParameterValues[i].equalsIgnoreCase(val))
				{
					type = new AOMType(dep.m_lstResultTypes[i]);
					break;
				}
			}
			
		}
		// No dependency, no matching value or a null val all fall back to the declared type.
		if (type == null)
		{
			type = new AOMType(m_paramDefinition.m_type);
		}
		
		return type;
	}
	
	public boolean isChangingResultType()
	{
		return m_paramDefinition.m_bHasDependency;
	}
	
	public String getDefaultValue()
	{
		// Boolean defaults become "false" for null, empty or "0" and "true" for anything else,
		// such as "1" or "no".
		if ("boolean".equalsIgnoreCase(m_paramDefinition.m_type.m_sType))
		{
			if (m_paramDefinition.m_oDefaultValue == null)
			{
				return "false";
			}
			else if (m_paramDefinition.m_oDefaultValue.length() == 0)
			{
				return "false";
			}
			else if (m_paramDefinition.m_oDefaultValue.equals("0"))
			{
				return "false";
			}
			else
			{
				return "true";
			}
		}
		else
		{
			return m_paramDefinition.m_oDefaultValue;
		}
	}
	
	/**
	 * Check if the value of this parameter depends on another one.
	 * @return -1, if there's no dependency, otherwise the index of the other parameter the value depends on.
	 */
	public int isValueDependingOnOtherParameter()
	{
		if ((m_paramDefinition.m_dependentOfParameter.length == 0))
		{
			return -1;
		}
		else {
			return m_paramDefinition.m_dependentOfParameter[0].m_nIndex;
		}
	}
}
