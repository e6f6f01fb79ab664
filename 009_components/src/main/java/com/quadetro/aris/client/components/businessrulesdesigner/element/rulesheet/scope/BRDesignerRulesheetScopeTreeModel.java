/*
 * Presents the rulesheet's scope section to a Swing tree by asking the asset model API on every
 * call. No nodes are cached, and each query asks for a node's children again with the flag set to
 * true. The root is the scope section's root node, and child order is the order of the list the
 * API returns.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeSection;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTreeModel;

/**
 * Tree model as data model of the scope tree.
 * 
 */
public class BRDesignerRulesheetScopeTreeModel extends ABRDesignerRulesheetComponentTreeModel {

  public BRDesignerRulesheetScopeTreeModel(ABRDesignerRulesheetTreeComponent pController) {
    super(pController);
  }

  /**
   * Returns null, giving an empty tree, when there is no API or no scope section.
   */
  public Object getRoot() {
    IRulesheetTableModelAPI api = getAssetModelAPI();
    
    if (null != api) {
      ScopeSection scopeSection = api.findScopeSection();
      
      if (null != scopeSection) {
        return scopeSection.getRootNode();
      }
    }
    
    return null;
  }

  public Object getChild(Object pParent, int pIndex) {
    // An index beyond the API's list throws from the list.
    return getAssetModelAPI().getScopeNodeChildren((ScopeNode) pParent, true).get(pIndex);
  }

  public int getChildCount(Object pParent) {
    return getAssetModelAPI().getScopeNodeChildren((ScopeNode) pParent, true).size();
  }

  public boolean isLeaf(Object pNode) {
    // A node counts as a leaf only when the API lists no children for it.
    return 0 == getChildCount(pNode);
  }

  /**
   * Compares by identity, not equals. The counter starts at -1 and is incremented before the test,
   * so the first child gives 0. It returns -1 for null arguments or an unknown child, and the
   * scope tree's selection restore stops at that value.
   */
  public int getIndexOfChild(Object pParent, Object pChild) {
    if (null == pParent || null == pChild)
      return -1;
    
    int result = -1;
    
    for (Object child : getAssetModelAPI().getScopeNodeChildren((ScopeNode) pParent, true)) {
      result++;

      if (pChild == child)
        return result;
    }
    
    return -1;
  }
}
