/*
 * Builds a check list of the model's languages, in which the user picks the languages that a
 * chosen font should apply to. A language starts checked only if it is the language passed in. A
 * language whose own display name the font cannot fully render is disabled and unchecked. Each
 * toggle or selection change calls fireChanged on the page given to setPageForListener. The caller
 * then reads the checked state through the query methods.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.AFontStyleSheets;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.AFontStyleSheetsModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.ALanguageAssignmentPage;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// Schnittstelle innerhalb des Dialoges, über den der Benutzer
// die Sprachen auswählen kann, für die ein neuer Font geltung haben soll.
public class AFontLanguageAssignmentPanel extends ALabelPanel
{
	private ACheckListBox				m_languages;
	private AFontStyleSheetsModel		m_model;
	private AFontStyleSheets			m_fontStyleSheet;
	private IDbLanguageInfo				m_selectedLanguage;
	/**
	 * Receives fireChanged on every check or selection change; setPageForListener must be called
	 * before the user touches the list, because both listeners call it without a null check.
	 */
	private ALanguageAssignmentPage		m_pageForListener;
	private AGraphicsFont				m_selectedFont;
	// Enthält die String-Ressourcen-Namen für Title, Help und Label-ID
	private AFontResourceHelper			m_fontResourceHelper;
	
	public AFontLanguageAssignmentPanel(AFontStyleSheets fontStyleSheet,
												 AFontStyleSheetsModel model,
												 IDbLanguageInfo selectedLanguage,
												 AGraphicsFont selectedFont,
												 AFontResourceHelper actionLabelHelper)
	{
		super(fontStyleSheet.getBundle());
		m_fontStyleSheet		= fontStyleSheet;
		m_model					= model;
		m_selectedLanguage		= selectedLanguage;
		m_selectedFont			= selectedFont;
		m_fontResourceHelper	= actionLabelHelper;
		
		init();
	}
	
	public void setPageForListener(ALanguageAssignmentPage page)
	{
		m_pageForListener = page;
	}
	
	private void init()
	{
		IDbLanguageInfo[] languages	= m_model.getLangNames();
		ACheckableItem[] items = new ACheckableItem[languages.length];
		
		for (int idx = 0; idx < languages.length; ++idx)
		{
			IDbLanguageInfo currentLanguage = languages[idx];
			items[idx] = new ACheckableItem(currentLanguage.toString());
			// ausgewählte Sprache standardmäßig auswählen.
			if(currentLanguage.equals(m_selectedLanguage))
				items[idx].setChecked(true);
			
			// Prüfen, ob Font die Sprache anzeigen kann
			if (m_selectedFont.getFont().canDisplayUpTo(
				currentLanguage.getLocale().getDisplayName(currentLanguage.getLocale()))
				!= -1)
			{
				// Font.canDisplayUpTo returns -1 only when every character can be shown, so any
				// other value means the font cannot show the language's name in its own locale;
				// the item is greyed out and forced unchecked, even if it was the preselected
				// language.
				items[idx].setEnabled(false);
				items[idx].setChecked(false);
			}
		}
		// The items were built from m_model.getLangNames() in order, so list positions match that
		// array's indices.
		m_languages = new ACheckListBox(m_fontStyleSheet.getContainer().getLocaleController().getInterfaceLocale());
		m_languages.setItems(items);
		
		m_languages.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				m_pageForListener.fireChanged();
			}
		});
		
		m_languages.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e) {
				m_pageForListener.fireChanged();
			}
		});
				
		// Label im Dialog setzen.
		if (m_fontResourceHelper.getLabelID() == null)
			add(new AScrollPane(m_languages));
		else
			add(m_fontResourceHelper.getLabelID(),
				ALabelPosition.ABOVE,
				new AScrollPane(m_languages));
		
		fillGap();
	}
	
	// Liefert ein Vector mit Integer-Objekten. Diese
	// Objekte Zeigen auf die Indizes der ausgewählten Sprachen
	public Vector getSelectedLanguageIndices()
	{
		// Indices are list positions in getLangNames() order; e.g. with three languages where the
		// first and third are checked, the result is [0, 2].
		Vector tempSelectedLanguageIndices = new Vector();
		
		for (int i = 0; i < m_languages.getItems().length; ++i)
		{
			if (((ACheckableItem)m_languages.getItems()[i]).isChecked())
				tempSelectedLanguageIndices.add(new Integer(i));
		}
		
		return tempSelectedLanguageIndices;
	}
	
	public boolean isInValidState()
	{
		// Valid only when at least one language is checked.
		return getSelectedLanguageIndices().size() > 0;
	}
	
	public boolean isSelectedLanguageChanged()
	{
		// Returns true only if the language passed to the constructor is still checked, by
		// comparing each checked item's text with that language's getName(); it returns false if
		// the user unchecked it or it was disabled in init.
		for (int i = 0; i < m_languages.getItems().length; ++i)
		{
			if (((ACheckableItem)m_languages.getItems()[i]).isChecked())
				if (m_languages.getItems()[i].toString().equals(m_selectedLanguage.getName()))
					return true;
		}
		
		return false;
	}
	
	public String getHelpID()
	{
		return m_fontResourceHelper.getHelpID();
	}
	
	public void apply()
	{
	}

	public String[] getSelectedLanguageNames()
	{
		Vector selectedNames = new Vector();
		for (int i = 0; i < m_languages.getItems().length; ++i)
		{
			if (((ACheckableItem)m_languages.getItems()[i]).isChecked())
				selectedNames.add(m_languages.getItems()[i].toString());
		}
		
		// Names are the item texts, i.e. each language's toString(), in list order; nothing
		// checked gives an empty array.
		return (String[])selectedNames.toArray(new String[selectedNames.size()]);

	}

	public ACheckListBox getLanguagesCheckListBox()
	{
		return m_languages;
	}
}
