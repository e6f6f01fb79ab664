/*
 * Wizard page for picking a language in new mode; its title and help ID come from the language
 * input's bundle, and it shows a choose-language panel built on the same input.
 */
package com.quadetro.aris.client.components.configuration.gui.language.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.language.ALanguageInput;
import com.quadetro.aris.client.components.configuration.gui.language.dialog.pages.panels.AChooseLanguagePanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * 
 * Seite im Sprach Dialog zur Auswahl der Sprache im "Neu" Modus.
 *
 */
public class AChooseLanguagePage extends ADefaultPage {
    
    private AChooseLanguagePanel m_ChooseLanguagePanel;
    private IResourceBundle m_Bundle;

    public AChooseLanguagePage(ALanguageInput languageInput) {
        super(languageInput.getBundle().getString(
                "ID_NEWLANGUAGE_WIZARD.ChooseLanguagePage.PageTitle.DBI"));
        m_ChooseLanguagePanel = new AChooseLanguagePanel(languageInput);
        m_Bundle = languageInput.getBundle();
    }
    
    public void deactivate() {
        // The panel writes its entries to the model after the base deactivation, so the choice is
        // stored each time the user leaves this page.
        super.deactivate();
        m_ChooseLanguagePanel.setDataToModel();
    }
    
    public APanel getGuiPanel() {
        return m_ChooseLanguagePanel;
    }

    public String getHelpId() {
        return m_Bundle.getString("HID_NEWLANGUAGE_WIZARD.ChooseLanguagePage.HLP");
    }
}
