/*
 * Dialog page for entering the names of a new model type, backed by an AModelTypeNameInfoPanel and
 * the input's bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.dialog.ANamePage;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.panels.AModelTypeNameInfoPanel;

/**
 * Dialog page for model type -> name(s) 
 * 
 *
 */
public class ANewModelTypeNamePage extends ANamePage
{
    /**
     * Constructor
     */
    public ANewModelTypeNamePage(AUserTypeInput modelTypeInput, String caption)
    {
        // The request resource key is fixed here and matches the key AEditModelTypeDialogHandler
        // passes to the edit page.
        super(new AModelTypeNameInfoPanel(modelTypeInput,
                    "ID_MODELTYPE_DIALOG.ModelTypePage.Request.DBI"),
                    caption,
                    modelTypeInput.getBundle());
    }

    public String getHelpId()
    {
        // Uses the New help key, where the edit page uses the Edit key.
        return getBundle().getString("HID_MODELTYPE_DIALOG.ModelTypePage.New.HLP");
    }
}
