/*
 * Wraps the symbol-choosing panel as a wizard page. The page registers itself as the panel's
 * listener, so each newly picked symbol fires the page's state change and the wizard re-checks
 * isInValidState. That check is true only once the user preview holds a metafile. Leaving the page
 * writes the chosen file into the symbol model.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.AChooseSymbolPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.IUserSymbolChangeListener;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Page of the symbol wizard that allows users to
 * choose symbols and shows the symbol choice in a preview.
 */
public class AChooseSymbolPage extends ADefaultWizardPage implements IUserSymbolChangeListener
{
    private AChooseSymbolPanel m_ChooseSymbolPanel;
    private IResourceBundle m_Bundle;

    public AChooseSymbolPage(ASymbolInput symbolInput, boolean isInfoPanelNeeded)
    {
        super(symbolInput.getBundle().getString("ID_NEWSYMBOL_WIZARD.ChooseSymbolPage.PageTitle.DBI"));
        m_ChooseSymbolPanel = new AChooseSymbolPanel(symbolInput, isInfoPanelNeeded);
        m_ChooseSymbolPanel.addUserSymbolChangeListener(this);
        // The bundle is kept so that getHelpId can look up its key later. The page title, by
        // contrast, is read once here, before the field exists.
        m_Bundle = symbolInput.getBundle();
    }

    public void activate()
    {
        // Refreshes the original-symbol preview from the model's current reference type number
        // each time the page is shown.
        m_ChooseSymbolPanel.activate();
    }

    public void deactivate()
    {
        super.deactivate();
        // The panel's setDataToModel returns at once when no file was chosen, so leaving the page
        // without a choice keeps the model's existing symbol file.
        m_ChooseSymbolPanel.setDataToModel();
    }

    /**
     * Return the panel on this page.
     */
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
        return m_ChooseSymbolPanel.isPreviewPossible();        
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.IUserSymbolChangeListener#userSymbolChanged()
     */
    public void userSymbolChanged()
    {
        fireStateHasChanged();
    }
}
