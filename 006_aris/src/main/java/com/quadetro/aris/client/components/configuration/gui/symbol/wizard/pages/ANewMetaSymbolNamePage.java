/*
 * Hosts the panel for picking a base symbol and naming a new symbol as a wizard page. Every
 * document change in the panel fires the page's state change, and the page counts as valid only
 * while the panel reports a valid name.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels.ANewMetaSymbolPanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

public class ANewMetaSymbolNamePage extends ADefaultWizardPage implements IDocumentChanged
{

    private ANewMetaSymbolPanel m_symbolPanel;

    public ANewMetaSymbolNamePage (ASymbolInput symbolInput, String title, IConfigMethod configMethod)
    {
        super(title);
        m_symbolPanel = new ANewMetaSymbolPanel(symbolInput, configMethod);
        // init builds the base-symbol list box and then the base panel's rows, so the panel has no
        // content until it runs.
        m_symbolPanel.init();
        m_symbolPanel.addDocumentNameListener(this);  
    }

    @Override
    public APanel getGuiPanel()
    {
        return m_symbolPanel;
    }

    public String getHelpId()
    {
        return null;
    }
    
    @Override
    public boolean isInValidState()
    {
        return ((ANewMetaSymbolPanel)getGuiPanel()).hasValidName();
    }

    @Override
    public boolean apply()
    {
        // apply and deactivate both copy the selected base symbol number into the model. This
        // stores it whether the wizard finishes from this page or moves on.
        m_symbolPanel.setDataToModelFromLocale();
        return super.apply();
    }
    
    public void documentChanged()
    {
        fireStateHasChanged();       
    }    
    
    @Override
    public void deactivate()
    {
        m_symbolPanel.setDataToModelFromLocale();
        
    }

}
