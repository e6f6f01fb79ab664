package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;
import java.util.TreeSet;

/**
 * This class represents the profile.
 *
 */
public class AProfile
{
	/**
	 * The internal data storing object
	 */
	private CoProfile m_profile;
	
	/**
	 * creates a representing object for a profile
	 * @param profile the serialized profile
	 */
	AProfile(CoProfile profile)
	{
		m_profile = profile;
	}
	
	/**
	 * Returns the internal data storing object.
	 * @return The internal data storing object
	 */
	CoProfile toCO()
	{
		return m_profile;
	}
	
	/**
	 * Returns the GUID of the profile.
	 * @return The profile's guid or null, if no GUID has been assigned yet.
	 */
	public IGUID getGUID()
	{
		// A null or empty string means no GUID has been assigned yet, so null is returned and the
		// factory is not asked to parse it.
		if (m_profile.m_guid == null || m_profile.m_guid.length() <= 0)
		{
			return null;
		}
		return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_profile.m_guid);
	}
	
	/**
	 * Returns the item kinds this profile applies to.
	 * @return An array of item numbers of item kinds.
	 */
	public int[] getItemKinds()
	{
		// There is one entry per context, in context order, and item kinds repeat if the contexts
		// repeat them.
		int[] result = new int[m_profile.m_context.length];
		for (int i=0; i<m_profile.m_context.length; i++)
		{
			result[i] = m_profile.m_context[i].m_nItemKind;
		}
		return result;
	}
	
	/**
	 * Sets the item kinds this profile applies to.
	 * @param itemKinds An array of item numbers of item kinds.
	 */
	public void setItemKinds(int[] itemKinds)
	{
		// This replaces every context. Each kind starts with an empty item-type list, so item
		// types set before this call are dropped.
		m_profile.m_context = new CoContext[itemKinds.length];
		for (int i=0; i < itemKinds.length; i++)
		{
			m_profile.m_context[i] = new CoContext(itemKinds[i], new int[0]);
		}
	}
	
	/**
	 * Returns the item types this profile applies to for a given kind of item.
	 * @param itemKind  The item kind for which the context is required.
	 * @return The item types / the context for the given item kind, or an empty array if there is no context for it.
	 */
	public int[] getItemTypes(int itemKind)
	{
		for (int i=0; i<m_profile.m_context.length; i++)
		{
			if (m_profile.m_context[i].m_nItemKind == itemKind)
			{
				// This returns the stored array itself, so a caller who changes it changes the
				// profile. Only the first context with this kind is used.
				return m_profile.m_context[i].m_aItemTypes;
			}
		}
		return new int[0];
	}

	/**
	 * Sets the item types this profile applies to for a given kind of item.
	 * @param itemKind  The item kind for which the context is to be set.
	 * @param aItemTypes The item types / the context for the given item kind.
	 */
	public void setItemTypes(int itemKind, int[] aItemTypes)
	{
		for (int i=0; i<m_profile.m_context.length; i++)
		{
			if (m_profile.m_context[i].m_nItemKind == itemKind)
			{
				// Only the first matching context is updated, and the array is kept by reference,
				// not copied.
				m_profile.m_context[i].m_aItemTypes = aItemTypes;
				return;
			}
		}

		//context not existing - reallocate context array
		CoContext[] context = new CoContext[m_profile.m_context.length+1];
		// No context has this kind, so the array grows by one and the new context is appended
		// after the existing ones, which keep their order.
		System.arraycopy(m_profile.m_context, 0, context, 0, m_profile.m_context.length);
		context[context.length-1] = new CoContext(itemKind, aItemTypes);
		m_profile.m_context = context;
	}
	
	/**
	 * Returns all rules in this profile.
	 * @return All rules in this profile. 
	 */
	public AProfileRules[] getRules()
	{
		AProfileRules[] result = new AProfileRules[m_profile.m_aRuleKindRules.length];
		for (int i=0;i<m_profile.m_aRuleKindRules.length;i++)
		{
			result[i] = new AProfileRules(m_profile.m_aRuleKindRules[i]);
		}
		return result;
	}
	
	/**
	 * Clears all rules in this profile.
	 */
	public void clearRules()
	{
		m_profile.m_aRuleKindRules = new CoProfileRuleKindRules[0];
	}
	
	/**
	 * Adds a set of rules to the profile. If there are any rules with
	 * the specified rule kind already present, the new rules are merged
	 * into them.
	 * 
	 * @param guidRuleKind The rule kind for the rules.
	 * @param sRuleKindExport The rule kind identifier.
	 * @param rules The rules.
	 */
	public void addProfileRules(
			IGUID guidRuleKind,
			String sRuleKindExport,
			IGUID[] rules)
	{
		//check if the additional profilerules already exists then add rules to it
		for (int i = 0; i < m_profile.m_aRuleKindRules.length; i++)
		{
			// Rule kinds match only when the stored string equals the extended string form of the
			// GUID exactly.
			if (m_profile.m_aRuleKindRules[i].m_guidRuleKind.compareTo(guidRuleKind.toExtendedString()) == 0)
			{
				// The TreeSet drops duplicate rule GUID strings and sorts them. After a merge the
				// rules are in string order, not insertion order.
				TreeSet currentRules = new TreeSet();
				for (int r=0; r<m_profile.m_aRuleKindRules[i].m_aGuidRules.length; ++r)
				{
					currentRules.add(m_profile.m_aRuleKindRules[i].m_aGuidRules[r]);
				}
				for (int r=0; r<rules.length; ++r)
				{
					currentRules.add(rules[r].toExtendedString());
				}
				m_profile.m_aRuleKindRules[i].m_aGuidRules = (String[])currentRules.toArray(new String [currentRules.size()]);
				return;
			}
		}
		
		//profile rules not found - create new
		CoProfileRuleKindRules[] ruleKindRules = new CoProfileRuleKindRules[m_profile.m_aRuleKindRules.length+1];
		System.arraycopy(m_profile.m_aRuleKindRules, 0, ruleKindRules, 0, m_profile.m_aRuleKindRules.length);
		// A new entry keeps the rules in the order given. Duplicates in this one call are not
		// removed here.
		ruleKindRules[ruleKindRules.length-1] = new CoProfileRuleKindRules(guidRuleKind.toExtendedString(), sRuleKindExport, new String[rules.length]);
		for(int i = 0; i < ruleKindRules[ruleKindRules.length-1].m_aGuidRules.length; i++)
		{
			ruleKindRules[ruleKindRules.length-1].m_aGuidRules[i] = rules[i].toExtendedString();
		}
		m_profile.m_aRuleKindRules = ruleKindRules;
	}
	
	/**
	 * Local method to return the array index of the given language in the name array
	 * @param locale the Locale to search for
	 * @return the index, or -1, if the given locale is not existing
	 */
	private int getIndex(Locale locale)
	{
		// Only the language part of the locale is compared, ignoring case. For example, en_US and
		// en_GB share one entry.
		String localeString = locale.getLanguage();
		for (int i=0;i<m_profile.m_nameAndDescription.length;i++)
		{
			if (m_profile.m_nameAndDescription[i].sLocale.compareToIgnoreCase(localeString) == 0)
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
		for (int i=0;i<m_profile.m_nameAndDescription.length;i++)
		{
			if (m_profile.m_nameAndDescription[i].sLocale.compareToIgnoreCase(localeString) == 0)
			{
				return i;
			}
		}
		
		//not existing, create new
		CoLocalizedDescription[] nameAndDescription = new CoLocalizedDescription[m_profile.m_nameAndDescription.length+1];
		System.arraycopy(m_profile.m_nameAndDescription, 0, nameAndDescription, 0, m_profile.m_nameAndDescription.length);
		// The new entry starts with an empty name and description. After only setName,
		// getDescription returns "" for this language, not null.
		nameAndDescription[nameAndDescription.length-1] = new CoLocalizedDescription(localeString, "", "");
		m_profile.m_nameAndDescription = nameAndDescription;
		return (m_profile.m_nameAndDescription.length-1);
	}
	
	/**
	 * This method is used to get the profile name in a certain language.
	 * @param locale The locale of the requested name.
	 * @return The profile name in the given language, or null, if there is no name loaded for the given locale
	 */
	public String getName(Locale locale)
	{
		int index = getIndex(locale);
		return (index == -1) ? null : m_profile.m_nameAndDescription[index].sName;
	}
	
	/**
	 * This method is used to set the profile name in a certain language.
	 * @param locale The locale of the name.
	 * @param sName The name to be stored.
	 */
	public void setName(Locale locale, String sName)
	{
		int index = getOrCreateIndex(locale);
		m_profile.m_nameAndDescription[index].sName = sName;
	}
	
	/**
	 * This method is used to get the profile description in a certain language.
	 * @param locale The locale of the requested description.
	 * @return The profile description in the given language, or null, if there is no description loaded for the given locale
	 */
	public String getDescription(Locale locale)
	{
		int index = getIndex(locale);
		return (index == -1) ? null : m_profile.m_nameAndDescription[index].sDescription;
	}
	
	/**
	 * This method is used to set the profile description in a certain language.
	 * @param locale The locale of the description.
	 * @param sDescription The description to be stored.
	 */
	public void setDescription(Locale locale, String sDescription)
	{
		int index = getOrCreateIndex(locale);
		m_profile.m_nameAndDescription[index].sDescription = sDescription;
	}

	/**
	 * This method checks, if there is a loaded language-specific name and/or description for the given locale
	 * @param locale The locale of the name / description.
	 * @return true, if eighter a language specific name or a description was loaded for the given locale
	 */
	public boolean isLanguageExisting(Locale locale)
	{
		// This uses the same matching as getIndex: language only, ignoring case.
		String localeString = locale.getLanguage();
		for (int i=0;i<m_profile.m_nameAndDescription.length;i++)
		{
			if (m_profile.m_nameAndDescription[i].sLocale.compareToIgnoreCase(localeString) == 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * This method returns an array of all languages, for which a language-dependent 
	 * name and/or description was loaded. 
	 * 
	 * @return Array of locales for which name and/or description is set.
	 */
	public Locale[] getLoadedLocales()
	{
		Locale[] aLocales = new Locale[m_profile.m_nameAndDescription.length];
		for (int i=0;i<m_profile.m_nameAndDescription.length;i++)
		{
			// Rebuilt locales carry only the stored language, with no country, even if a full
			// locale was used to set the text.
			aLocales[i] = new Locale(m_profile.m_nameAndDescription[i].sLocale, "");
		}
		return aLocales;
	}
}
