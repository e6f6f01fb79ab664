/*
 * Process-wide holder of the spell-checker setup: the first createSpellCheckerController call
 * stores the GUI locale, resolves the resource bundle and has ARapidSpellChecker build its shared
 * instance, which getSpellChecker then returns. Other code reaches the controller through
 * getSpellCheckerController, which hands out a do-nothing controller until creation has happened.
 */
package com.quadetro.spellchecker.engine;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.spellchecker.engine.impl.ASpellCheckerProperties;
import com.quadetro.spellchecker.engine.impl.rapidspellchecker.ARapidSpellChecker;
import com.quadetro.spellchecker.engine.logging.ISpellCheckerLogger;
import com.quadetro.spellchecker.engine.properties.ASpellCheckerBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.Locale;

public class ASpellCheckerController implements ISpellCheckerController {

	private Locale m_guiLocale;

	private IResourceBundle m_bundle;

	private static ISpellCheckerController m_instance;

	private ASpellCheckerController(Locale guiLocale, String resourcePath, boolean enableSpellChecker, boolean ignoreCapitalizedWord, boolean ignoreWordsWithDigits, ADictionariesConfiguration configuration) {
		m_guiLocale = guiLocale;
		m_bundle = ASpellCheckerBundle.getBundle(m_guiLocale);

		// ASpellCheckerProperties takes the flags as ignore-capitalized, ignore-digits, enable,
		// which is a different order from this constructor's parameters.
		ARapidSpellChecker.createSpellCheckerInstance(addFileSeperator(resourcePath), new ASpellCheckerProperties(ignoreCapitalizedWord, ignoreWordsWithDigits, enableSpellChecker),
				configuration);
	}

	/**
	 * Only the first call builds the controller; later calls return that same instance and their
	 * arguments are ignored.
	 */
	public static synchronized ISpellCheckerController createSpellCheckerController(Locale guiLocale, String resourcePath, boolean enableSpellChecker, boolean ignoreCapitalizedWord, boolean ignoreWordsWithDigits, ADictionariesConfiguration configuration) {
		if (m_instance == null) {
			m_instance = new ASpellCheckerController(guiLocale, resourcePath, enableSpellChecker, ignoreCapitalizedWord, ignoreWordsWithDigits, configuration);
		}

		return m_instance;
	}

	public static ISpellCheckerController getSpellCheckerController() {
		if (m_instance == null) {
			ISpellCheckerLogger.Logger.severe("SpellCheckerController not initialized");

			return new ADoNothingSpellCheckerController();
		}

		return m_instance;
	}

	@Override
	public ISpellChecker getSpellChecker() {
		return ARapidSpellChecker.getSpellCheckerInstance();
	}

	@Override
	public Locale getGuiLocale() {
		return m_guiLocale;
	}

	@Override
	public IResourceBundle getBundle() {
		return m_bundle;
	}

	/**
	 * A null resourcePath throws NullPointerException; for example "dicts" becomes "dicts/" where
	 * the separator is "/", while "dicts/" is left unchanged.
	 */
	private static String addFileSeperator(String resourcePath) {
		if (!resourcePath.endsWith(File.separator)) {
			resourcePath = resourcePath + File.separator;
		}
		return resourcePath;
	}

}
