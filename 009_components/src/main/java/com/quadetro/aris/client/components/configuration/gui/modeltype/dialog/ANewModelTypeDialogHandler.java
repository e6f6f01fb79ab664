/*
 * Builds an action dialog for naming a new model type by wrapping a single ANewModelTypeNamePage.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.ANewModelTypeNamePage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Dialog handler, for "New Model Type Page"
 * 
 *
 */
public class ANewModelTypeDialogHandler extends ADefaultActionDialogHandler
{
    /**
     * Constructor
     */
    public ANewModelTypeDialogHandler(
                            AUserTypeInput modelTypeInput, 
                            String caption, 
                            String helpId)
    {
        // Unlike the edit handler, no request resource key is passed here because the page
        // supplies its own fixed key.
        super(caption,helpId,new ANewModelTypeNamePage(modelTypeInput,caption));
    }
}
