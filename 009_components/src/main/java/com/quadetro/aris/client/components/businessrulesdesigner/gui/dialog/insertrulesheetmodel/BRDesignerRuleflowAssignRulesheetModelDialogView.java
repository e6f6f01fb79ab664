/*
 * Dialog view for assigning a rulesheet model to a ruleflow; it builds the assignment page for the
 * given ruleflow node and hands it to the shared dialog base with its title resource key.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.insertrulesheetmodel;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDialogView;
import com.quadetro.aris.client.framework.identification.INodeId;

public class BRDesignerRuleflowAssignRulesheetModelDialogView extends ABRDesignerDialogView
{
	public BRDesignerRuleflowAssignRulesheetModelDialogView(BRDesignerComponent pComp, INodeId pConnectedRuleflowId)
	{
		super(pComp, new BRDesignerRuleflowAssignRulesheetModelPage(pComp, pConnectedRuleflowId), "BRDESIGNER.Dialog.InsertRulesheetModel.Title.DBT");
	}
}
