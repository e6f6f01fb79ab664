/*
 * Acts as an ISpellChecker that supports no locale and is never active: every live checker it
 * creates is an ADoNothingBackgroundChecker, and changeLanguage reports failure.
 * ARapidSpellChecker.getSpellCheckerInstance returns it when the singleton has not been created.
 */
package com.quadetro.spellchecker.engine.impl.fallback;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerProperties;
import com.quadetro.spellchecker.engine.impl.ASpellCheckerProperties;

import java.util.Locale;

public class ADoNothingSpellChecker
implements ISpellChecker
{
	
	public boolean changeLanguage( ISpellCheckerBackgroundChecker checker, Locale newLocale )
	{
		return false;
	}

	public ISpellCheckerBackgroundChecker createLiveSpellChecker()
	{
		return new ADoNothingBackgroundChecker();
	}

	public ISpellCheckerBackgroundChecker createLiveSpellChecker( Locale locale )
	{
		return new ADoNothingBackgroundChecker();
	}

	public ISpellCheckerProperties getSpellCheckerProperties()
	{
		// A new all-false properties object is built on each call, and setSpellCheckerProperties
		// discards its argument, so changes never stick.
		return new ASpellCheckerProperties(false, false, false);
	}

	public boolean isLocaleSupported( Locale locale )
	{
		return false;
	}

	public boolean isSpellCheckerActive()
	{
		return false;
	}

	public void setSpellCheckerProperties( ISpellCheckerProperties obSpellCheckerProperties )
	{
	}

}
