package com.quadetro.spellchecker.dictionaries;

import java.util.Collection;
import java.util.Locale;
import java.util.Vector;

/**
 * instance of Manager streamlining access to assigned ADictionaryTypes
 *
 */
public class AAvailableDictionaryManager
{
	// member
	private Collection<ADictionaryType> m_dictionaryTypes;

	/**
	 * private Construcor, to avoid direct instanciation from outside
	 * 
	 * @param configuration
	 */
	private AAvailableDictionaryManager(ADictionariesConfiguration configuration)
	{
		m_dictionaryTypes = new Vector<ADictionaryType>();
		createAvailableDictionaryCollection(configuration);
	}

	/**
	 * Factorymethod does create a new Object respecting the passed
	 * configuration
	 * 
	 * @param configuration
	 *            limits the chooses from all possibility/theoretical available
	 *            dictionaries
	 * @return an instance of AAvailableDictionaryManager respecting the Configuartion passed
	 */
	public static AAvailableDictionaryManager getAvailableDictionaryManager(ADictionariesConfiguration configuration)
	{
		return new AAvailableDictionaryManager(configuration);
	}

	/**
	 * returns a Collection Containing all Available Dictionaries
	 * 
	 * @return Contains all Availbale (not only per Default Deployed)
	 */
	public Collection<ADictionaryType> getAvailableDictionaries()
	{
		// The live collection is returned, so additions by callers or addDictionaryMapping change
		// later lookups.
		return m_dictionaryTypes;
	}

	/**
	 * Does assign the passed Options to the Member according to requested
	 * Configuartion
	 * 
	 * @param configuration
	 *            to be Configuared
	 * @see ADictionariesConfiguration
	 */
	private void createAvailableDictionaryCollection(ADictionariesConfiguration configuration)
	{
		// Eight base dictionaries are added for every configuration. Insertion order matters,
		// because locale lookups without an exact match return the first entry whose language matches.
		m_dictionaryTypes.add(ADictionaryType.ENGLISH);
		m_dictionaryTypes.add(ADictionaryType.GERMAN);
		m_dictionaryTypes.add(ADictionaryType.SPANISH);
		m_dictionaryTypes.add(ADictionaryType.FRENCH);
		m_dictionaryTypes.add(ADictionaryType.PORTUGUESE);
		m_dictionaryTypes.add(ADictionaryType.ITALIAN);
		m_dictionaryTypes.add(ADictionaryType.RUSSIAN);
		m_dictionaryTypes.add(ADictionaryType.DUTCH);
		// configuration must not be null. Any value other than ALL yields only the base eight; ALL
		// adds seven regional and extra types for fifteen.
		if (configuration.equals(ADictionariesConfiguration.ALL))
		{
			m_dictionaryTypes.add(ADictionaryType.ENGLISH_UK);
			m_dictionaryTypes.add(ADictionaryType.ENGLISH_US);
			m_dictionaryTypes.add(ADictionaryType.PORTUGUESE_BR);
			m_dictionaryTypes.add(ADictionaryType.DANISH);
			m_dictionaryTypes.add(ADictionaryType.SWISSGERMAN);
			m_dictionaryTypes.add(ADictionaryType.GREEK);
			m_dictionaryTypes.add(ADictionaryType.NORWEGIAN);
		}
	}

	/**
	 * The new type takes only the archetype's name: parser code is -1 and compound checking is
	 * off. Duplicates are added again.
	 */
	public ADictionaryType addDictionaryMapping(ADictionaryType aDictArchetype, Locale locale)
	{
		ADictionaryType dictionaryType = new ADictionaryType(aDictArchetype.getDictName(), locale,
				-1);
		m_dictionaryTypes.add(dictionaryType);
		return dictionaryType;
	}

	public boolean isLocaleSupported(Locale locale)
	{
		if (locale != null)
		{
			for (ADictionaryType type : getAvailableDictionaries())
			{
				// An exact locale match or a same-language match counts, so "en_CA" is supported
				// through ENGLISH. A null locale gives false.
				if (type.getLocale().equals(locale) || type.getLocale().getLanguage().equals(locale.getLanguage()))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * An exact locale match wins; otherwise the first same-language match in insertion order
	 * wins. With ALL, Locale.UK returns ENGLISH_UK. A null locale throws NullPointerException.
	 */
	public ADictionaryType getDictionaryForLocale(Locale locale)
	{
		for (ADictionaryType type : getAvailableDictionaries())
		{
			if (type.getLocale().equals(locale))
				return type;
		}
		for (ADictionaryType type : getAvailableDictionaries())
		{
			if (type.getLocale().getLanguage().equals(locale.getLanguage()))
				return type;
		}
		return null;
	}
}
