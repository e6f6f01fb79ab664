/*
 * Implements the background checker contract with empty methods, so text components are never
 * attached or highlighted; ADoNothingSpellChecker and ARapidSpellChecker return it when live
 * checking cannot run.
 */
package com.quadetro.spellchecker.engine.impl.fallback;

import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerEngine;

import java.util.Locale;

import javax.swing.text.JTextComponent;

public class ADoNothingBackgroundChecker
implements ISpellCheckerBackgroundChecker
{
	public void changeLanguage( Locale loc )
	{
	}	
	
	public void unregisterAllTextComponents()
	{
	}	

	public void setSpellCheckerEngine( ISpellCheckerEngine engine )
	{
	}

	public void addTextComponents( JTextComponent... joTextComponents )
	{
	}

	public void checkIfActive()
	{
	}

	public void clearAllHighlights()
	{
	}

	public void forceCheckAll()
	{
	}
}
