/*
 * Rulesheet component view that also exposes its BRDesignerTree through getTree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;

public interface IBRDesignerRulesheetComponentTreeView extends
		IBRDesignerRulesheetComponentView {
	public abstract BRDesignerTree getTree();
}
