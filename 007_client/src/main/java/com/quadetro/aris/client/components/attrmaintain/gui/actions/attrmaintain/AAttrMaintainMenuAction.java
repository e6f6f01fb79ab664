/*
 * Context-menu entry that has no behaviour of its own and delegates to an action chosen per client
 * event. On each listed event, updateState asks the GUI access handler for an action, stores it in
 * m_action and becomes active only if one was returned. execute forwards to that stored action.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainGuiAccessHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Action für das Kontextmenü
 */
public class AAttrMaintainMenuAction extends AGuiAction {
    private AAttrMaintainGuiAccessHandler m_guiAccessHandler;
    /**
     * Set in updateState and read in execute; null means no action applies.
     */
    private AGuiAction m_action;

    public AAttrMaintainMenuAction(AAttrMaintainGuiAccessHandler aMaintainAccessHandler, IActionInput actionInput) {
        super(actionInput.getBundle().getString("MAINWND.POPUP.ATTRMAINTAIN.MNI"),
                null,
                actionInput.getBundle().getString("MAINWND.POPUP.ATTRMAINTAIN.MNI.TTP"),
                actionInput.getBundle().getMnemonic("MAINWND.POPUP.ATTRMAINTAIN.MNI"));
        // Starts inactive so the entry stays disabled until the first update.
        setState(AGuiActionState.INACTIVE);
        m_guiAccessHandler = aMaintainAccessHandler;
    }

    @Override
    public int[] getEventsForUpdate() {
        // Client-Event-IDs, bei denen der Zustand aktualisiert wird
        return new int[] { 
                6218, 
                3000
                };
    }

    @Override
    public void updateState(IClientEvent clientEvent) {
        m_action = m_guiAccessHandler.getAction(clientEvent);
        setState(m_action == null ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE);
    }

    @Override
    protected void execute() {
        // Guards against execution before any update or after an update returned no action.
        if (m_action != null)
            m_action.actionPerformed(null);
    }
}
