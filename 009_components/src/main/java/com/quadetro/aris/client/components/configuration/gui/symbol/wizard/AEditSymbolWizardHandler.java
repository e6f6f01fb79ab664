/*
 * Builds the two-page symbol edit wizard on ASymbolWizardHandler, a name page followed by the
 * symbol chooser page, and lets the user finish from any page.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.AChooseSymbolPage;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.ASymbolNamePage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Editor for copy/edit process of symbols
 */
public class AEditSymbolWizardHandler extends ASymbolWizardHandler
{
    public AEditSymbolWizardHandler(ASymbolInput model, String title, String helpId)
    {
        // The name page gets resource keys rather than text; ASymbolBasePage resolves the title
        // key through the model's bundle.
        super(model, title, helpId, new IWizardPage[]{
            new ASymbolNamePage(model, "ID_EDITSYMBOL_WIZARD.SymbolNamePage.PageTitle.DBI", "ID_NEWSYMBOL_WIZARD.SymbolNamePage.Request.DBI"),
            new AChooseSymbolPage(model, true)});
    }

    /**
     * Returns true whatever the page is, so finishing never waits on page validity.
     */
    public boolean canFinish(IPage page)
    {
        return true;
    }
}
