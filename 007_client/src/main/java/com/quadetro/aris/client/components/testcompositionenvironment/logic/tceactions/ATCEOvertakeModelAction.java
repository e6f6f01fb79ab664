/*
 * A drop action that starts the overtake-designer dialog when nodes are dropped onto a
 * test-composition node. The label and mnemonic come from the same resource key, and there is no
 * icon, no accelerator and no default flag. drop first refuses targets at or beyond the configured
 * level count. It then opens ATCEOvertakeDesignerDialog for the first source node and the target,
 * unless the event handler reports that an overtake designer is already active.
 * ATCEPasteAsOvertakeDesignerAction reuses this same drop for pasting.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner.ATCEOvertakeDesignerDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEExplorerComponentHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.framework.testframework.ActionID;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ATCEOvertakeModelAction implements IDropAction {

    private ATCEComponent m_component;
    /**
     * Only stored and returned through setActionID and getActionID; nothing else here reads it.
     */
    private ActionID m_actionid;

    public ATCEOvertakeModelAction(ATCEComponent p_Component) {
        m_component = p_Component;
    }

    public String getName() {
        return m_component.getResourceBundle().getString("TCE.OVERTAKE_MODEL_ACTION.DBI");
    }

    public Icon getIcon() {
        return null;
    }

    /**
     * Any two instances compare as equal, and against every other object this one sorts as
     * greater.
     */
    public int compareTo(Object p_Other) {
        if (p_Other instanceof ATCEOvertakeModelAction) {
            return 0;
        }
        return 1;
    }

    public char getMnemonic() {
        return m_component.getResourceBundle().getMnemonic("TCE.OVERTAKE_MODEL_ACTION.DBI");
    }

    public KeyStroke getAccelerator() {
        return null;
    }

    public boolean isDefault() {
        return false;
    }

    /**
     * The target node must be an ATCENodeId, or the cast fails. The method returns true only when
     * the dialog is created, and p_Options is never read.
     */
    public boolean drop(ITransferSourceContext p_Source, ITransferTargetContext p_Target, ADragDropOptions p_Options) {
        ATCENodeId tceNode = (ATCENodeId) p_Target.getTargetNode();
        INodeId[] sourceNodeIds = p_Source.getSourceNodes();

        // check maximum level
        if (tceNode.getTCEObject().getLevel() >= ATCESettings.getInstance().getLevelCount()) {
            ATCEHelper.showInfo(m_component, m_component.getResourceBundle().getString("TCE.DROP_ACTION_NO_MORE_LEVEL_ALLOWED.ERR"));
            return false;
        }

        // check if designer is active
        if (!((ATCEExplorerComponentHandler)m_component.getEventHandler()).isOvertakeDesignerActive())
        {
            // Only the first source node is handed over, so any further dragged nodes are ignored.
            new ATCEOvertakeDesignerDialog(m_component, sourceNodeIds[0], tceNode);
            return true;
        }
        // drop action is not executed
        else
        {
            return false;
        }
    }

    public void setActionID(ActionID p_Actionid) {
        m_actionid = p_Actionid;
    }

    public ActionID getActionID() {
        return m_actionid;
    }


}
