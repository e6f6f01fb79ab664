/*
 * Contract shared by the real and fallback controllers: the spell checker, GUI locale and resource
 * bundle.
 */
package com.quadetro.spellchecker.engine;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public interface ISpellCheckerController {

	public ISpellChecker getSpellChecker();

	public Locale getGuiLocale();

	public IResourceBundle getBundle();

}
