/*
 * Routes client events into the mapping panel. processEvent ignores events while neither the
 * handler nor its module is active. It acts only for three source component IDs and a non-empty
 * node selection. The event ID then picks one panel call: refresh data, add created elements,
 * delete a mapping lane, select the mapping tree or update a displayed name.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMappingViewSelectionHandler implements IEventHandler {

    AMappingPanel mMappingPanel;
    AMTDesignerActionHandler mActionHandler;

    public AMappingViewSelectionHandler(AMappingPanel mMappingPanel, AMTDesignerActionHandler mActionHandler) {
        this.mMappingPanel = mMappingPanel;
        this.mActionHandler = mActionHandler;
    }

    public void processEvent(IClientEvent iClientEvent) {
        // If either reference is null, every event is ignored.
        if (mMappingPanel == null || mActionHandler == null) {
            return;
        }

        if (!mActionHandler.isActive() && !mActionHandler.isModuleActive()) {
            return;
        }

        if (iClientEvent.getSourceCompId() == 1 || iClientEvent.getSourceCompId() == 181 || iClientEvent.getSourceCompId() == 7) {
            INodeId[] arisNodes = iClientEvent.getSelectedNodes();

            if (arisNodes == null || arisNodes.length == 0) {
                return;
            }
            // The length check is already guaranteed by the early return above, so only the event
            // ID decides this branch.
            if (arisNodes.length > 0 && iClientEvent.getID() == 3000) {
                mMappingPanel.updateData(arisNodes);
            }
            else if (iClientEvent.getID() == 2028) {
                mMappingPanel.elementCreated(arisNodes);
            }
            else if (iClientEvent.getID() == 3026) {
                mMappingPanel.deleteMappingLane(arisNodes);
            }
            else if (iClientEvent.getID() == 8201) {
                mMappingPanel.setSelection(AMappingPanel.MAPPING_TREE_SELECTED);
            }
            else if ((iClientEvent.getID() == 2011 || iClientEvent.getID() == 2012) && arisNodes.length == 1) {
                INodeId nodeId = arisNodes[0];
                if (nodeId.getKind() == ANodeKind.ATTRTEXTDEF &&
                    nodeId instanceof IHasNodeType &&
                    ((IHasNodeType) nodeId).getNodeType() == 1)
                {
                    try {
                        // name attribute: update the name of the owning object
                        INodeId parent = AMacroDesignerHelper.getParentID(mActionHandler.getContainer(), nodeId);
                        mMappingPanel.updateName(parent);
                    } catch (AMacroException e) {
                        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
                    }
                }
            }
            else if (iClientEvent.getID() == 3016 && arisNodes.length == 1) {
                // Here the selected node itself is renamed, without the attribute check.
                mMappingPanel.updateName(arisNodes[0]);
            }
        }
    }
}
