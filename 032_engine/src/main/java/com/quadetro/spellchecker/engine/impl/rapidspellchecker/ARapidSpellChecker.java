/*
 * Provides RapidSpell-based spell checking as a process-wide singleton built once by
 * createSpellCheckerInstance. Engines are loaded lazily for each dictionary type that
 * AAvailableDictionaryManager chooses. They are cached in a static map, so all background checkers
 * for one dictionary share one engine. The current properties are pushed into every cached engine
 * and into each newly loaded one. When a locale is unsupported, checking is inactive or a
 * dictionary cannot be read, the do-nothing fallbacks are returned instead.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerEngine;
import com.quadetro.framework.spellchecker.ISpellCheckerProperties;
import com.quadetro.spellchecker.dictionaries.AAvailableDictionaryManager;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.spellchecker.dictionaries.ADictionaryType;
import com.quadetro.spellchecker.engine.impl.fallback.ADoNothingBackgroundChecker;
import com.quadetro.spellchecker.engine.impl.fallback.ADoNothingSpellChecker;
import com.quadetro.spellchecker.engine.impl.fallback.ADoNothingSpellCheckerEngine;
import com.quadetro.spellchecker.engine.logging.ISpellCheckerLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ARapidSpellChecker
implements ISpellChecker
{
	/**
	 * Static and never cleared, so a loaded engine lasts for the whole process; failed loads are
	 * not stored and are retried on the next request.
	 */
	private final static Map<ADictionaryType, ARapidSpellCheckerEngine> m_spellCheckerEngines =
		new HashMap<ADictionaryType, ARapidSpellCheckerEngine>();

	private static ARapidSpellChecker m_spellCheckerInstance;
	private String m_pathToUserDictionaries;
	private ISpellCheckerProperties m_properties;
	private ADictionariesConfiguration m_dictionaryConfiguration;

	public static ARapidSpellChecker createSpellCheckerInstance(String userDictionaryPath,
		ISpellCheckerProperties properties, ADictionariesConfiguration dictionaryConfiguration)
	{
		// The first call's arguments win; later calls return the existing instance unchanged.
		if (m_spellCheckerInstance == null)
		{
			m_spellCheckerInstance = new ARapidSpellChecker(userDictionaryPath, properties,
					dictionaryConfiguration);
		}
		return m_spellCheckerInstance;
	}

	public static ISpellChecker getSpellCheckerInstance()
	{
		if (m_spellCheckerInstance == null)
		{
			ISpellCheckerLogger.Logger.severe("ARapidSpellChecker not initialized");
			// Until the singleton exists, each call logs a severe message and returns a fresh
			// fallback.
			return new ADoNothingSpellChecker();
		}
		return m_spellCheckerInstance;
	}

	private ARapidSpellChecker(String userDiconaryPath, ISpellCheckerProperties properties,
		ADictionariesConfiguration dictionaryConfiguration)
	{
		m_pathToUserDictionaries = userDiconaryPath;
		m_properties = properties;
		m_dictionaryConfiguration = dictionaryConfiguration;
	}

	public boolean isSpellCheckerActive()
	{
		if (m_spellCheckerInstance == null)
		{
			return false;
		}
		return m_properties.isSpellCheckerActive();
	}

	public ISpellCheckerEngine getSpellCheckerEngine(Locale locale)
	{
		if (!isLocaleSupported(locale))
		{
			return new ADoNothingSpellCheckerEngine();
		}
		// The dictionary type, not the locale, is the cache key, so locales mapped to the same
		// type share one engine.
		ADictionaryType type = getAvailableDictionaryManager().getDictionaryForLocale(locale);
		if (m_spellCheckerEngines.containsKey(type))
		{
			return m_spellCheckerEngines.get(type);
		}
		return loadSpellChecker(type);
	}

	private AAvailableDictionaryManager getAvailableDictionaryManager()
	{
		return AAvailableDictionaryManager.getAvailableDictionaryManager(m_dictionaryConfiguration);
	}

	private ISpellCheckerEngine loadSpellChecker(ADictionaryType type)
	{
		ARapidSpellCheckerEngine spellChecker = new ARapidSpellCheckerEngine();

		try
		{
			spellChecker.setDictFileStream(AAvailableDictionaryManager.class
					.getResourceAsStream(type.getDictFileName()));
		}
		catch (Exception ex)
		{
			// Only a thrown exception leads here, and the fallback engine is returned without
			// being cached.
			ISpellCheckerLogger.Logger.severe("Dictionary not found: " + type.getDictFileName());
			ISpellCheckerEngine spellCheckerEngine = new ADoNothingSpellCheckerEngine();
			return spellCheckerEngine;
		}
		// This is plain string concatenation, so the directory path must end with a separator:
		// "dicts/" plus "x.dict" gives "dicts/x.dict", but "dicts" gives "dictsx.dict".
		String path = m_pathToUserDictionaries + type.getDictFileName();
		spellChecker.setUserDictionary(new File(path));
		setPropertiesToEngine(spellChecker, m_properties);

		spellChecker.setLanguageParser(type.getLanguageParser());
		spellChecker.setCheckCompoundWords(type.isCheckCompoundWords());

		m_spellCheckerEngines.put(type, spellChecker);
		return spellChecker;
	}

	public boolean changeLanguage(ISpellCheckerBackgroundChecker checker, Locale locale)
	{
		// For an unsupported locale the do-nothing engine comes back, which
		// ARapidSpellBackgroundChecker ignores, yet true is still returned.
		ISpellCheckerEngine engine = getSpellCheckerEngine(locale);
		checker.setSpellCheckerEngine(engine);
		checker.forceCheckAll();
		return true;
	}

	public void setSpellCheckerProperties(ISpellCheckerProperties properties)
	{
		// Requires m_properties to be non-null. Engines are updated only when the new settings
		// differ, and only the two ignore flags reach them; the active flag takes effect through
		// isSpellCheckerActive.
		if (!m_properties.equals(properties))
		{
			for (Map.Entry<ADictionaryType, ARapidSpellCheckerEngine> entry : m_spellCheckerEngines
					.entrySet())
			{
				setPropertiesToEngine(entry.getValue(), properties);
			}
			m_properties = properties;
		}
	}

	public ISpellCheckerProperties getSpellCheckerProperties()
	{
		return m_properties;
	}

	private void setPropertiesToEngine(ISpellCheckerEngine engine, ISpellCheckerProperties properties)
	{
		engine.setIgnoreCapitalizedWords(properties.isIgnoreCapitalizedWords());
		engine.setIgnoreWordsWithDigits(properties.isIgnoreWordsWithDigits());
	}

	public ISpellCheckerBackgroundChecker createLiveSpellChecker()
	{
		return new ARapidSpellBackgroundChecker(this);
	}

	public ISpellCheckerBackgroundChecker createLiveSpellChecker(Locale locale)
	{
		// Activity is checked only at creation, so a checker created while inactive stays a
		// do-nothing one even after checking is switched on.
		if (isSpellCheckerActive())
		{
			ISpellCheckerBackgroundChecker spellCheckerBackgroundChecker = createLiveSpellChecker();
			spellCheckerBackgroundChecker.changeLanguage(locale);

			return spellCheckerBackgroundChecker;
		}
		return new ADoNothingBackgroundChecker();
	}

	public boolean isLocaleSupported(Locale locale)
	{
		return getAvailableDictionaryManager().isLocaleSupported(locale);
	}
}
