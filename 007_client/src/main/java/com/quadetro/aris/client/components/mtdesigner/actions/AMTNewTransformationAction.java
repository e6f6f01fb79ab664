/*
 * Creates a new model transformation under the selected transformation category node. execute asks
 * the server which transformation types the database supports, shows the wizard with those types
 * and preset data, and on confirmation sends the per-language names together with the wizard's
 * scripts, model types and option flags to addTransformation. The returned GUID is used for a new
 * MT_TRANSFORMATION node that is announced to the explorer, after which the database's main group
 * node is refreshed through a macro explorer. The macro designer obtained for that step is
 * destroyed in a finally block.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.AMTNewTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

/**
 * This action creates a new model transformation. It opens the "New
 * transformation" wizard and retrieves the information.
 * 
 */
public class AMTNewTransformationAction extends AMTAdminBaseAction

{
    public AMTNewTransformationAction(INodeId[] selectedNodes, IActionInput actionMenuItemName)
    {
        super(selectedNodes, actionMenuItemName);
    }

    /**
     * Starts the "New transformation" wizard and creates / sends a new
     * transformation to the server.
     */
    @Override
    public void execute()
    {
        try
        {
            // Supported types are read for the first selected node's database context before the
            // wizard exists, because the wizard is built with them.
            AMTTransformationTypeInfo[] supportedTransformationTypes = getProxy().getSupportedTransformationTypes(
                    getSelectedNodes()[0].getDatabaseContext());

            AMTNewTransformationWizard wizard = new AMTNewTransformationWizard(getResBundle(), getClientComponent(),
                    createNewWizardData(), getSelectedNodes(), supportedTransformationTypes);

            // Only a confirmed wizard leads to a server call; on cancel execute ends without
            // changes.
            boolean wizardOk = wizard.show();

            if (wizardOk)
            {
                // Get all the data to send to the server.
                AMTInfo wizardData = wizard.getWizardData();

                // Sized from the name map; the loop fills one slot per entry, in map iteration
                // order, with copies of name and description.
                AMTLocalizedData[] localizedData = new AMTLocalizedData[wizardData.getMapNameAndDesc().size()];

                int i = 0;
                Iterator<Entry<Integer, AMTNameAndDescription>> iter = wizardData.getMapNameAndDesc().entrySet().iterator();
                
                while (iter.hasNext())
                {
                    Entry<Integer, AMTNameAndDescription> next = iter.next();
        
                    localizedData[i] = new AMTLocalizedData(next.getKey(), new AMTNameAndDescription(next.getValue().getName(), next.getValue().getDescription()));
                    i++;
                }
                
                // Call the server with the data to add the new transformation.
                AMTInfo newTransformationInfo = getProxy().addTransformation(
                        getSelectedNodes()[0].getDatabaseContext(), localizedData,
                        wizardData.getPreScript(), wizardData.getPostScript(), wizardData.getContainerConnection(),
                        wizardData.getTargetModelTypes(), wizardData.getContextModelTypes(),
                        wizardData.isSourceOverwritesTarget(), wizardData.isCreateDefaultCxns(), wizardData.isCreateUniqueNames(),
                        wizardData.isDoNotTouchSource(), wizardData.isDisplaySemcheckResultInteractively(), wizardData.getType());

                // Create a transformation node id for the new tree node.
                ATransformationNodeId transformationNodeId = new ATransformationNodeId(
                        new AGlobalObjectId(newTransformationInfo.getGuid()),
                        ANodeKind.MT_TRANSFORMATION, getSelectedNodes()[0].getDatabaseContext(),
                        newTransformationInfo.getGuid());

                // Insert the new transformation in the tree.
                AExplorerHelper.notifyNodesInserted(getClientComponent(), getSelectedNodes()[0], new INodeId[]
                { transformationNodeId });

                // Refresh the main group of the database in the explorer.
                IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getClientComponent().getContainer());
                // If this refresh fails, the transformation is already added and inserted in the
                // tree; the exception runs the finally and then reaches the outer catch, where it
                // is only logged.
                try
                {
                    // Builds a database macro object from a DATABASE node id for the selected
                    // node's database context so the macro explorer can look up its main group.
                    IDatabase db = (IDatabase) AMacroObjectFactory
                            .createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getSelectedNodes()[0].getDatabaseContext()));

                    AMacroExplorer macroExplorer = new AMacroExplorer(new AExplorerProviderComponent(getClientComponent()
                            .getContainer()));
                    // Refreshes the main group's node rather than the selected node, which already
                    // received the insert notification.
                    INodeId mainGroupId = AObjectAccessor.getNodeId(macroExplorer.getMainGroup(db));
                    AExplorerHelper.refreshNodes(getClientComponent(), new INodeId[]
                    { mainGroupId });

                }
                finally
                {
                    // The designer is destroyed whether or not the refresh succeeded; a null
                    // designer is skipped.
                    if (macroDesigner != null)
                    {
                        AMacroDesignerHelper.destroy(macroDesigner);
                    }
                }

            }
        }
        catch (Throwable e)
        {
            // Any failure of the whole action, from fetching types to adding the transformation,
            // is only logged here.
            IClientLogger.Logger.severe(e, "");
        }

    }

    /**
     * Checks if the selected node is a transformation category
     */
    @Override
    public boolean isValidSelection()
    {
        // Enabled only for the meta transformation node kind; an empty selection array would throw
        // here.
        return getSelectedNodes()[0].getKind().equals(ANodeKind.MT_META_TRANSFORMATION);
    }

    /**
     * Returns a filled AMTInfo object, which is used for receiving the data of
     * the new wizard
     */
    private AMTInfo createNewWizardData()
    {
        // Starting data for the wizard: an empty name map, source-overwrites-target switched on,
        // type 1 and the null GUID.
        AMTInfo wizardData = new AMTInfo(new HashMap<Integer, AMTNameAndDescription>());
        wizardData.setSourceOverwritesTarget(true);
        wizardData.setType(1);

        wizardData.setGuid(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());

        return wizardData;
    }
}
