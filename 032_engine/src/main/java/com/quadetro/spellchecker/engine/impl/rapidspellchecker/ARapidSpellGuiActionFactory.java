/*
 * Maps an action name to a new Swing action for the spell checker GUI by comparing it in turn with
 * the toString of each SpellCheckerGuiActions constant.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker;

import com.quadetro.spellchecker.engine.SpellCheckerGuiActions;
import com.quadetro.spellchecker.engine.gui.ADefaultSpellCheckerOptionsAction;
import com.quadetro.spellchecker.engine.impl.rapidspellchecker.guiactions.AAddToDictionaryAction;
import com.quadetro.spellchecker.engine.impl.rapidspellchecker.guiactions.AChangeAction;
import com.quadetro.spellchecker.engine.impl.rapidspellchecker.guiactions.AIgnoreAction;
import com.quadetro.spellchecker.engine.impl.rapidspellchecker.guiactions.AIgnoreAllAction;

import javax.swing.AbstractAction;

public class ARapidSpellGuiActionFactory
{
	public AbstractAction getAction(String name)
	{
		// A null name throws NullPointerException here; each matching call returns a fresh action
		// instance.
		if(name.equals(SpellCheckerGuiActions.AddToDictionary.toString()))
		{
			return new AAddToDictionaryAction();
		}
		if(name.equals(SpellCheckerGuiActions.Change.toString()))
		{
			return new AChangeAction();
		}
		if(name.equals(SpellCheckerGuiActions.Ignore.toString()))
		{
			return new AIgnoreAction();
		}
		if(name.equals(SpellCheckerGuiActions.IgnoreAll.toString()))
		{
			return new AIgnoreAllAction();
		}
		if(name.equals(SpellCheckerGuiActions.Options.toString()))
		{
			return new ADefaultSpellCheckerOptionsAction();
		}
		if(name.equals(SpellCheckerGuiActions.Dialog.toString()))
		{
		}
		// The Dialog name, like any unmatched name, falls through and yields null, so callers must
		// handle a null result.
		return null;
	}
}
