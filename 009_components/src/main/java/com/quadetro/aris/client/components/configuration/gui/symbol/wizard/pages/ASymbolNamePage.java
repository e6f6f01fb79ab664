/*
 * Wraps an ASymbolInformationPanel as the name page of the symbol wizards. Document edits are
 * passed on as wizard state changes, and validity comes from the panel's information map.
 * Activation hands the panel's focus target to the page, and deactivation copies the entered
 * values into the model.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.ASymbolInformationPanel;
import com.quadetro.framework.gui.APanel;

/**
 * Wizard Page to enter symbol name and validate. Also sets the initial focus.
 */
public class ASymbolNamePage extends ASymbolBasePage implements IDocumentChanged
{
    private ASymbolInformationPanel m_SymbolNamePagePanel;
    
    public ASymbolNamePage(ASymbolInput model, String pageTitleKey, String requestKey)
    {
        super(pageTitleKey, model);
        m_SymbolNamePagePanel = new ASymbolInformationPanel(model, requestKey);
        m_SymbolNamePagePanel.addDocumentNameListener(this);
    }
    
    public void activate()
    {
        super.activate();
        // The panel decides which component gets focus when the page is shown.
        setInitialFocusOwner(m_SymbolNamePagePanel.getInitialFocusOwner());
    }
    
    public void deactivate()
    {
        super.deactivate();
        // The entered values reach the model here, once the page is left.
        m_SymbolNamePagePanel.setDataToModelFromLocale();
    }

    public void documentChanged()
    {
        fireStateHasChanged();
    }
    
    public APanel getGuiPanel()
    {
        return m_SymbolNamePagePanel;
    }
    
    public String getHelpId()
    {
        return getSymbolInput().getBundle().getString("HID_NEWSYMBOL_WIZARD.SymbolNamePage.HLP");
    }
    
    public boolean isInValidState()
    {
        // The page is valid only while the panel's information map holds a valid name;
        // documentChanged makes the wizard run this check again.
        return m_SymbolNamePagePanel.getInformationMap().hasValidName();
    }

}
