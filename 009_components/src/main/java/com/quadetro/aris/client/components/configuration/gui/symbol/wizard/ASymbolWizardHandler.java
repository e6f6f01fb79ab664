/*
 * Common base for the symbol wizards: it forwards the title, help id and page array to
 * ADefaultWizardHandler and turns jumping mode off for every subclass.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard;

import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Constructs a wizard for symbol changes which enables new symbol preview panel
 */
public class ASymbolWizardHandler extends ADefaultWizardHandler
{
    public ASymbolWizardHandler(ASymbolInput model, String title, String helpId, IWizardPage[] pages)
    {
        super(title, helpId, (IPage[])pages, "");
    }

    /**
     * Returning false tells the framework handler that this wizard does not run in jumping mode.
     */
    public boolean isJumpingMode()
    {
        return false;
    } 
}
