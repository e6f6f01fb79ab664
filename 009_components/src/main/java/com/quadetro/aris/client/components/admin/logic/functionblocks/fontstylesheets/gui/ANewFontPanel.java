/*
 * Lets the user edit one font style sheet, one language at a time: a language combo box, a name
 * field, a font preview, a change-font button and an optional default checkbox. Every edit is
 * written straight into the shared AFontStyleSheetsModel, and the panel reads the preview font and
 * name back from that model. Switching languages moves the model's selected index first, so the
 * later reads return that language's values. Name edits and language switches call fireChanged on
 * the page given to setPage, so the dialog re-checks isInValidState. The change-font button runs a
 * font chooser and then a language assignment dialog whose result writes the font into the model.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui;

import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.AFontStyleSheets;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.AFontStyleSheetsModel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.ALanguageAssignmentPage;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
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
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;

/**
 * This panel displays and lets the user choose some fonts. 
 */
public class ANewFontPanel extends ALabelPanel {
	
    private AComboBox m_languages;
    private ATextField m_name;
    private AFontPreviewPanel m_fontPanel;
    private ACheckBox m_isDefault;
    
    /**
     * Shared with the dialog pages, which hold the same model instance, so edits made here are
     * what they apply.
     */
    private AFontStyleSheetsModel m_model;
    private AFontStyleSheets m_fontStyleSheet;
    /**
     * Stays null until setPage is called, and updateDialog skips the notification while it is
     * null.
     */
    private AFontStyleSheets.ANewFontPage m_page;
	private INodeId m_nodeId;
    
    /**
     * The resource bundle of fontStyleSheet supplies every label, mnemonic and message used in
     * init.
     */
    public ANewFontPanel(AFontStyleSheets fontStyleSheet, AFontStyleSheetsModel model, INodeId nodeId) {
        super(fontStyleSheet.getBundle());
        m_fontStyleSheet = fontStyleSheet;
        m_model = model;
        m_nodeId = nodeId;
        init();
    }
    
    private String getS(String key) {
    	return getBundle().getString(key);
    }
    
    public void setPage(AFontStyleSheets.ANewFontPage page) {
    	m_page = page;
    }

	/**
	 * Only the name of the currently selected language is checked, through the model's name rule
	 * (not empty and not used by another sheet in that locale).
	 */
	public boolean isInValidState(){
		return m_model.isNameValid();
	}
	
	/**
	 * The null check matters because typing or a language switch can happen before setPage has
	 * been called.
	 */
	private void updateDialog(){
		if (m_page != null){
			m_page.fireChanged();
		}
	}


	private void init() {
		
        // Preview panel
        m_fontPanel = new AFontPreviewPanel(getS("ID_ADMIN_FONT_SHEET_PREVIEW.DBI"), getS("ID_ADMIN_FONT_SHEET_PREVIEW.STR"));
        // Shows the model's initial selection, which the language loop below may replace.
        m_fontPanel.previewFont(m_model.getSelectedFont());
        
        // Name
        m_name = new ATextField(m_model.getSelectedName());
        m_name.setName(AAdminDialogElementID.TEXTFIELD_FONT_NAME.toString());
         
        // Change font button
        AButton changeFont = new AButton(getS("ID_ADMIN_FONT_SHEET_CHANGE_FONT.BTN"));
        changeFont.setName(AAdminDialogElementID.BUTTON_CHANGE_FONT_FOR_LANG.toString());
        AGuiHelper.setMnemonic(changeFont, getBundle().getMnemonic("ID_ADMIN_FONT_SHEET_CHANGE_FONT.BTN"));
        
        // Select as default font
        m_isDefault = new ACheckBox(getS("ID_ADMIN_FONT_SHEET_DEFAULT_FONT.DBI"));
        m_isDefault.setName(AAdminDialogElementID.CHECKBOX_DEFAULT_FONT.toString());
        AGuiHelper.setMnemonic(m_isDefault, getBundle().getMnemonic("ID_ADMIN_FONT_SHEET_DEFAULT_FONT.DBI"));
        
        // Add languages
        m_languages = new AComboBox(m_model.getLangNames());
        m_languages.setName(AAdminDialogElementID.COMBOBOX_LANGUAGES.toString());
        // The locale of the database language from the login info decides which language is
        // selected first.
        Locale interfaceLoc = ALocaleConverter.getLocale(     			 
             ((IArisLoginInfo)m_nodeId.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);
        
        // The listeners are added after this loop, so setSelectedIndex fires nothing here and the
        // model index and preview are updated by hand. If no entry matches, the initial selection
        // stays; if several match, the last one wins.
        for (int i = 0; i < m_languages.getItemCount(); i++){
        	if (((IDbLanguageInfo)m_languages.getItemAt(i)).getLocale().equals(interfaceLoc)){
	        	m_languages.setSelectedIndex(i);
	        	m_model.setSelectedLocaleIndex(i);
	        	m_fontPanel.previewFont(m_model.getSelectedFont());
        	}
        }
        
        // Listeners
        m_languages.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // The combo index can be passed to the model as is, because the combo was filled
                // from getLangNames and so has the same order as the model's nodes.
                m_model.setSelectedLocaleIndex(m_languages.getSelectedIndex());
                m_fontPanel.previewFont(m_model.getSelectedFont());                
                
                // the name might be different for the new language
                m_name.setText(m_model.getSelectedName());
                updateDialog();
            }
        });
        
        m_name.addKeyListener(new KeyAdapter() {
        	// keyReleased runs after the typed character is in the field, so getText already
        	// includes it and each keystroke revalidates the name.
        	public void keyReleased(KeyEvent ke){
        		m_model.setSelectedName(m_name.getText());
        		updateDialog();
        	}
        });
        
        // ActionListeners
        changeFont.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The chooser is opened with the selected language's current font as its single
                // preset font.
                AFontChooser fch = new AFontChooser(m_fontStyleSheet.getContainer().getParentFrame(),
                        m_fontStyleSheet.getContainer().getLocaleController().getInterfaceLocale(), true, false,
                        new AGraphicsFont[] { m_model.getSelectedFont() });

                // chooseFont returns null on cancel, and then nothing changes. For a chosen font,
                // canDisplayUpTo gives -1 only when the font can show every character of the
                // language's name written in that language (for Japanese that is 日本語). Otherwise
                // the user is asked to confirm, and any answer other than 0 (yes) aborts.
                AGraphicsFont font = fch.chooseFont();
                // if font was selected
                if (font != null) {

                    // the chosen font does not support the selected language
                    if (-1 != font.getFont().canDisplayUpTo(((IDbLanguageInfo)m_languages.getSelectedItem()).getLocale()
                            .getDisplayName(((IDbLanguageInfo)m_languages.getSelectedItem()).getLocale()))) {

                        // 0: yes/no option; result 0: yes
                        if (AOptionPane.showConfirmDialog(
                            m_fontPanel,
                            getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBI"),
                            getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBT"),
                            0) != 0) {
                            // return, if the NO-Button was pressed
                            return;
                        }
                    }
                    
                    // create the dialog
                    AFontLanguageAssignmentPanel panel = new AFontLanguageAssignmentPanel(
                            m_fontStyleSheet, m_model, (IDbLanguageInfo)m_languages.getSelectedItem(),
                            font, AFontResourceHelper.ASSIGN_FONT);
                    
                    // reset is false, so this page's apply assigns the chosen font to the selected
                    // languages instead of restoring their language fonts.
                    ALanguageAssignmentPage laPage = new ALanguageAssignmentPage(panel, font, 
                            m_model, m_fontStyleSheet, false);
                    // The panel needs its page so that its own changes can refresh the dialog's
                    // state.
                    panel.setPageForListener(laPage);
                    
                    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(m_fontStyleSheet.getBundle().getString(
                            AFontResourceHelper.ASSIGN_FONT.getTitleID()), "FontLanguageAssignmentDialog", laPage);
                    
                    // The dialog uses the container's parent frame as its owner, like the font
                    // chooser.
                    AActionDialog dialog = new AActionDialog(m_fontStyleSheet.getContainer().getParentFrame(), dialogHandler);

                    // show the dialog
                    boolean result = dialog.startDialog();

                    // process dialog result
                    if (result) {                        
                        // if the user has selected the language
                        if (panel.isSelectedLanguageChanged()){
                        	// Only a confirmed dialog with a changed language selection reaches
                        	// this point. The font then goes into every selected language index
                        	// and replaces the preview.
                        	m_model.setSelectedFonts(panel.getSelectedLanguageIndices(), font); 
                        	m_fontPanel.previewFont(font);
                        }
                    }
                }
                
            }
        });
        ARow buttonRow = new ARow();
        // The button keeps its natural size and sits at the right edge of its row.
        buttonRow.add(changeFont, AResizing.NONE, AAnchor.EAST);
        
        m_isDefault.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Only the model's default flag changes here. There is no dialog refresh because
				// validity depends on the name alone.
				m_model.setDefault(m_isDefault.isSelected());
			}
		});
        
        // add all the pieces
        add("ID_ADMIN_FONT_SHEET_LANGUAGE.DBI", ALabelPosition.LEFT, m_languages);
        add("ID_ADMIN_FONT_SHEET_NAME.DBI", ALabelPosition.LEFT, m_name);
        add(m_fontPanel, AResizing.BOTH);
        add(buttonRow);
        // The checkbox is added only when the sheet is not yet the default and the command
        // controller allows creating a standard font, so this panel can never clear the default
        // flag.
        if (!m_model.isDefault() && m_fontStyleSheet.getContainer().getCommandController().isCreateStandardFontSelectable()) {
            add(m_isDefault);
        }
        fillGap();
	}
    
}
