/*
 * Opens the attribute editor for one or more selected model revisions. getState requires a
 * non-empty selection and hides the action if any selected node is not a MODELREVISION. execute
 * converts the cached selection to model ids and opens an archive session for each. It then drives
 * the attribute editor's action with a new event carrying those ids.
 */
package com.quadetro.aris.client.components.versioning.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

class ARevisionAttributesAction extends AAbstractOperationHandler
{
    public ARevisionAttributesAction(final IClientComponent c, final IResourceBundle b) {
        super(c, b);
    }

    @Override
    public AGuiActionState getState(final IClientEvent event) {
        if (super.getState(event) == AGuiActionState.ACTIVE) {
            for (final INodeId node : event.getSelectedNodes()) {
                if (node.getKind() != ANodeKind.MODELREVISION) {
                    return AGuiActionState.INVISIBLE;
                }
            }
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    @Override
    public void execute() {
        INodeId[] modelNodes = null;
        if (this.m_lastEvent != null && this.m_lastEvent.getSelectedNodes() != null) {
            modelNodes = this.createModelNodes(this.m_lastEvent.getSelectedNodes());
        }
        // createModelNodes gives null for a mixed selection, and then nothing is opened.
        if (modelNodes != null) {
            for (final INodeId node : modelNodes) {
                this.createArchiveStateSession(node.getDatabaseContext());
            }
            final AGuiAction action = AAttributeEditorComponent.getAttributeAction(this.getContainer());
            final IClientEvent event = AClientEventFactory.createEvent(3000, 1003, modelNodes);
            action.setConfigEvent(this.getContainer(), event);
            // The editor action is allowed in any global state. Its handler is then asked for the
            // state of the new event, and the handler is executed only if the action reports
            // ACTIVE afterwards.
            action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
            action.getHandler().getState(event);
            if (action.getState() == AGuiActionState.ACTIVE) {
                action.getHandler().execute();
            }
        }
    }
}
