/*
 * Builds an action dialog for editing the names of an existing model type by wrapping a single
 * AEditModelTypeNamePage around the given input.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.AEditModelTypeNamePage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Dialog handler, for "Edit Model Type Name Page"
 * 
 *
 */
public class AEditModelTypeDialogHandler extends ADefaultActionDialogHandler
{
    /**
     * Constructor
     */
    public AEditModelTypeDialogHandler(AUserTypeInput modelTypeInput, String caption, String helpId)
    {
        // The caption goes to both the dialog and the page, and the page gets a fixed request
        // resource key, the same key ANewModelTypeNamePage uses.
        super(caption,helpId,new AEditModelTypeNamePage(
                                            modelTypeInput,
                                            caption,
                                            "ID_MODELTYPE_DIALOG.ModelTypePage.Request.DBI"));
    }
}
