/*
 * Opens the global selection properties dialog for one selected model revision, shown as its model
 * id. getState needs the base check plus exactly one MODELREVISION. execute converts the cached
 * node and opens its archive session. It then replaces m_lastEvent with a new event that keeps the
 * original event id but carries only the model id.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class ARevisionPropertiesAction extends AAbstractOperationHandler
{
    public ARevisionPropertiesAction(final IClientComponent c, final IResourceBundle b) {
        super(c, b);
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (super.getState(event) == AGuiActionState.ACTIVE && this.m_lastEvent.getSelectedNodes().length == 1 && this.m_lastEvent.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    @Override
    public void execute() {
        if (this.m_lastEvent != null && this.m_lastEvent.getSelectedNodes() != null && this.m_lastEvent.getSelectedNodes().length == 1) {
            final INodeId node = this.createModelNodeId(this.m_lastEvent.getSelectedNodes()[0]);
            this.createArchiveStateSession(node.getDatabaseContext());
            this.m_lastEvent = AClientEventFactory.createEvent(this.m_lastEvent.getID(), 1003, new INodeId[] { node });
            // The title shows the changelist number of the model id's version context. For
            // example, changelist 812 gives "Properties [812]".
            this.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, this.m_lastEvent, "Properties [" + node.getDatabaseContext().getVersionContext().getChangelistNumber() + "]", true, null, null, null);
        }
    }
}
