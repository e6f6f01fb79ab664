/*
 * Edits one font entry of the style sheet through a language combo, a name field, a font preview
 * and buttons that change or reset the font for the chosen language. Each edit is pushed straight
 * into the shared AFontStyleSheetsModel. Most edits then tell the page given to setPage via
 * fireChanged, so the dialog can re-check isInValidState. Changing or resetting opens a modal
 * AActionDialog around a new AFontLanguageAssignmentPanel and ALanguageAssignmentPage pair, and
 * the panel is linked to its page before the dialog starts. The read-only flag blocks only the
 * change button; reset stays available.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui;

import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.AFontStyleSheets;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.AFontStyleSheetsModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.ALanguageAssignmentPage;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// Schnittstelle innerhalb des Dialoges, über den der Benutzer
// einen Fontnamen angeben (umbenennen kann) und dem Font Resourcen
// zuordnen kann (Sprachbezogen).
// Der Benutzer kann sich hier auch eine Vorschau des Fontes ansehen.
public class AFontPropertyPanel extends ALabelPanel
{
	private AComboBox					m_languages;
	private ATextField					m_name;
	private AFontPreviewPanel			m_fontPanel;
	private ACheckBox					m_isDefault;

	/**
	 * Name the model held at construction; it is not updated when the language combo switches
	 * entries, so isInValidState compares later names against this one.
	 */
	private String						m_oldName;
	private AFontStyleSheetsModel		m_model;
	private AFontStyleSheets			m_fontStyleSheet;
	private AFontStyleSheets.AFontPropertyPage		m_page;
	
	/**
	 * When true, the change button shows a warning instead of the font chooser; the other controls
	 * stay editable.
	 */
	private boolean						m_readOnly;
	
	public AFontPropertyPanel(AFontStyleSheets fontStyleSheet,
							  AFontStyleSheetsModel model,
							  boolean readOnly)
	{
		super(fontStyleSheet.getBundle());
		m_fontStyleSheet	= fontStyleSheet;
		m_model				= model;
		m_readOnly			= readOnly;
		m_oldName			= m_model.getSelectedName();
		init();
	}
	
	private String getS(String id)
	{
		return getBundle().getString(id);
	}
	
	public void setPage(AFontStyleSheets.AFontPropertyPage page)
	{
		m_page = page;
	}
	
	public boolean isInValidState()
	{
		// Valid when the model accepts the name, or when the name is non-empty and equal to
		// m_oldName; e.g. opened as "Body" and left as "Body", the panel is valid even if
		// isNameValid returns false, while "" is valid only if the model accepts it.
		return m_model.isNameValid()
			// Ein nicht leerer, unveränderter Name ist ebenfalls gültig
			|| (m_model.getSelectedName() != null && !m_model.getSelectedName().equals("")
				&& m_oldName.equals(m_model.getSelectedName()));
	}
	
	private void updateDialog()
	{
		// The page is set after construction, so edits made before setPage still update the model
		// but notify no page.
		if (m_page != null)
			m_page.fireChanged();
	}
	
	private void init()
	{
		m_fontPanel = new AFontPreviewPanel(
			getS("ID_ADMIN_FONT_SHEET_PREVIEW.DBI"),
			getS("ID_ADMIN_FONT_SHEET_PREVIEW.STR"));
		m_fontPanel.setName(AAdminDialogElementID.PANEL_FONT_PREVIEW.toString());
		// Font in der Vorschau anzeigen
		m_fontPanel.previewFont(m_model.getSelectedFont());
		
		m_name = new ATextField(m_model.getSelectedName());
		m_name.setName(AAdminDialogElementID.TEXTFIELD_FONT_NAME.toString());
		AButton changeButton = new AButton(getS("ID_ADMIN_FONT_SHEET_CHANGE_FONT.BTN"));
		changeButton.setName(AAdminDialogElementID.BUTTON_CHANGE_FONT_FOR_LANG.toString());
		AGuiHelper.setMnemonic(changeButton,
							   getBundle().getMnemonic("ID_ADMIN_FONT_SHEET_CHANGE_FONT.BTN"));

		AButton resetButton = new AButton(getS("ID_ADMIN_FONT_SHEET_RESET_FONT.BTN"));
		resetButton.setName(AAdminDialogElementID.BUTTON_RESET_FONT.toString());
		AGuiHelper.setMnemonic(resetButton,
							   getBundle().getMnemonic("ID_ADMIN_FONT_SHEET_RESET_FONT.BTN"));

		m_isDefault = new ACheckBox(getS("ID_ADMIN_FONT_SHEET_DEFAULT_FONT.DBI"));
		m_isDefault.setName(AAdminDialogElementID.CHECKBOX_DEFAULT_FONT.toString());
		AGuiHelper.setMnemonic(m_isDefault,
							   getBundle().getMnemonic("ID_ADMIN_FONT_SHEET_DEFAULT_FONT.DBI"));

		// Comboboxklasse übergeben, die Sprachabhängige Daten kapselt
		m_languages = new AComboBox(m_model.getLangNames());
		m_languages.setName(AAdminDialogElementID.COMBOBOX_LANGUAGES.toString());
		// Sprache entsprechend anwählen
		m_languages.setSelectedIndex(m_model.getSelectedLocaleIndex());

		m_languages.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// The model's selection moves first, so the getSelectedFont and getSelectedName
				// calls below return the newly chosen language's entry.
				m_model.setSelectedLocaleIndex(m_languages.getSelectedIndex());
				// Font in der Vorschau anzeigen
				m_fontPanel.previewFont(m_model.getSelectedFont());
				// Fontnamen anzeigen.
				m_name.setText(m_model.getSelectedName());
				updateDialog();
			}
		});
		
		
		m_name.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				// The model name follows every key release, so isInValidState sees the text after
				// each keystroke.
				m_model.setSelectedName(m_name.getText());
				updateDialog();
			}
		});

		
		changeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!m_readOnly)
				{
					// Fontauswahl-Dialog öffnen.
					AFontChooser fontChooser = new AFontChooser(m_fontStyleSheet.getContainer().getParentFrame(),
																		   	  m_fontStyleSheet.getContainer().getLocaleController().getInterfaceLocale(),
																		 	  true,
																		 	  true,
																		 	  new AGraphicsFont[] { m_model.getSelectedFont() } );
					AGraphicsFont newFont = fontChooser.chooseFont();
					// A null result from chooseFont is treated as a cancel, and nothing changes.
					if (newFont != null)
					{
						// If the new font cannot render the language's own display name
						// (canDisplayUpTo is not -1), the user must confirm; answering no returns
						// before any assignment dialog opens.
						IDbLanguageInfo selectedLang = (IDbLanguageInfo)m_languages.getSelectedItem();
						// Prüfen, ob das Zeichen in der Sprache angezeigt werden kann
						if (newFont.getFont().canDisplayUpTo(
							selectedLang.getLocale().getDisplayName(selectedLang.getLocale()))
							!= -1)
							if (!confirmAssignFont())
								return;
						
						// Dialog öffnen, der Sprachen darstellt, denen der ausgewählte Font
						// zugeordnet werden kann.
						AFontLanguageAssignmentPanel languageAssignmentPanel = new AFontLanguageAssignmentPanel(m_fontStyleSheet,
																												m_model,
																												(IDbLanguageInfo)m_languages.getSelectedItem(),
																												newFont,
																												AFontResourceHelper.ASSIGN_FONT);
						
						// This flow passes false as the last argument, while the reset flow passes
						// true; the panel must be linked to this page before startDialog, since
						// its list listeners call fireChanged on it.
						ALanguageAssignmentPage languageAssignmentPage = new ALanguageAssignmentPage(languageAssignmentPanel,
																									 newFont,
																									 m_model,
																									 m_fontStyleSheet,
																									 false);
						languageAssignmentPanel.setPageForListener(languageAssignmentPage);
						
						ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
								m_fontStyleSheet.getBundle().getString(AFontResourceHelper.ASSIGN_FONT.getTitleID()),
								"FontLanguageAssignmentDialog", languageAssignmentPage);
						AActionDialog languageAssignmentDialogBox = new AActionDialog(m_fontStyleSheet.getContainer().getParentFrame(),
																					  handler);
						
						// A true result from startDialog counts as confirmation; the preview and
						// model get the new font only if the combo's language is still checked, so
						// unchecking it leaves this panel's font unchanged.
						if(languageAssignmentDialogBox.startDialog())
						{
							if (languageAssignmentPanel.isSelectedLanguageChanged())
							{
								// Font in der Vorschau anzeigen
								m_fontPanel.previewFont(newFont);
								// Font dem Model zuordnen
								m_model.setSelectedFont(newFont);
							}
						}
					}
				}
				else
				{
					// 2: Warnmeldung
					AOptionPane.showMessageDialog(null,
												  getS("ID_ADMIN_FONT_SHEET_NORIGHTS.WRG"),
												  getS("ID_ADMIN_FONT_SHEET_NORIGHTS.DBT"),
												  2);
				}
			}
		});
		
		resetButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The reset candidate is the language's own default font from getGraphicsFont(),
				// offered through the same assignment dialog with the RESET_FONT texts.
				IDbLanguageInfo selectedLang = (IDbLanguageInfo)m_languages.getSelectedItem();
				// Standardfont für Sprache rausfinden
				AGraphicsFont defaultFont = selectedLang.getGraphicsFont(); 
																								
				// Dialog öffnen, der Sprachen darstellt, denen der ausgewählte Font
				// zugeordnet werden kann.
				AFontLanguageAssignmentPanel languageAssignmentPanel = new AFontLanguageAssignmentPanel(m_fontStyleSheet,
																										m_model,
																										(IDbLanguageInfo)m_languages.getSelectedItem(),
																										defaultFont,
																										AFontResourceHelper.RESET_FONT);
				
				ALanguageAssignmentPage languageAssignmentPage = new ALanguageAssignmentPage(languageAssignmentPanel,
																							 defaultFont,
																							 m_model,
																							 m_fontStyleSheet,
																							 true);
				languageAssignmentPanel.setPageForListener(languageAssignmentPage);
				
				ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
						m_fontStyleSheet.getBundle().getString(AFontResourceHelper.RESET_FONT.getTitleID()),
						"FontLanguageAssignmentDialog", languageAssignmentPage);
				AActionDialog languageAssignmentDialogBox = new AActionDialog(m_fontStyleSheet.getContainer().getParentFrame(),
																			  handler);
				
				// On confirmation, with the language still checked, only the preview changes; this
				// listener never calls m_model.setSelectedFont.
				if(languageAssignmentDialogBox.startDialog())
				{
					if (languageAssignmentPanel.isSelectedLanguageChanged())
					{
						// Font in der Vorschau anzeigen
						m_fontPanel.previewFont(defaultFont);
					}
				}
			}
		});
		
		// Both buttons keep their preferred size and anchor east, with reset added before change.
		ARow rowPanel = new ARow();
		rowPanel.add(resetButton, AResizing.NONE, AAnchor.EAST);
		rowPanel.add(changeButton, AResizing.NONE, AAnchor.EAST);
		
		m_isDefault.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Each click writes the checkbox state to the model; unlike the other edits, it
				// does not call updateDialog.
				m_model.setDefault(m_isDefault.isSelected());
			}
		});
		
		add("ID_ADMIN_FONT_SHEET_LANGUAGE.DBI", ALabelPosition.LEFT, m_languages);
		add("ID_ADMIN_FONT_SHEET_NAME.DBI", ALabelPosition.LEFT, m_name);
		// Only the preview grows with the panel, in both directions.
		add(m_fontPanel, AResizing.BOTH);
		add(rowPanel);


		// The default checkbox is added only when the entry is not already the default and the
		// command controller allows creating a standard font; otherwise it is built but never
		// shown.
		if (!m_model.isDefault()
				&& m_fontStyleSheet.getContainer().getCommandController().isCreateStandardFontSelectable())
			add(m_isDefault);
		fillGap();
	}

	public String getLanguagesLabel()
	{
		return getS("ID_ADMIN_FONT_SHEET_LANGUAGE.DBI");
	}
	
	public String getNameFieldLabel()
	{
		return getS("ID_ADMIN_FONT_SHEET_NAME.DBI");
	}
	
	/**
	 * Option type 0 gives a yes/no dialog, and a result of 0 is yes, so closing the dialog any
	 * other way counts as no.
	 */
	public boolean confirmAssignFont()
	{
		// 0: Ja/Nein-Auswahl, Ergebnis 0: Ja
		return (AOptionPane.showConfirmDialog(m_fontPanel,
					getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBI"),
					getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBT"),
					0) == 0);
	}
}
