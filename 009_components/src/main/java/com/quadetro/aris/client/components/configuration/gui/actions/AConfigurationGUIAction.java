package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

/**
 * Diese Klasse erzeugt ein GUI Action Objekt, wobei der Handler vom Typ <code>IConfigOperationHandler</code> ist.
 *
 */
public class AConfigurationGUIAction extends AGuiAction
{

    /**
     * Konstruktor.
     * 
     * @param handler
     *            Action Handler Objekt IConfigOperationHandler
     */
    public AConfigurationGUIAction(final IConfigOperationHandler handler)
    {
        // Name, icon, tooltip and mnemonic are read from the handler once, at construction.
        super(handler.getName(), handler.getIcon(), handler.getToolTip());
        setHandler(handler);
        setMnemonic(handler.getMnemonic());
        // The initial state comes from isActive and is only ever ACTIVE or INACTIVE, never
        // INVISIBLE.
        updateState();
    }

    private void updateState()
    {
        setState(((IConfigOperationHandler) getHandler()).isActive()
            ? AGuiActionState.ACTIVE
            : AGuiActionState.INACTIVE);
    }
}
