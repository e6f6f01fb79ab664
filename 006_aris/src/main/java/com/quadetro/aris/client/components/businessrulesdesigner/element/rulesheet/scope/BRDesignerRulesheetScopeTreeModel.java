/*
 * Adapts the rulesheet's scope section to Swing's TreeModel. Every query goes straight to the
 * rulesheet logic the controller supplies, so nothing is cached between calls. The root is the
 * scope section's root node. Children, child counts, leaf status and indexes all come from
 * getScopeNodeChildren with the flag true. Other scope classes cast the tree's model to this type
 * to reach getBusinessRulesLogic.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeSection;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTreeModel;

/**
 * Model for scope section.
 */
public class BRDesignerRulesheetScopeTreeModel extends ABRDesignerRulesheetComponentTreeModel {
    /**
     * Constructor.
     *
     * @param controller Controller
     */
    public BRDesignerRulesheetScopeTreeModel(ABRDesignerRulesheetTreeComponent controller) {
        super(controller);
    }

    /**
     * @see TreeModel#getRoot()
     */
    public Object getRoot() {
        IRulesheetTableModelAPI rulesheet = getBusinessRulesLogic();
        // The result is null when there is no rulesheet logic or the rulesheet has no scope
        // section.
        if (null != rulesheet) {
          ScopeSection scopeSection = rulesheet.findScopeSection();
          if (null != scopeSection) {
            return scopeSection.getRootNode();
          }
        }
        return null;
    }

    /**
     * @see TreeModel#getChild(Object, int)
     */
    public Object getChild(Object parent, int index) {
        // The child list is fetched again on every call, so the tree always reflects the
        // rulesheet's current state.
        return getBusinessRulesLogic().getScopeNodeChildren((ScopeNode) parent, true).get(index);
    }

    /**
     * @see TreeModel#getChildCount(Object)
     */
    public int getChildCount(Object parent) {
        return getBusinessRulesLogic().getScopeNodeChildren((ScopeNode) parent, true).size();
    }

    /**
     * @see TreeModel#isLeaf(Object)
     */
    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    /**
     * @see TreeModel#getIndexOfChild(Object, Object)
     */
    public int getIndexOfChild(Object parent, Object child) {
        if (null == parent || null == child) {
            return -1;
        }

        int index = -1;
        // Children are compared by identity. Example: with children a, b and c, looking up b
        // advances the index to 0 and then 1, and stops at 1. An empty child list returns -1.
        for (Object object : getBusinessRulesLogic().getScopeNodeChildren((ScopeNode) parent, true)) {
            ++index;
            if (child == object) {
                break;
            }
        }
        return index;
    }
}
