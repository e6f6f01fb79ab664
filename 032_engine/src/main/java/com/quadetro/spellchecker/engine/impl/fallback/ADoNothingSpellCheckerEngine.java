/*
 * Provides an engine whose getters always report false and whose setters ignore their argument.
 * ARapidSpellChecker uses it for unsupported locales or unreadable dictionaries, and callers
 * detect that case with instanceof.
 */
package com.quadetro.spellchecker.engine.impl.fallback;

import com.quadetro.framework.spellchecker.ISpellCheckerEngine;

public class ADoNothingSpellCheckerEngine
implements ISpellCheckerEngine
{

	public boolean getIgnoreCapitalizedWords()
	{
		return false;
	}

	public boolean getIgnoreWordsWithDigits()
	{
		return false;
	}

	public boolean getTreatDuplicatedWordsAsError()
	{
		return false;
	}

	public void setIgnoreCapitalizedWords( boolean ignoreCapitalized )
	{
	}

	public void setIgnoreWordsWithDigits( boolean ignoreWords )
	{
	}

	public void setTreatDuplicatedWordsAsError( boolean treatDuplicated )
	{
	}
}
