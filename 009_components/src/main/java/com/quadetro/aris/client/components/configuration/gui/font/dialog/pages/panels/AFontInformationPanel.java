/*
 * Lets the user view and change one font per locale in the font dialog. A lazily built map from
 * locale to font content, seeded from the input's locale font map with a default font for any
 * locale lacking one, is shared by the preview, the language combo box and the change-font button.
 * A chosen font goes to the selected locale or, while the adapt check box is on (its default), to
 * every locale in the combo box. setDataToModelFromLocale copies the map back into a new locale
 * font map on the input.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.panels;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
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
 * 
 * Panel, das Eingabefelder fuer die Attribute Name, Sprache, Adaptation fuer alle Sprachen und Vorschau enthaelt.
 * 
 */
public class AFontInformationPanel extends AInformationPanel implements ActionListener {

    private static final String RES_PREFIX = "ID_FONT_DIALOG.FontPage.";
    private static final String RES_SUFFIX_DBI = ".DBI";
    private static final String RES_SUFFIX_BTN = ".BTN";
    private AFontPreviewPanel m_FontPreviewPanel;
    private AButton m_ChangeFontBtn;
    private ACheckBox m_AdaptCheckBox;
    private IResourceBundle m_Bundle;
    private IFontInput m_FontInput;
    private Map m_Locale2FontContent;
    
    
    public AFontInformationPanel(IFontInput fontInput) {
        super(fontInput.getBundle(), fontInput.getFontInformation().getFontInformationMap(), fontInput.getInterfaceLocale());
        
        // m_FontInput and m_Bundle are assigned before createPanel because the added controls take
        // their labels from m_Bundle and the preview reads the font map through m_FontInput.
        m_FontInput = fontInput;
        m_Bundle = fontInput.getBundle();
        createPanel();
        // Runs after createPanel, since the preview panel exists only once addFontPreviewPanel has
        // run.
        initComponents();
    }

	private void initComponents() {
        m_FontPreviewPanel.previewFont(getSelectedFont());
		
	}
    
    /**
     * Built on first call and then reused, so setSelectedFont edits this same instance; while
     * m_FontInput is null it stays null and the build is retried on each call.
     */
    public Map getLocale2FontContent() {
    	if (null == m_Locale2FontContent) {
    		m_Locale2FontContent = createLocale2FontContentMap();
    	}
		return m_Locale2FontContent;
	}

	/**
	 * Only the change-font button is handled; the chooser opens on the current font, and a null
	 * result leaves the map and the preview unchanged.
	 */
	public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_ChangeFontBtn) {
            AGraphicsFont graphicsFont = AFontChooser.showFontChooserDialog(
                    m_FontInput.getIClientContainer().getParentFrame(),
                    m_FontInput. getInterfaceLocale(), true, true, getSelectedFont());
            if (graphicsFont != null) {
                setSelectedFont(graphicsFont);
                m_FontPreviewPanel.previewFont(graphicsFont);
            }
        }
    }
    
    /**
     * Order matters for layout: base fields first, then a disabled field showing the information
     * map's ID, the preview, the adapt check box and the change-font button.
     */
    public ALabelPanel createPanel() {
        super.createPanel();
        ACanonicalTextField canonicalName = new ACanonicalTextField();
        canonicalName.setBorder(new EtchedBorder());
        canonicalName.setEnabled(false);
        canonicalName.setText(getInformationMap().getID().toString());
        add("ID_FONT_DIALOG.FontPage.GUIDLabel.DBI",
                ALabelPosition.LEFT, canonicalName, AResizing.HORIZONTAL);
        addFontPreviewPanel();
        addAdaptCheckBox();
        addChangeFontButton();
        return this;
    }
    
    public void itemStateChanged(ItemEvent e) {
        super.itemStateChanged(e);
        // The null check covers events that arrive before the preview panel exists; only a
        // language change refreshes the preview, showing the font stored for the newly selected
        // locale.
        if (m_FontPreviewPanel != null && e.getSource() == getLanguageComboBox()) {
            m_FontPreviewPanel.previewFont(getSelectedFont());
        }
	}
    
    /**
     * After the base fields are written, a new locale font map with one entry per map key replaces
     * the input's map; without a map the input's font map is left untouched.
     */
    public void setDataToModelFromLocale() {
        super.setDataToModelFromLocale();
        if (null == getLocale2FontContent()) {
		    return;
		}
        ALocaleFontMap localeFontMap = new ALocaleFontMap();
        final Map locale2FontContentMap = getLocale2FontContent();
        final Set locales = locale2FontContentMap.keySet();
        for (Iterator iterator = locales.iterator(); iterator.hasNext();) {
			Locale locale = (Locale) iterator.next();
			localeFontMap.setFontContent(locale, (AFontContent) locale2FontContentMap.get(locale));
		}
		m_FontInput.getFontInformation().setLocaleFontMap(localeFontMap);
    }
    
    protected boolean hasDescription() {
        return false;
    }
        
    private void addAdaptCheckBox() {
        m_AdaptCheckBox = new ACheckBox(
                getString("AdaptFontForAllLanguages", RES_SUFFIX_DBI)); 
        m_AdaptCheckBox.setMnemonic(getMnemonic("AdaptFontForAllLanguages", RES_SUFFIX_DBI));
        // Selected by default, so a chosen font applies to all languages unless the user clears
        // it.
        m_AdaptCheckBox.setSelected(true);
        m_AdaptCheckBox.setName(ACommonDialogElementID.CHECKBOX_ACCEPT_FONT_CHANGES.toString());
        ARow row = new ARow();
        row.add(m_AdaptCheckBox, AResizing.NONE);
        add(row);
    }
    
    private void addChangeFontButton() {
        m_ChangeFontBtn = new AButton(
                getString("ChangeFont", RES_SUFFIX_BTN));
        m_ChangeFontBtn.setMnemonic(getMnemonic("ChangeFont", RES_SUFFIX_BTN));
        m_ChangeFontBtn.addActionListener((ActionListener) this);
        m_ChangeFontBtn.setName(ACommonDialogElementID.BTN_CHANGES_FONT.toString());
        ARow row = new ARow();
        row.add(m_ChangeFontBtn, AResizing.NONE, AAnchor.WEST);
        add(row);
    }
    
    private void addFontPreviewPanel() {
        m_FontPreviewPanel = new AFontPreviewPanel(
                getString("Preview", RES_SUFFIX_DBI), 
                getString("PreviewText", RES_SUFFIX_DBI));
        m_FontPreviewPanel.setName(ACommonDialogElementID.PREVIEWPANEL_FONT.toString());
        addPanel(m_FontPreviewPanel);
    }

	/**
	 * Each locale of the information map gets its stored font content or, if none, a default one;
	 * for locales de and en with only en stored, de gets the default and en keeps its own.
	 */
	private Map createLocale2FontContentMap() {
		
		if (null == m_FontInput) {
			return null;
		}
		ALocaleFontMap localeFontMap = m_FontInput.getFontInformation().getLocaleFontMap();
		final Locale[] searchedLocales = m_FontInput.getFontInformation().getFontInformationMap().getLocales();
		final Map locale2FontContentMap = new HashMap(searchedLocales.length);
		for (int counter = 0; counter < searchedLocales.length; counter++) {
			final Locale locale = searchedLocales[counter];
			AFontContent fontContent = localeFontMap.getFontContent(locale);
			if (fontContent == null) {
				fontContent = getDefaultFontContent();
			}
			locale2FontContentMap.put(locale, fontContent);
		}
		return locale2FontContentMap;
	}

	/**
	 * A font without a color is stored as black, converted to the integer color form used in the
	 * font content.
	 */
	private int getColor(AGraphicsFont graphicsFont) {
        Color color = graphicsFont.getColor();
        if (color == null) {
            color = Color.black;
        }
        return AGraphicsBrush.toArisColor(color);
    }

	private AGraphicsFont getDefaultFont() {
		return IConstants.DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG;
	}
    
	/**
	 * A new content object is made per call, each built on the same default font constant.
	 */
	private AFontContent getDefaultFontContent() {
		AGraphicsFont defaultFont = getDefaultFont();
		return new AFontContent(defaultFont, AGraphicsBrush.toArisColor(defaultFont.getColor()));
	}
    
    
    private char getMnemonic(String key, String suffix) {
        return m_Bundle.getMnemonic(RES_PREFIX + key + suffix);

    }
    
    /**
     * Returns null when there is no map or no entry for the selected locale; otherwise the stored
     * color is set on the content's font so the preview and chooser get font and color together.
     */
    private AGraphicsFont getSelectedFont() {
    	if (null == getLocale2FontContent()) {
    		return null;
    	}
        AFontContent fontContent = (AFontContent) getLocale2FontContent().get(getSelectedLocale());
        if (fontContent == null) {
            return null;
        }
        AGraphicsFont logFont = fontContent.getLogFont();
        logFont.setColor(AGraphicsBrush.toJavaColor(fontContent.getColor()));
        return logFont;
    }

    private String getString(String key, String suffix) {
        return m_Bundle.getString(RES_PREFIX + key + suffix);
    }
    
    /**
     * With the check box on, every combo box index is resolved through getLocaleAt and
     * overwritten; with three languages listed, all three entries are replaced, otherwise only the
     * selected locale's.
     */
    private void setSelectedFont(AGraphicsFont font) {
		Map currentLocale2FontContent = getLocale2FontContent();
    	if (m_AdaptCheckBox.isSelected()) {
            AComboBox languageComboBox = getLanguageComboBox();
            for (int i = 0; i < languageComboBox.getItemCount(); ++i) {
            	Locale locale = getLocaleAt(i);
                addFontContent(font, currentLocale2FontContent, locale);
            }
        } else {
            addFontContent(font, currentLocale2FontContent, getSelectedLocale());
        }
    }

	/**
	 * Replaces any entry already held for the locale, with the color taken from the font.
	 */
	private void addFontContent(AGraphicsFont font, Map currentLocale2FontContent, Locale locale) {
		AFontContent fontContent = new AFontContent(font, getColor(font));
		currentLocale2FontContent.put(locale, fontContent);
	}

}
