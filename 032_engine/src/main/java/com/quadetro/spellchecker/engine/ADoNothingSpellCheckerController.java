/*
 * Fallback controller with a fixed English GUI locale; its bundle is looked up for that locale on
 * every call, and each getSpellChecker call builds a new ADoNothingSpellChecker.
 */
package com.quadetro.spellchecker.engine;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.spellchecker.engine.impl.fallback.ADoNothingSpellChecker;
import com.quadetro.spellchecker.engine.properties.ASpellCheckerBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADoNothingSpellCheckerController implements ISpellCheckerController {

	@Override
	public IResourceBundle getBundle() {
		return ASpellCheckerBundle.getBundle(getGuiLocale());
	}

	@Override
	public Locale getGuiLocale() {
		return Locale.ENGLISH;
	}

	@Override
	public ISpellChecker getSpellChecker() {
		return new ADoNothingSpellChecker();
	}

}
