/*
 * A font page panel that shows the information's GUID, a font preview, an "adapt for all
 * languages" checkbox and a change-font button. Fonts are held per locale in a lazily built map
 * from Locale to AFontContent. Locales with no stored font get the default font for new languages.
 * Font changes are made only in that map and previewed for the locale selected in the language
 * combo box. setDataToModelFromLocale copies the whole map back into the font information.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.panels;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;
import com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap;
import com.quadetro.aris.client.serverproxy.common.content.font.AFontContent;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.border.EtchedBorder;

/**
 * Selects font of information.
 *
 */
public class AFontInformationPanel extends AInformationPanel implements ActionListener {
	
	/**
	 * Resource keys are formed as prefix + name + suffix, e.g. "ID_FONT_DIALOG.FontPage." +
	 * "ChangeFont" + ".BTN".
	 */
	private static final String RES_PREFIX = "ID_FONT_DIALOG.FontPage.";
	private static final String RES_SUFFIX_BTN= ".BTN";
	private static final String RES_SUFFIX_DBI = ".DBI";

	private AButton m_ChangeFontBtn;
	private ACheckBox m_AdaptCheckBox;
	private AFontPreviewPanel m_FontPreviewPanel;
	private IResourceBundle m_Bundle;
	private IFontInput m_FontInput;
	/**
	 * Working copy of fonts per locale; null until first read, and only written back by
	 * setDataToModelFromLocale.
	 */
	private Map m_Locale2FontContent;

    public AFontInformationPanel(IFontInput fontInput) {
	    super(fontInput.getBundle(), fontInput.getFontInformation().getFontInformationMap(), 
	    		fontInput.getInterfaceLocale());
		m_FontInput = fontInput;
		m_Bundle = m_FontInput.getBundle();
		// createPanel must come before initComponents, because initComponents previews into the
		// panel that createPanel makes.
		createPanel();
		initComponents();
    }


	public Map getLocale2FontContent(){
		// A null result is not cached, so a later call tries to build the map again.
		if(null == m_Locale2FontContent)
			m_Locale2FontContent = createLocale2FontContentMap();
		return m_Locale2FontContent; 
	}
	
    /** {@inheritDoc} */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_ChangeFontBtn) {
        	// The chooser starts from the font of the current locale; a null result leaves the map
        	// and the preview unchanged.
        	AGraphicsFont fontSelected = AFontChooser.showFontChooserDialog( m_FontInput.getIClientContainer().getParentFrame(), 
        			m_FontInput.getInterfaceLocale(), true, true, getSelectedFont());
            if (fontSelected != null){
            	setSelectedFont(fontSelected);
            	m_FontPreviewPanel.previewFont(fontSelected);
            }
        }
    }

    /** {@inheritDoc} */
	public ALabelPanel createPanel() {

        super.createPanel();
                       
        ACanonicalTextField positionLabel = new ACanonicalTextField();
        positionLabel.setBorder(new EtchedBorder());
        positionLabel.setEnabled(false);

        // Read-only field showing the information map's ID.
        positionLabel.setText(getInformationMap().getID().toString());
        add(RES_PREFIX + "GUIDLabel" + RES_SUFFIX_DBI, ALabelPosition.LEFT, positionLabel, AResizing.HORIZONTAL);

        addFontPreviewPanel();
        addAdaptCheckBox();
        addChangeFontButton();

		return this;
	}
    
	/** {@inheritDoc} */
    public void itemStateChanged(ItemEvent e) {

        super.itemStateChanged(e);
        // The null check covers item events that arrive before createPanel has built the preview.
        if (m_FontPreviewPanel != null && e.getSource() == getLanguageComboBox()) {
        	m_FontPreviewPanel.previewFont(getSelectedFont());
        }
    }
	
	/** {@inheritDoc} */
	public void setDataToModelFromLocale() {
		super.setDataToModelFromLocale();
		if(null == getLocale2FontContent())
			return;
		// Builds a fresh ALocaleFontMap from every cached entry, including default fonts filled in
		// for locales that had none, and replaces the stored map with it.
		ALocaleFontMap localeFontMap = new ALocaleFontMap();
		Map locale2FontContent = getLocale2FontContent();
		Set keys = locale2FontContent.keySet();
		for(Iterator keyIterator = keys.iterator(); keyIterator.hasNext();){
			Locale locale = (Locale)keyIterator.next();
			localeFontMap.setFontContent(locale, (AFontContent)locale2FontContent.get(locale));
		}
		m_FontInput.getFontInformation().setLocaleFontMap(localeFontMap);
	}
	
	/** {@inheritDoc} */
	protected boolean hasDescription() {
        return false;
    }


	private void addAdaptCheckBox(){
        m_AdaptCheckBox = new ACheckBox(getString("AdaptFontForAllLanguages", RES_SUFFIX_DBI));
        m_AdaptCheckBox.setMnemonic(getMnemonic("AdaptFontForAllLanguages", RES_SUFFIX_DBI));
        // Selected by default, so a chosen font is applied to every language unless the user
        // clears the box.
        m_AdaptCheckBox.setSelected(true);

        ARow checkboxRow = new ARow();
        checkboxRow.add(m_AdaptCheckBox,AResizing.NONE); 
    	add(checkboxRow);	
    }

	private void addChangeFontButton() {
        m_ChangeFontBtn = new AButton(getString("ChangeFont", RES_SUFFIX_BTN));
        m_ChangeFontBtn.setMnemonic(getMnemonic("ChangeFont", RES_SUFFIX_BTN));
        m_ChangeFontBtn.addActionListener(this);

        ARow checkboxRow = new ARow();
        checkboxRow.add(m_ChangeFontBtn,AResizing.NONE, AAnchor.WEST); 
    	add(checkboxRow);	
    }
	
    private void addFontPreviewPanel() {
        m_FontPreviewPanel = new AFontPreviewPanel(getString("Preview", RES_SUFFIX_DBI),
                getString("PreviewText", RES_SUFFIX_DBI));
        addPanel(m_FontPreviewPanel);
    }

	private Map createLocale2FontContentMap(){
		// Returns null when no font input is set; callers treat a null map as nothing to show or
		// save.
		if(null == m_FontInput)
			return null;
		ALocaleFontMap localeFontMap = m_FontInput.getFontInformation().getLocaleFontMap();
		Locale[] aLocales = m_FontInput.getFontInformation().getFontInformationMap().getLocales();
		Map locale2FontContent = new HashMap(aLocales.length);
		for(int i = 0; i < aLocales.length; i++){
			Locale aLocale = aLocales[i];
			AFontContent fontContent = localeFontMap.getFontContent(aLocale);
			// Locales with no stored font get the default font content, so every locale of the
			// information map has an entry.
			locale2FontContent.put(aLocale, null != fontContent ? fontContent : getDefaultFontContent());
		}
		return locale2FontContent;
	}

	private int getColor(AGraphicsFont selectedFont){
		Color color = selectedFont.getColor();
		// A font without a color is stored as black.
		return AGraphicsBrush.toArisColor(null == color ? Color.black : color);
	}

	private AGraphicsFont getDefaultFont(){
		return IConstants.DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG;
	}


	private AFontContent getDefaultFontContent(){
		AGraphicsFont defaultFont = getDefaultFont();
		return new AFontContent(defaultFont, AGraphicsBrush.toArisColor(defaultFont.getColor()));
	}


	private char getMnemonic(String aResource, String aResourceSuffix) {
		return m_Bundle.getMnemonic(RES_PREFIX + aResource + aResourceSuffix);
	}


	private AGraphicsFont getSelectedFont(){
		if(null == getLocale2FontContent())
			return null;
		AFontContent fontContent = (AFontContent)getLocale2FontContent().get(getSelectedLocale());
		if(fontContent == null)
			return null;
		AGraphicsFont logFont = fontContent.getLogFont();
		// The stored color is set on the font object that getLogFont returns, so the chooser and
		// preview show it.
		logFont.setColor(AGraphicsBrush.toJavaColor(fontContent.getColor()));
		return logFont;
	}

	private String getString(String aResource, String aResourceSuffix) {
		return m_Bundle.getString(RES_PREFIX + aResource + aResourceSuffix);
	}

	private void setSelectedFont(AGraphicsFont font){
	    Map localeFontConent = getLocale2FontContent();
		// With the checkbox set, every locale in the language combo box gets the same font;
		// otherwise only the selected locale does.
		if (m_AdaptCheckBox.isSelected()){
		    AComboBox languageCombo = getLanguageComboBox();
			for ( int index=0; index < languageCombo.getItemCount(); index++ ){
				addFontContent(font, localeFontConent, getLocaleAt(index));
			}
		} else {
			addFontContent(font, localeFontConent, getSelectedLocale());
		}
	}

	private void addFontContent(AGraphicsFont font, Map localeFontConent, Locale locale) {
		// Each locale gets its own AFontContent, with the color taken from the font via getColor.
		localeFontConent.put(locale, new AFontContent(font, getColor(font)));
	}

	private void initComponents(){
		m_FontPreviewPanel.previewFont(getSelectedFont());

	}

}
