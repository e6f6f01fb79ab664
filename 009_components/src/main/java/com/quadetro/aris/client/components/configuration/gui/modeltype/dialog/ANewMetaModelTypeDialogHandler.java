/*
 * Builds an action dialog for creating a context free model type around one ANewMetaModelTypePage.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.ANewMetaModelTypePage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Dialog handler, for "New Model Type Page"
 * Supports context free model types.
 * 
 *
 */
public class ANewMetaModelTypeDialogHandler extends ADefaultActionDialogHandler
{
    /**
     * Constructor
     */
    public ANewMetaModelTypeDialogHandler(AUserTypeInput modelTypeInput, 
                                          String caption, 
                                          String helpId,
                                          ANodeActionHelper actionHelper) {
        // The action helper is handed down to the panel, which is built and initialized inside the
        // page constructor and reads the helper's first selected node there, so a node must
        // already be selected when this handler is created.
        super(caption,helpId,new ANewMetaModelTypePage(modelTypeInput,caption,actionHelper));
    }
}
