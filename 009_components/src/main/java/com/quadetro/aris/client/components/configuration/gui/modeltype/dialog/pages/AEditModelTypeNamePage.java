/*
 * Dialog page for editing the names of an existing model type. It places an
 * AModelTypeNameInfoPanel into the inherited name page and takes its texts from the input's
 * bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.dialog.ANamePage;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.panels.AModelTypeNameInfoPanel;

/**
 * Dialog page for model type -> edit name(s) 
 * 
 *
 */
public class AEditModelTypeNamePage extends ANamePage
{
    /**
     * Constructor
     */
    public AEditModelTypeNamePage(
                            AUserTypeInput modelTypeInput, 
                            String caption, 
                            String requestResourceId)
    {
        // The request resource key is chosen by the caller and only forwarded to the panel.
        super(
            new AModelTypeNameInfoPanel(modelTypeInput,requestResourceId),
            caption,modelTypeInput.getBundle());
    }

    public String getHelpId()
    {
        // The help ID is looked up in the bundle under the Edit key, not returned as a literal.
        return getBundle().getString("HID_MODELTYPE_DIALOG.ModelTypePage.Edit.HLP");
    }
}
