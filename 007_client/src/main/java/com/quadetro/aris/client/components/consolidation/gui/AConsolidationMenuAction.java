/*
 * Menu variant of the consolidation action that works on the current selection. updateState
 * computes the qualifying nodes and activates the action only when there are any. execute passes
 * those stored nodes to the inherited run.
 */
package com.quadetro.aris.client.components.consolidation.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AConsolidationMenuAction extends AConsolidationAction {

    /**
     * Starts empty, so execute does nothing until updateState has found qualifying nodes.
     */
    private INodeId[] m_validNodes = new INodeId[0];

    public AConsolidationMenuAction(String sId, char chMnemonic, AConsolidationComponent consolidationComponent) {
        super(sId, AMenuActionConfig.EDIT_GENERATEMODEL, consolidationComponent);

        setMnemonic(chMnemonic);
    }

    protected void execute() {
        if (m_validNodes.length > 0)
            super.execute(m_validNodes);
    }

    public void updateState(IClientEvent event) {
        m_validNodes = getValidNodes(event);
        // An empty result from getValidNodes, whether from no qualifying nodes or mixed node
        // types, makes the action inactive.
        setState(m_validNodes.length == 0 ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE);
    }

    public int[] getEventsForUpdate() {
        return new int[] { 3000, 6218 };
    }
}
