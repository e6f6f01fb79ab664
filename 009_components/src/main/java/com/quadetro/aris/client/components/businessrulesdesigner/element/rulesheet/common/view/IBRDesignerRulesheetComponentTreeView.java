package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.framework.gui.ATree;

/**
 * Interface of all UI elements with a trees in the rulesheet editor
 * 
 */
public interface IBRDesignerRulesheetComponentTreeView extends
    IBRDesignerRulesheetComponentView
{

    /**
     * Gives access to the tree, for example to refresh it after a drop.
     */
    public ATree getTree();
}
