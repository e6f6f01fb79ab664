package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;

/**
 * Abstract model used by all trees of rulesheet element
 * 
 */
public abstract class ABRDesignerRulesheetComponentTreeModel extends ABRDesignerTreeModel
{
    /** The owner of this tree model */
    protected ABRDesignerRulesheetTreeComponent mTreeModelOwner;

    /**
     * Constructor
     * 
     * @param aModelOwner The owner of this model
     */
    public ABRDesignerRulesheetComponentTreeModel(
        ABRDesignerRulesheetTreeComponent aModelOwner)
    {
        super(aModelOwner);
        // The owner is also kept with the rulesheet tree type, which provides getRulesheet.
        mTreeModelOwner = aModelOwner;
    }

    /**
     * Returns the asset model
     */
    public IRulesheetTableModelAPI getAssetModelAPI()
    {
        // Requires an owner with a rulesheet; no null checks are made here.
        return mTreeModelOwner.getRulesheet().getAssetModelAPI();
    }
}
