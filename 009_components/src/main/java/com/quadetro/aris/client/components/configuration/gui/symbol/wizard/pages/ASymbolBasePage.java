package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

/**
 * abstract base class for new symbol wizard pages
 * contains information necessary to call a specific symbol task 
 */
abstract class ASymbolBasePage extends ADefaultWizardPage
{
    private ASymbolInput m_SymbolInput;
    
    /**
     * @param pageTitleKey key for localised page title
     * @param model model with all values needed
     */
    public ASymbolBasePage(String pageTitleKey, ASymbolInput model)
    {
        // The title key is resolved once, at construction, so the model's bundle must already be
        // available.
        super(model.getBundle().getString(pageTitleKey));
        // The model is kept for subclasses, which read it through getSymbolInput.
        m_SymbolInput = model;
    }
    
    protected ASymbolInput getSymbolInput()
    {
        return m_SymbolInput;
    }
}
