/*
 * Base for actions on the TCE tree. It keeps the selected node ids and the owning component, and
 * it works out its state again on each getState call from the shouldShowAction hook, which
 * subclasses override to hide themselves.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * need for identifying Actions in a TCE-Context
 */
public class ATCEAction extends AGuiAction {
    // the m_nodeId attribute is protected instead of private since it is needed by the subclasses
    protected INodeId[] m_nodeIds;
    protected ATCEComponent m_component = null; // the parent component

    public ATCEAction(String text, char mnemonic,
                      Icon icon, String tooltip,
                      ATCEComponent tceComponent, int type,
                      INodeId[] nodeIds) {

        super(text, icon, tooltip, AGuiActionState.ACTIVE, type);

        setMnemonic(mnemonic);
        m_component = tceComponent;
        m_nodeIds = nodeIds;
    }

    /**
     * This returns INVISIBLE when shouldShowAction rejects the stored node ids and ACTIVE
     * otherwise. No other state is ever produced.
     */
    public AGuiActionState getState() {
        AGuiActionState s = null;
 
        if (!shouldShowAction(m_nodeIds)) {
            return AGuiActionState.INVISIBLE;
        }

        s = AGuiActionState.ACTIVE;
        return s;
    }

    /**
     * The base hook accepts any input, including null or an empty array, so an action that does
     * not override it is always visible.
     */
    protected boolean shouldShowAction(INodeId[] nodeIds) {
        boolean showAction = true;

        return showAction;
    }
}
