/*
 * Wraps an AChooseSymbolPanel as a wizard page and keeps the wizard's validity in step with it.
 * The page listens to the panel for user symbol changes and passes them on as state changes. Its
 * validity is the panel's preview check, and leaving the page writes the panel's choice into the
 * model.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.AChooseSymbolPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.IUserSymbolChangeListener;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard page to find or pick a symbol
 */
public class AChooseSymbolPage extends ADefaultWizardPage implements IUserSymbolChangeListener
{
    private AChooseSymbolPanel m_ChooseSymbolPanel;
    private IResourceBundle m_Bundle;
    
    /**
     * @param model model with all values needed
     * @param showSetAsDefaultSymbol layout flag passed on to the choose symbol panel
     */
    public AChooseSymbolPage(ASymbolInput model, boolean showSetAsDefaultSymbol)
    {
        super(model.getBundle().getString("ID_NEWSYMBOL_WIZARD.ChooseSymbolPage.PageTitle.DBI"));
        
        m_ChooseSymbolPanel = new AChooseSymbolPanel(model, showSetAsDefaultSymbol);
        // Registering as a listener is what lets userSymbolChanged refresh the wizard state
        // whenever the user picks another symbol.
        m_ChooseSymbolPanel.addUserSymbolChangeListener(this);
        
        m_Bundle = model.getBundle();
    }

    public void activate()
    {
        m_ChooseSymbolPanel.activate();
    }
    
    public void deactivate()
    {
        super.deactivate();
        // This page copies the panel's selection into the model when the page is left, after the
        // framework's own deactivation.
        m_ChooseSymbolPanel.setDataToModel();
    }
    
    public APanel getGuiPanel()
    {
        return m_ChooseSymbolPanel;
    }

    public String getHelpId()
    {
        return m_Bundle.getString("HID_NEWSYMBOL_WIZARD.ChooseSymbolPage.HLP");
    }

    public boolean isInValidState()
    {
        // The page counts as valid exactly when the panel can show a preview for the current
        // choice.
        return m_ChooseSymbolPanel.isPreviewPossible();
    }

    public void userSymbolChanged()
    {
        // Prompts the wizard to query isInValidState again, so the buttons follow the new
        // selection.
        fireStateHasChanged();
    }
}
