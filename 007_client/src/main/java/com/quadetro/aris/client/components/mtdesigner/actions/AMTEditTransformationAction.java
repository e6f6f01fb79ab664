/*
 * Loads the first selected transformation from the server, lets the user edit it in a wizard, and
 * saves and refreshes only when the wizard is confirmed. execute returns early when nothing is
 * selected or the first node is neither a transformation nor a meta-transformation. The server
 * proxy supplies both the stored transformation data and the list of supported transformation
 * types the wizard offers. A server failure during loading or saving is logged and reported in an
 * error dialog, and nothing further is done.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.AMTEditTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;

/**
 * <p>
 * Opens transformation wizard to edit the properties of the selected
 * transformation.
 * </p>
 * 
 */
public class AMTEditTransformationAction extends AMTAdminBaseAction
{
    /**
     * Constructor.
     * 
     * @param selectedIds
     * @param actionInput
     */
    public AMTEditTransformationAction(INodeId[] selectedIds, IActionInput actionInput)
    {
        super(selectedIds, actionInput);
    }

    @Override
    public void execute()
    {
        try
        {
            // Only the first selected node drives the loading and saving; the whole selection is
            // passed on to the wizard and to the refresh calls.
            INodeId[] selectedNodes = getSelectedNodes();

            if (selectedNodes == null || selectedNodes.length == 0)
                return;

            ATransformationNodeId selectedNode = (ATransformationNodeId) getSelectedNodes()[0];

            if (selectedNode.getKind() != ANodeKind.MT_TRANSFORMATION && selectedNode.getKind() != ANodeKind.MT_META_TRANSFORMATION)
                return;

            IGUID guid = selectedNode.getTransformationGUID();
            AMTInfo mtInfo = getProxy().getTransformation(getSelectedNodes()[0].getDatabaseContext(), guid);
            // Called before the wizard is built, so the info it receives already has these extra
            // properties filled.
            mtInfo.fillOtherTransformationProperties();

            AMTTransformationTypeInfo[] transformationTypes = getProxy().getSupportedTransformationTypes(getSelectedNodes()[0].getDatabaseContext());

            // open wizard
            AMTEditTransformationWizard editTransformationWizard = new AMTEditTransformationWizard(getResBundle(), getClientComponent(), mtInfo, getSelectedNodes(),
                    transformationTypes);
            // Only when show() returns true are the wizard data saved and the views refreshed; on
            // false the action ends without writing to the server.
            if (editTransformationWizard.show())
            {
                // set new properties
                AMTInfo newMTInfo = editTransformationWizard.getWizardData();
                // save changes
                getProxy().saveTransformation(getSelectedNodes()[0].getDatabaseContext(), newMTInfo);

                // refresh node
                getContainer().getEventController().sendEvent(
                        AClientEventFactory.createEvent(8204, getClientComponent().getComponentId(), selectedNodes));

                // Runs after the save and the refresh event, so explorer listeners are told about
                // the nodes once the stored data has changed.
                AExplorerHelper.notifyNodesChanged(getClientComponent(), getSelectedNodes());
            }
        }
        catch (ServerException e)
        {
            // A server error while loading or saving is logged and shown to the user.
            IClientLogger.Logger.severe(e, "");
            AMessageDialog.showErrorDialog(getContainer().getParentFrame(), e.getLocalizedMessage());
        }
    }

    @Override
    public boolean isValidSelection()
    {
        // Enabled only for plain transformation nodes, while execute also accepts
        // meta-transformation nodes.
        return (getSelectedNodes()[0].getKind().equals(ANodeKind.MT_TRANSFORMATION));
    }
}
