/*
 * Builds a new-symbol wizard whose first page is a name page that is given a config method,
 * followed by the shared symbol chooser page.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.AChooseSymbolPage;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.ANewMetaSymbolNamePage;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Editor for new symbol process
 */
public class ANewMetaSymbolWizardHandler extends ASymbolWizardHandler
{
    public ANewMetaSymbolWizardHandler(ASymbolInput model, String title, String helpId, IConfigMethod method)
    {
        // ANewMetaSymbolNamePage takes an already localized title, so the key is resolved here
        // through the model, unlike ASymbolNamePage, which takes the key itself.
        super(model, title, helpId, new IWizardPage[]{
            new ANewMetaSymbolNamePage(model, model.getString("ID_NEWSYMBOL_WIZARD.SymbolNamePage.PageTitle.DBI"), method),
            new AChooseSymbolPage(model, true)});
    }
}
