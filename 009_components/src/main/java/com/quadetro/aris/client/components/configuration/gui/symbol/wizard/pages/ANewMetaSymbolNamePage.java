/*
 * Wraps an ANewMetaSymbolPanel as a wizard page whose validity follows the panel's name check.
 * Edits in the name document trigger a state refresh, and the entered values are copied to the
 * model both on apply and on deactivate.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.ANewMetaSymbolPanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

/**
 * Wizard Page to enter symbol name and validate.
 */
public class ANewMetaSymbolNamePage extends ADefaultWizardPage implements IDocumentChanged {
    private ANewMetaSymbolPanel m_symbolPanel;

    public ANewMetaSymbolNamePage(ASymbolInput model, String title, IConfigMethod method) {
        super(title);
        m_symbolPanel = new ANewMetaSymbolPanel(model, method);
        // The panel is initialized before this page registers for its document changes.
        m_symbolPanel.init();
        m_symbolPanel.addDocumentNameListener(this);
    }


    public APanel getGuiPanel() {
        return m_symbolPanel;
    }

    public String getHelpId() {
        // No help id is supplied for this page.
        return null;
    }
    
    public boolean isInValidState() {
        // This is the same object as m_symbolPanel; the cast is needed because getGuiPanel is
        // typed as APanel.
        return ((ANewMetaSymbolPanel)getGuiPanel()).hasValidName();
    }

    public boolean apply() {
        // The values are copied before super.apply runs, so the model holds the entered name when
        // the default apply proceeds.
        m_symbolPanel.setDataToModelFromLocale();
        return super.apply();
    }
    
    public void documentChanged() {
        fireStateHasChanged();
    }
    
    public void deactivate(){
        m_symbolPanel.setDataToModelFromLocale();
    }
}
