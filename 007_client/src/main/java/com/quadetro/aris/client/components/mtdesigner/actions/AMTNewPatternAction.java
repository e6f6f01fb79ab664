/*
 * Builds a new transformation or semantic-check pattern under the selected node of a
 * transformation tree. Constructing the wizard first calls getWizardData, which reads the
 * enclosing transformation from the server so its context and target model API names can be
 * offered. After the wizard is confirmed, createNewPattern copies the entered per-language names
 * into an array and asks the server proxy to add the pattern, with a type derived from the
 * selected node's kind. The returned GUID becomes a new tree node id that is announced to the
 * explorer and optionally opened. getPatternType and getNodeKind test the same kinds, so the
 * stored type and the tree node kind agree.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTNewPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.AMTPatternWizardData;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.IMTPatternWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.Iterator;
import java.util.Map.Entry;

/**
 * This action creates a new pattern - either new transformation pattern or
 * semantic check pattern depending on the selected node.
 */
public class AMTNewPatternAction extends AMTAdminBaseAction
{
    /**
     * Selection and menu input go to the base action; every method here reads the selection back
     * through getSelectedNodes and uses only its first element.
     */
    public AMTNewPatternAction(INodeId[] selectedNodes, IActionInput actionMenuItemName)
    {
        super(selectedNodes, actionMenuItemName);
    }

    /**
     * action's execution
     */
    @Override
    public void execute()
    {
        try
        {
            // Always asks for the new pattern to be opened; the returned node id is not needed
            // here.
            createNewPattern(true);
        }
        catch (Throwable e)
        {
            IClientLogger.Logger.severe(e, "");
        }
    }

    /**
     * Starts the "New pattern" wizard and creates / sends a new pattern to the
     * server.
     * 
     * @param open
     *            - boolean flag indicating if pattern will be opened directly
     *            after creation.
     * @return node id of new pattern.
     */
    public ATransformationNodeId createNewPattern(boolean open)
    {
        // Building the wizard calls getWizardData, which already queries the server and refreshes
        // the transformation node, so a ServerException from there lands in the catch below and no
        // wizard is shown.
        try
        {
            // get wizard and show it
            IMTPatternWizard wizard = new AMTNewPatternWizard(getResBundle(), getClientComponent(), getWizardData(),
                    getSelectedNodes());
            // A false result is treated as cancellation: nothing is sent to the server and the
            // caller gets null.
            boolean wizardOk = wizard.show();

            // check if wizard was cancelled
            if (!wizardOk)
                return null;

            // get transformation information from selected action node
            IGUID transformationGUID = ((ATransformationNodeId) getSelectedNodes()[0]).getTransformationGUID();
            // For a category selection the profile GUID is the selected node's own object GUID,
            // which assumes its object id is an AGlobalObjectId; for any other kind the null GUID
            // from the client GUID factory is sent.
            IGUID profileGUID = isCategorySelection() ? ((AGlobalObjectId) ((ATransformationNodeId) getSelectedNodes()[0]).getObjectId()).getGUID() : AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
            AMTPatternWizardData wizardData = wizard.getWizardData();

            // The array is sized from the map so the loop below fills each slot once; an empty map
            // gives an empty array.
            AMTLocalizedData[] localizedData = new AMTLocalizedData[wizardData.getLocalizedData().size()];

            int i = 0;
            Iterator<Entry<Integer, AMTNameAndDescription>> iter = wizardData.getLocalizedData().entrySet().iterator();
            
            while (iter.hasNext())
            {
                Entry<Integer, AMTNameAndDescription> next = iter.next();
    
                // Entries are copied in map iteration order, each into a new
                // AMTNameAndDescription; a map with two language keys becomes a two-element array
                // holding both keys with their names and descriptions.
                localizedData[i] = new AMTLocalizedData(next.getKey(), new AMTNameAndDescription(next.getValue().getName(), next.getValue().getDescription()));
                i++;
            }
            
            // add new pattern to database
            AMTPatternInfo newPatternInfo = getProxy().addPattern(getSelectedNodes()[0].getDatabaseContext(),
                    transformationGUID, profileGUID, getPatternType(), localizedData,
                    wizardData.getMainContextModelApiName(), wizardData.getMainTargetModelApiName());

            // The node id combines the GUID returned by the server, the kind from getNodeKind and
            // the parent transformation GUID, so it belongs to the same transformation as the
            // selection.
            ATransformationNodeId newPatternNodeId = new ATransformationNodeId(new AGlobalObjectId(newPatternInfo.getGuid()),
                    getNodeKind(),
                    getSelectedNodes()[0].getDatabaseContext(), transformationGUID);

            // notify explorer
            AExplorerHelper.notifyNodesInserted(getClientComponent(), getSelectedNodes()[0], new INodeId[]
            { newPatternNodeId });

            // open node if requested
            if (open)
            {
                // Runs only after the explorer has been notified of the insert, and only when the
                // caller asked for it.
                getClientComponent().getContainer().getCommandController()
                        .openNode(newPatternNodeId, true, true, false, AOpenNodeReason.UNKNOWN);
            }
            return newPatternNodeId;
        }
        catch (ServerException e)
        {
            // error code for an insufficient method
            if (e.m_shErrorCode == 42405)
            {
                // Only this one server error code shows a localized error dialog; any other
                // ServerException is just logged, and both paths return null.
                showError("MTADMIN_ACTION_NEW_PATTERN_INSUFFICIENT_METHOD.ERR");
            }
            else
            {
                IClientLogger.Logger.severe(e, "");
            }

            return null;
        }
        catch (Throwable e)
        {
            // Any other failure, such as a failed cast of the selected node, is logged and turns
            // into a null result instead of propagating.
            IClientLogger.Logger.severe(e, "");
            return null;
        }
    }

    /**
     * With no selection the data stays empty; otherwise the transformation is loaded from the
     * server, its context and target model type lists are split into arrays for the wizard, and
     * the null GUID is set.
     */
    private AMTPatternWizardData getWizardData() throws ServerException
    {
        AMTPatternWizardData wizardData = new AMTPatternWizardData();

        INodeId[] nodes = getSelectedNodes();

        if (nodes == null || nodes.length == 0)
            return wizardData;

        ATransformationNodeId transformationId = (ATransformationNodeId) nodes[0];

        IGUID transformationGuid = transformationId.getTransformationGUID();

        // Read the informations for the transformation which contains the
        // pattern.
        AMTInfo transformationInfo = getProxy().getTransformation(getSelectedNodes()[0].getDatabaseContext(),
                transformationGuid);

        // from here on: get main context and target model api names of the transformation
        wizardData.setMainContextModelApiNames(getModelTypes(transformationInfo.getContextModelTypes()));
        wizardData.setMainTargetModelApiNames(getModelTypes(transformationInfo.getTargetModelTypes()));
        wizardData.setGUID(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());

        // Refreshes the transformation node in the explorer before the wizard appears.
        AExplorerHelper.refreshNodes(getClientComponent(), new INodeId[] { transformationId });

        return wizardData;
    }

    /**
     * Splits on commas without trimming: "A,B" gives {"A","B"}, "A, B" gives {"A"," B"}, "A,"
     * gives {"A"} because split drops trailing empty strings, and null or "" gives an empty array,
     * never null.
     */
    private String[] getModelTypes(String modelTypesString)
    {
        String[] modelTypes = new String[0];

        if (modelTypesString != null && !"".equals(modelTypesString))
        {
            modelTypes = modelTypesString.split(",");
        }

        return modelTypes;
    }

    @Override
    public boolean isValidSelection()
    {
        // Enabled only when the first selected node is a semantic-check or transformation pattern
        // category; an empty selection array would throw here.
        INodeId nodeId = getSelectedNodes()[0];

        return nodeId.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK)
                || nodeId.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM);
    }

    /**
     * The type is read from the type of the selected category.
     */
    private int getPatternType()
    {
        // Only the semantic-check category and the semantic-check meta pattern kinds give
        // PATTERNTYPE_SEMCHECK; every other kind, including the transformation category, falls
        // through to PATTERNTYPE_TRANSFORMATION.
        INodeId nodeId = getSelectedNodes()[0];

        if (!nodeId.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK) && !nodeId.getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK))
        {
            return AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
        }
        else
        {
            return AMTPatternInfo.PATTERNTYPE_SEMCHECK;
        }
    }

    /**
     * Uses the same test as getPatternType, so the node kind (MT_PATTERN_SEMCHECK or
     * MT_PATTERN_TRANSFORM) matches the type stored on the server; the two methods must be changed
     * together.
     */
    private ANodeKind getNodeKind()
    {
        INodeId nodeId = getSelectedNodes()[0];

        if (!nodeId.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK) && !nodeId.getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK))
        {
            return ANodeKind.MT_PATTERN_TRANSFORM;
        }
        else
        {
            return ANodeKind.MT_PATTERN_SEMCHECK;
        }
    }

    /**
     * Same test as isValidSelection; createNewPattern uses it to decide whether the selected
     * node's object GUID is sent as the profile GUID.
     */
    private boolean isCategorySelection()
    {
        INodeId nodeId = getSelectedNodes()[0];

        return nodeId.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK)
                || nodeId.getKind().equals(ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM);
    }

    private void showError(String errKey)
    {
        // Looks the message key up in the action's resource bundle and shows the text over the
        // container's parent frame.
        AMessageDialog.showErrorDialog(getContainer().getParentFrame(), getResBundle().getString(errKey));
    }
}
