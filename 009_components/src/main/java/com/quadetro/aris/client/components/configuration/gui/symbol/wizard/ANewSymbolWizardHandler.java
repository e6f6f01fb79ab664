/*
 * Builds the two-page new-symbol wizard: a name page driven by resource keys, then the symbol
 * chooser page with showSetAsDefaultSymbol set to true.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.AChooseSymbolPage;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.ASymbolNamePage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Editor for new symbol process
 */
public class ANewSymbolWizardHandler extends ASymbolWizardHandler
{
    
    public ANewSymbolWizardHandler(ASymbolInput model, String title, String helpId)
    {
        // Both keys are passed unresolved; ASymbolBasePage looks up the title key, and
        // ASymbolInformationPanel receives the request key as it is.
        super(model, title, helpId, 
            new IWizardPage[]{ 
                new ASymbolNamePage(model, "ID_NEWSYMBOL_WIZARD.SymbolNamePage.PageTitle.DBI",
                                    "ID_NEWSYMBOL_WIZARD.SymbolNamePage.Request.DBI"),
                new AChooseSymbolPage(model, true)});
    }
}
