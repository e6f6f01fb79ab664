/*
 * Tree model counterpart of the rulesheet table model. It hands the owner to ABRDesignerTreeModel
 * and keeps its own typed reference, which getBusinessRulesLogic follows to the rulesheet on each
 * call.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;

public abstract class ABRDesignerRulesheetComponentTreeModel extends ABRDesignerTreeModel {
	protected ABRDesignerRulesheetTreeComponent mTreeModelOwner;
	
	public ABRDesignerRulesheetComponentTreeModel(ABRDesignerRulesheetTreeComponent treeModelOwner) {
		super(treeModelOwner);
		this.mTreeModelOwner = treeModelOwner;
	}
	
	public IRulesheetTableModelAPI getBusinessRulesLogic() {
		return mTreeModelOwner.getRulesheet().getBusinessRulesLogic();
	}
}
