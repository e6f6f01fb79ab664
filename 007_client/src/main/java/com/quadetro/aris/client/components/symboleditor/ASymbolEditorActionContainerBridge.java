/*
 * Wraps a StandardActionBase so that it can act as an AGuiAction: clicks are forwarded to the
 * wrapped action, and its state is reported in AGuiActionState terms. When the bridge has a GUI
 * control, it keeps that control enabled and visible and always reports ACTIVE. The wrapped
 * action's own state therefore matters only for bridges without a control.
 */
package com.quadetro.aris.client.components.symboleditor;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Adapter for StandardActionBase to AGuiAction.
 */
public class ASymbolEditorActionContainerBridge extends AGuiAction {

    private final StandardActionBase m_internalAction;

    public ASymbolEditorActionContainerBridge(StandardActionBase action, boolean withTitle, int actionType) {
        // The action's name becomes the title only when withTitle is set, and the title is empty
        // otherwise; the accelerator and mnemonic are copied after the super call.
        super(withTitle ? action.getName() : "", action.getIcon(), action.getToolTip(), AGuiActionState.ACTIVE, actionType);
        m_internalAction = action;
        setAccelerator(action.getAccelerator());
        setMnemonic(action.getMnemonic());
    }

    public ASymbolEditorActionContainerBridge(JMenuItem guiControl, StandardActionBase action, int type) {
        super(guiControl, type);
        ADebug.Assert(action != null, "action must not be null!");
        setName(action.getName());
        m_internalAction = action;
        setAccelerator(action.getAccelerator());
        setMnemonic(action.getMnemonic());
    }

    /**
     * There is no wrapped action here, so clicks run only the base handling and getState always
     * yields ACTIVE.
     */
    public ASymbolEditorActionContainerBridge(JComponent component, String name) {
        super(component, name);
        m_internalAction = null;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The base handling runs before the wrapped action is invoked.
        super.actionPerformed(e);

        if (m_internalAction != null) {
            m_internalAction.actionPerformed(e);
        }
    }

    @Override
    public void updateState(IClientEvent eventToCheck) {
        super.updateState(eventToCheck);
        if (getGuiControl() != null) {
            getGuiControl().setEnabled(true);
            getGuiControl().setVisible(true);
        }
    }

    @Override
    public AGuiActionState getState() {
        if (getGuiControl() != null) {
            return AGuiActionState.ACTIVE;
        } else if (m_internalAction != null) {
            // ENABLED maps to ACTIVE, and every other ActionState maps to INACTIVE.
            return m_internalAction.getState() == ActionState.ENABLED
                    ? AGuiActionState.ACTIVE
                    : AGuiActionState.INACTIVE;
        } else {
            return AGuiActionState.ACTIVE;
        }
    }
}
