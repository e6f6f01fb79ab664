/*
 * Holds three on/off spell-checking settings as a mutable value object that ISpellChecker
 * implementations hand out and compare; equals and hashCode depend only on the three flags.
 */
package com.quadetro.spellchecker.engine.impl;

import com.quadetro.framework.spellchecker.ISpellCheckerProperties;

public class ASpellCheckerProperties
implements ISpellCheckerProperties
{
	private boolean m_spellCheckerActive;
	private boolean m_ignoreCapitalizedWords;
	private boolean m_ignoreWordsWithDigits;

	/**
	 * The argument order is capitalized, digits, active, with the active flag last, unlike the
	 * field order.
	 */
	public ASpellCheckerProperties( boolean ignoreCapitalizedWords, boolean ignoreWordsWithDigits,
			boolean spellCheckerActive )
	{
		m_spellCheckerActive = spellCheckerActive;
		m_ignoreCapitalizedWords = ignoreCapitalizedWords;
		m_ignoreWordsWithDigits = ignoreWordsWithDigits;
	}

	public boolean isSpellCheckerActive()
	{
		return m_spellCheckerActive;
	}

	public void setSpellCheckerActive( boolean spellCheckerActive )
	{
		m_spellCheckerActive = spellCheckerActive;
	}

	public boolean isIgnoreCapitalizedWords()
	{
		return m_ignoreCapitalizedWords;
	}

	public void setIgnoreCapitalizedWords( boolean ignoreCapitalizedWrods )
	{
		m_ignoreCapitalizedWords = ignoreCapitalizedWrods;
	}

	public boolean isIgnoreWordsWithDigits()
	{
		return m_ignoreWordsWithDigits;
	}

	public void setIgnoreWordsWithDigits( boolean ignoreWordsWithDigits )
	{
		m_ignoreWordsWithDigits = ignoreWordsWithDigits;
	}

	/**
	 * Returns a constant true whatever the current flags are, and the constructor does not apply
	 * it.
	 */
	public boolean getIgnoreCapitalizedWordsDefaultValue()
	{
		return true;
	}

	public boolean getIgnoreWordsWithDigitsDefaultValue()
	{
		return true;
	}

	
    @Override
	protected Object clone()
			throws CloneNotSupportedException
	{
		// The object from super.clone() is discarded; the copy is built through the constructor
		// with the same three flags.
		super.clone();
    	return new ASpellCheckerProperties( m_ignoreCapitalizedWords, 
    			m_ignoreWordsWithDigits, m_spellCheckerActive );
	}

	public int hashCode()
	{
		// Each flag adds a distinct power of two to 37, so the eight combinations map to 37..44.
		// For example, capitalized true, digits false and active true gives 37 + 1 + 4 = 42.
		return 37 + (m_ignoreCapitalizedWords?1:0) +  
		(m_ignoreWordsWithDigits?2:0) + 
		(m_spellCheckerActive?4:0);
	}

    @Override
	public boolean equals( Object obj )
	{
		// Compares through the interface getters, so an instance of another
		// ISpellCheckerProperties implementation with the same three flags counts as equal.
		if(!(obj instanceof ISpellCheckerProperties))
		{
			return false;
		}
		
		return m_spellCheckerActive == ((ISpellCheckerProperties)obj).isSpellCheckerActive()
		&& m_ignoreCapitalizedWords == ((ISpellCheckerProperties)obj).isIgnoreCapitalizedWords()
		&& m_ignoreWordsWithDigits == ((ISpellCheckerProperties)obj).isIgnoreWordsWithDigits();
	}	
}
