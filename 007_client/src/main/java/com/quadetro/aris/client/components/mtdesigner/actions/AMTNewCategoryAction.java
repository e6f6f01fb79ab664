/*
 * Creates a category under a selected pattern node through a dialog and inserts the resulting node
 * into the explorer. execute treats the first selected node as a transformation node and loads the
 * existing categories for its database context, transformation and pattern type, which it passes
 * to the dialog. When the dialog is confirmed, each key's name and description are copied into
 * localized data, the proxy adds the category, and the new node is announced as a child of the
 * selected node. getPatternType and getNodeKind both choose a semcheck or transformation variant
 * from the kind of the selected node.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.categorydialog.AMTCategoryActionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Action class for creating a new category.
 * It opens a  dialog for creation of new category.
 */
public class AMTNewCategoryAction extends AMTAdminBaseAction{

    public AMTNewCategoryAction(INodeId[] nodes, IActionInput input) {
		super(nodes, input);
	}


	/* 
     * (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.actions.IGuiAction#execute()
     */
    public void execute() {
        try {
            // The cast and index 0 require at least one selected transformation node; any failure
            // is caught below and only logged.
            ATransformationNodeId selectedNode = (ATransformationNodeId) getSelectedNodes()[0];
            // The new category is attached to the GUID of the selected node's object, while the
            // lookup of existing categories uses the node's transformation GUID.
            IGUID transformationGuid = ((AGlobalObjectId)selectedNode.getObjectId()).getGUID(); 
            ArrayList<AMTCategoryInfo> existingCategories = getProxy().getAllCategories(selectedNode.getDatabaseContext(),
                    selectedNode.getTransformationGUID(), getPatternType());
            // The dialog starts from an empty category map and receives the existing categories
            // alongside it.
            AMTCategoryActionDialog categoryDialog = new AMTCategoryActionDialog(getResBundle().getString("MTADMIN_WIZARD_NC_TITLE.DBT"), 
                    getResBundle().getString("MTADMIN_WIZARD_NC_DIALOG_DESCRIPTION.DBI"), getResBundle(), getSelectedNodes(), getContainer(), 
                            new AMTCategoryInfo(new HashMap<Integer, AMTNameAndDescription>()), existingCategories);
            // Nothing is created or inserted when show returns false.
            if(categoryDialog.show()) {

                AMTCategoryInfo categoryData = categoryDialog.getCategoryData();
                // The array is sized from the map, and each entry fills the next slot in iteration
                // order, keeping its key paired with a fresh name-and-description copy.
                AMTLocalizedData[] localizedData = new AMTLocalizedData[categoryData.getMapNameAndDesc().size()];
                int dataid = 0;
                for( Map.Entry<Integer, AMTNameAndDescription> entry : categoryData.getMapNameAndDesc().entrySet()) {
                    localizedData[dataid++] = new AMTLocalizedData(entry.getKey(),
                            new AMTNameAndDescription(entry.getValue().getName(),entry.getValue().getDescription()));
                }
                
                AMTCategoryInfo createdCategory = getProxy().addCategory(getSelectedNodes()[0].getDatabaseContext(), transformationGuid, getPatternType(), localizedData);
                // The new node takes its GUID from the category returned by the proxy and the
                // category kind that matches the parent's pattern type.
                ATransformationNodeId addedNode = new ATransformationNodeId(new AGlobalObjectId(createdCategory.getGuid()),
                        getNodeKind(), getSelectedNodes()[0].getDatabaseContext(), transformationGuid);
                AExplorerHelper.notifyNodesInserted(getClientComponent(),getSelectedNodes()[0], new INodeId[] {addedNode});
                
            }

        }catch (Throwable e) {
            // Any Throwable from the proxy calls, the dialog or the casts is logged with an empty
            // message and not rethrown.
            IClientLogger.Logger.severe(e, "");
        }
    }


    public boolean isValidSelection() {
        // The selection is valid only when the first selected node is a transformation or semcheck
        // meta pattern node.
        INodeId selectedNode = getSelectedNodes()[0];
        return selectedNode.getKind().equals(ANodeKind.MT_META_PATTERN_TRANSFORM)
                || selectedNode.getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK);
    }

    private int getPatternType() {
        // A semcheck meta pattern maps to the semcheck pattern type; every other kind falls back
        // to transformation.
        if (getSelectedNodes()[0].getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK)) 
            return AMTPatternInfo.PATTERNTYPE_SEMCHECK;
        else 
            return AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
    }
    
    private ANodeKind getNodeKind() {
        // The category node kind mirrors getPatternType, so semcheck parents get semcheck
        // categories and all others get transformation categories.
        if (getSelectedNodes()[0].getKind().equals(ANodeKind.MT_META_PATTERN_SEMCHECK)) 
            return ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK;
        else 
            return ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM;
    }

}
