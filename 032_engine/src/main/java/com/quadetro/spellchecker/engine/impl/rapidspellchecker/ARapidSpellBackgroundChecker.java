/*
 * Attaches the RapidSpell as-you-type checker to Swing text components and keeps them attached
 * only while checking is active and the current locale has a real engine. It keeps its own list of
 * every added component. changeLanguage, addTextComponents and checkIfActive each ask the owning
 * ARapidSpellChecker whether to hand that list to the superclass or to detach it. OnPopup replaces
 * the default context menu and relabels the last two entries with texts from the controller's
 * resource bundle.
 */
package com.quadetro.spellchecker.engine.impl.rapidspellchecker;

import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerEngine;
import com.quadetro.spellchecker.engine.ASpellCheckerController;
import com.quadetro.spellchecker.engine.impl.fallback.ADoNothingSpellCheckerEngine;
import com.quadetro.utils.resource.IResourceBundle;
import com.ralvanix.rapidSpell.RapidSpellChecker;
import com.ralvanix.rapidSpell.desktop.RapidSpellAsYouType;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.text.JTextComponent;

class ARapidSpellBackgroundChecker
extends RapidSpellAsYouType
implements ISpellCheckerBackgroundChecker
{
	private ARapidSpellChecker m_rapidSpellChecker;
	/**
	 * Holds every component ever added, even while they are detached from the superclass, so they
	 * can be re-attached after a language or activation change; duplicates are kept.
	 */
	private Vector<JTextComponent> m_textComponents = new Vector<JTextComponent>();

	private boolean m_unregistered = false;
	/**
	 * Null until changeLanguage runs; the checks in addTextComponents and checkIfActive pass it on
	 * as it is.
	 */
	private Locale m_actualLocale;
	private JTextComponent m_actualTextComponent;

	private char m_addMNE;
	private char m_ignoreAllMNE;
	private IResourceBundle m_bundle;
	private String m_addMNI;
	private String m_ignoreAllMNI;
	
	public ARapidSpellBackgroundChecker( ARapidSpellChecker rapidSpellChecker )
	{
		m_rapidSpellChecker = rapidSpellChecker;
		setIncludeUserDictionaryInSuggestions( true );
		// The same bundle key supplies both the menu text and its mnemonic for each of the two
		// relabeled entries.
		m_bundle = ASpellCheckerController.getSpellCheckerController().getBundle();
		m_addMNI = m_bundle.getString("ASpellCheckerContextMenu.AddToDictionary.MNI");
		m_addMNE = m_bundle.getMnemonic("ASpellCheckerContextMenu.AddToDictionary.MNI");		
		m_ignoreAllMNI = m_bundle.getString("ASpellCheckerContextMenu.IgnoreAll.MNI");
		m_ignoreAllMNE = m_bundle.getMnemonic("ASpellCheckerContextMenu.IgnoreAll.MNI");		
	}

	public void changeLanguage( Locale newLocale )
	{
		// Stored before any checks, so later addTextComponents and checkIfActive calls use the new
		// locale even when it is unsupported.
		m_actualLocale = newLocale;
		if(m_rapidSpellChecker.isLocaleSupported(newLocale))
		{
			ISpellCheckerEngine engine = m_rapidSpellChecker.getSpellCheckerEngine(newLocale);
			if(engine instanceof ADoNothingSpellCheckerEngine)
			{
				if(getTextComponents() != null && getTextComponents().length != 0)
				{
					clearAllHighlights();
					unregisterTextComponents();
				}
			}
			else
			{
				// When spell checking is active, components are re-attached before the engine is set
				// and the full check runs, so the check covers all of them.
				boolean active = m_rapidSpellChecker.isSpellCheckerActive();
				if(active)
				{
					reRegisterTextComponents();
				}
				setSpellCheckerEngine(engine);
				if(active)
				{
					forceCheckAll();
				}
			}
		}
		else
		{
			//Sprache wird nicht unterstützt
			if(getTextComponents() != null && getTextComponents().length != 0)
			{
				clearAllHighlights();
				unregisterTextComponents();
			}
		}
	}	
	
	private void unregisterTextComponents()
	{
		m_unregistered = true;
		// Passing null detaches every component from the superclass; the own list stays intact for
		// reRegisterTextComponents.
		super.setTextComponents((JTextComponent[])null);
	}
	
	private void reRegisterTextComponents()
	{
		m_unregistered = false;
		super.setTextComponents( createTextComponentsArray() );
	}
	
	public void setSpellCheckerEngine( ISpellCheckerEngine engine )
	{
		// Engines that are not a RapidSpellChecker, such as ADoNothingSpellCheckerEngine, are
		// ignored and the previous engine stays in place.
		if(engine instanceof RapidSpellChecker)
		{
			super.setRapidSpellChecker((RapidSpellChecker)engine);
		}
	}

	public void addTextComponents( JTextComponent... joTextComponent )
	{
		// Components are always remembered. They are handed to the superclass only when the
		// checker is active and the current locale is supported with a dictionary.
		m_textComponents.addAll( Arrays.asList(joTextComponent) );

		if(m_rapidSpellChecker.isSpellCheckerActive()
				&& m_rapidSpellChecker.isLocaleSupported(m_actualLocale)
				&& !(m_rapidSpellChecker.getSpellCheckerEngine(m_actualLocale) instanceof ADoNothingSpellCheckerEngine))
		{
			// The whole accumulated list is passed each time, not only the new components.
			super.setTextComponents( createTextComponentsArray());
			m_unregistered = false;
		}
	}	

	public void unregisterAllTextComponents()
	{
		// Unlike unregisterTextComponents, this also empties the own list, so a later re-attach
		// has nothing to restore.
		m_textComponents.clear();
		super.setTextComponent(null);
	}

	public void checkIfActive()
	{
		if(m_rapidSpellChecker.isSpellCheckerActive()
				&& m_rapidSpellChecker.isLocaleSupported(m_actualLocale)
				&& !(m_rapidSpellChecker.getSpellCheckerEngine(m_actualLocale) instanceof ADoNothingSpellCheckerEngine))
		{
			setTextComponents(createTextComponentsArray());
		}
		else
		{
			unregisterTextComponents();
		}
	}

	private JTextComponent[] createTextComponentsArray()
	{
		return m_textComponents.toArray(new JTextComponent[m_textComponents.size()]);
	}

	protected void OnPopup( MouseEvent e )
	{
		APopupMenu popupmMenu = new APopupMenu();
		JMenuItem[] suggestions = this.getSuggestions();
		if(suggestions != null && suggestions.length != 0)
		{
			for(int j = 0; j < suggestions.length; j++) 
			{
				JMenuItem item = suggestions[j];
				// With five items, indexes 0 to 2 stay as suggestions. A separator goes before
				// index 3, which becomes the ignore-all entry, and index 4 becomes
				// add-to-dictionary. With a single item, only the add entry is relabeled.
				if(j == suggestions.length - 2)
				{
					popupmMenu.addSeparator();
					item.setText(m_ignoreAllMNI);
					item.setMnemonic(this.m_ignoreAllMNE);
				}
				if(j == suggestions.length - 1)
				{
					item.setText(this.m_addMNI);
					item.setMnemonic(this.m_addMNE);	
				}
				popupmMenu.add( item );
			}
			// The menu is shown only when at least one item exists; otherwise no popup appears.
			popupmMenu.show( (Component) e.getSource(), e.getX(), e.getY() );
		}
	}
}
