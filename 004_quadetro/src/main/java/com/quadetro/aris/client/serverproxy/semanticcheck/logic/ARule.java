package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This class represents a logic rule.
 *
 */
public class ARule
{
	/**
	 * The internal data storing object
	 */
	private CoRule m_rule;
	
	/**
	 * The rule kind identifier this rule belongs to.
	 */
	private String m_sRuleKindIdentifier;
	
	/**
	 * Creates a new rule object
	 * @param rule the serialized rule
	 * @param sRuleKindIdentifier the rule kind identifier of the rule kind the new rule belongs to
	 */
	ARule(CoRule rule, String sRuleKindIdentifier)
	{
		m_rule = rule;
		m_sRuleKindIdentifier = sRuleKindIdentifier; 
	}

	/**
	 * Returns the internal data storing object.
	 * @return The internal data storing object
	 */
	CoRule toCO()
	{
		return m_rule;
	}
	
	/**
	 * protected method to access the IDs internal string representation
	 * @return the internal string representation of the ID
	 */
	protected String getStringID()
	{
		return m_rule.m_id;
	}
	
	/**
	 * Returns the rule's guid. As long as no guid has been assigned, 
	 * the nullguid is returned.
	 * @return The rule's guid
	 */
	public IGUID getGUID()
	{
		// An empty id means no GUID has been assigned yet, so the factory's null GUID is returned
		// instead of parsing "".
		if (m_rule.m_id.length() == 0)
		{
			return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
		}
		return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_rule.m_id);
	}

	/**
	 * Returns the rule kind identifier of this rule.
	 * @return The rule kind identifier.
	 */
	public String getRuleKindIdentifier()
	{
		return m_sRuleKindIdentifier;
	}
	
	/**
	 * Returns the rule's parameters.
	 * @return An array of rule parameters.
	 */
	public CoRuleParameter[] getParameters()
	{
		// This returns the stored array itself, not a copy, so changes made by the caller alter
		// the rule.
		return m_rule.m_parameters;
	}
	
	/**
	 * Sets the rule's rule kind specific parameters.
	 * @param parameters The new parameters.
	 */
	public void setParameters(CoRuleParameter[] parameters)
	{
		m_rule.m_parameters = parameters;
	}
	
	/**
	 * Local method to return the array index of the given language in the name array
	 * @param locale the Locale to search for
	 * @return the index, or -1, if the given locale is not existing
	 */
	private int getIndex(Locale locale)
	{
		// Only the language part of the locale is compared, ignoring case. For example, de_DE and
		// de_AT map to one entry.
		String localeString = locale.getLanguage();
		for (int i=0;i<m_rule.m_nameAndDescription.length;i++)
		{
			if (m_rule.m_nameAndDescription[i].sLocale.compareToIgnoreCase(localeString) == 0)
			{
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Local method to return the array index of the given language in the name array. Creates a new entry if there is not language specific entry yet.
	 * @param locale the Locale to search for
	 * @return the index
	 */
	private int getOrCreateIndex(Locale locale)
	{
		String localeString = locale.getLanguage();
		for (int i=0;i<m_rule.m_nameAndDescription.length;i++)
		{
			if (m_rule.m_nameAndDescription[i].sLocale.compareToIgnoreCase(localeString) == 0)
			{
				return i;
			}
		}
		
		//not existing, create new
		CoLocalizedDescription[] nameAndDescription = new CoLocalizedDescription[m_rule.m_nameAndDescription.length+1];
		System.arraycopy(m_rule.m_nameAndDescription, 0, nameAndDescription, 0, m_rule.m_nameAndDescription.length);
		// The new entry starts with empty name and description. Setting just one of them leaves
		// the other as "" rather than missing.
		nameAndDescription[nameAndDescription.length-1] = new CoLocalizedDescription(localeString, "", "");
		m_rule.m_nameAndDescription = nameAndDescription;
		return (m_rule.m_nameAndDescription.length-1);
	}
	
	/**
	 * This method is used to get the rule name in a certain language.
	 * @param locale The locale of the requested name.
	 * @return The rule name in the given language, or null, if there is no name loaded for the given locale
	 */
	public String getName(Locale locale)
	{
		int index = getIndex(locale);
		return (index == -1) ? null : m_rule.m_nameAndDescription[index].sName;
	}
	
	/**
	 * This method is used to set the rule name in a certain language.
	 * @param locale The locale of the name.
	 * @param sName The name to be stored.
	 */
	public void setName(Locale locale, String sName)
	{
		int index = getOrCreateIndex(locale);
		m_rule.m_nameAndDescription[index].sName = sName;
	}
	
	/**
	 * This method is used to get the rule description in a certain language.
	 * @param locale The locale of the requested description.
	 * @return The rule description in the given language, or null, if there is no description loaded for the given locale
	 */
	public String getDescription(Locale locale)
	{
		int index = getIndex(locale);
		return (index == -1) ? null : m_rule.m_nameAndDescription[index].sDescription;
	}
	
	/**
	 * This method is used to set the rule description in a certain language.
	 * @param locale The locale of the description.
	 * @param sDescription The description to be stored.
	 */
	public void setDescription(Locale locale, String sDescription)
	{
		int index = getOrCreateIndex(locale);
		m_rule.m_nameAndDescription[index].sDescription = sDescription;
	}
	
	/**
	 * This method returns an array of all languages, for which a language-dependent 
	 * name and/or description was loaded. 
	 * 
	 * @return Array of locales for which name and/or description is set.
	 */
	public Locale[] getLoadedLocales()
	{
		Locale[] aLocales = new Locale[m_rule.m_nameAndDescription.length];
		for (int i=0;i<m_rule.m_nameAndDescription.length;i++)
		{
			// The locales carry only the stored language, with no country.
			aLocales[i] = new Locale(m_rule.m_nameAndDescription[i].sLocale, "");
		}
		return aLocales;
	}
	
	/**
	 * This method checks, if there is a loaded language-specific name and/or description for the given locale
	 * @param locale The locale of the name / description.
	 * @return true, if eighter a language specific name or a description was loaded for the given locale
	 */
	public boolean isLanguageExisting(Locale locale)
	{
		// Unlike getIndex, this check accepts a null locale, null entries and null locale strings,
		// and answers false instead of throwing.
		if (locale == null) return false;
		for (int i=0;i<m_rule.m_nameAndDescription.length;i++)
		{
			if (m_rule.m_nameAndDescription[i] != null)
			if (m_rule.m_nameAndDescription[i].sLocale != null)
			if (m_rule.m_nameAndDescription[i].sLocale.compareToIgnoreCase(locale.getLanguage()) == 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Allows to add or overwrite an parameter based on its keyname.
	 * 
	 * @param sParameterName Keyname of the parameter
	 * @param sValue The new value.
	 */
	protected void setParameter(String sParameterName, String sValue)
	{
		//is parameter already existing -> replace
		for (int i=0;i<m_rule.m_parameters.length;i++)
		{
			// Keys match ignoring case. Only the first match is replaced, and its stored key keeps
			// its original spelling.
			if (m_rule.m_parameters[i].key.compareToIgnoreCase(sParameterName) == 0)
			{
				m_rule.m_parameters[i].value = sValue;
				return;
			}
		}
		
		//parameter not existing - reallocate parameter array
		CoRuleParameter[] newList = new CoRuleParameter[m_rule.m_parameters.length+1];
		System.arraycopy(m_rule.m_parameters, 0, newList, 0, m_rule.m_parameters.length);
		// A key that is not yet present is appended at the end with the caller's spelling.
		newList[newList.length-1] = new CoRuleParameter(sParameterName, sValue);
		m_rule.m_parameters = newList;
	}

	/**
	 * Returns a parameter value by keyname. In case the  parameter is not existing, the given defaultValue is returned
	 * 
	 * @param sParameterName Keyname of the parameter
	 * @param sDefaultValue Value to be returned in case the parameter is not found
	 * @return The found value or the default value it not found
	 */
	protected String getParameter(String sParameterName, String sDefaultValue)
	{
		for (int i=0;i<m_rule.m_parameters.length;i++)
		{
			if (m_rule.m_parameters[i].key.compareToIgnoreCase(sParameterName) == 0)
			{
				// A stored value is returned as is, even if empty. The default is used only when
				// no key matches.
				return m_rule.m_parameters[i].value;
			}
		}
		return sDefaultValue;
	}

	/**
	 * Returns a parameter value by keyname. In case the  parameter is not existing, an empty string is returned ("")
	 * 
	 * @param sParameterName Keyname of the parameter
	 * @return The found value or an empty string ("") it not found
	 */
	protected String getParameter(String sParameterName)
	{
		return getParameter(sParameterName, "");
	}
	
	/**
	 * Removes a parameter from the logic rule.
	 * 
	 * @param sParameterName Keyname of the parameter
	 */
	protected void removeParameter(String sParameterName)
	{
		int removedParmIndex = -1;
		for (int i=0;i<m_rule.m_parameters.length;i++)
		{
			// Only the first key that matches, ignoring case, is removed.
			if (m_rule.m_parameters[i].key.compareToIgnoreCase(sParameterName) == 0)
			{
				removedParmIndex = i;
				break;
			}
		}
		
		if (removedParmIndex >= 0)
		{
			int iTargetIndex = 0;
			// A match was found, so the array has at least one entry and the length minus one is
			// never negative.
			CoRuleParameter[] newList = new CoRuleParameter[m_rule.m_parameters.length-1];
			for (int i=0;i<m_rule.m_parameters.length;i++)
			{
				if (i != removedParmIndex)
				{
					newList[iTargetIndex] = m_rule.m_parameters[i];
					iTargetIndex++;
				}
			}
			m_rule.m_parameters = newList;
		}
	}
	
	/**
	 * Returns an array of items in a string, separated by comma signs ("1, 2, 3")
	 * @param itemsTypes an array of item kinds or item types
	 * @return String, containing an enumertation of item kinds or types
	 */
	protected String arrayToEnumeration(int[] itemsTypes)
	{
		String sRet = "";

		for (int i=0;i<itemsTypes.length;i++)
		{
			// For example, {1, 2, 3} becomes "1, 2, 3", and an empty array gives "".
			if (i > 0) sRet += ", ";
			sRet += Integer.toString(itemsTypes[i]);
		}
		
		return sRet;
	}

	/**
	 * Returns the comma separated values of a string as an int array
	 * 
	 * @param sEnum String, containing an enumertation of item kinds or types
	 * @return an array of item kinds or item types
	 */
	protected int[] enumerationToArray(String sEnum)
	{
		ArrayList list = new ArrayList();
		
		// For example, "1, 2,3" gives {1, 2, 3}. An empty string gives an empty array, and ",,"
		// yields no tokens.
		StringTokenizer st = new StringTokenizer(sEnum,",");
		while (st.hasMoreTokens())
		{
			String sToken = st.nextToken().trim();
			list.add(sToken);
		}
		
		int[] ret = new int[list.size()];
		for (int i=0;i<list.size();i++)
		{
			// A token that is blank after trimming or is not a number throws
			// NumberFormatException.
			ret[i] = Integer.parseInt(((String)list.get(i)));
		}
		
		return ret;
	}
}
