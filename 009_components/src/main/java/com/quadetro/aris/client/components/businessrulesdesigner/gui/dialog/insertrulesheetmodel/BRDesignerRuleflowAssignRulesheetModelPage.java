/*
 * Dialog page that lets the user pick a model in a browser control. The browser works in the
 * database context of the connected ruleflow node, and its handler limits selection to the type
 * numbers in ALLOWED_MODELS. An info label sits above the browser.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.insertrulesheetmodel;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDefaultDialogPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.BRDesignerBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerRuleflowAssignRulesheetModelPage extends ABRDesignerDefaultDialogPage
{
	// model type numbers that may be selected in the browser
	private static int[] ALLOWED_MODELS = new int[] {215};

	public BRDesignerRuleflowAssignRulesheetModelPage(BRDesignerComponent pComp, INodeId pConnectedRuleflowId)
	{
		// pConnectedRuleflowId must not be null, because its database context is read here;
		// mBrowser is the field inherited from the base page.
		mBrowser = new ABrowserControl(pComp, new BRDesignerBrowserControlHandler(this, ALLOWED_MODELS), pConnectedRuleflowId.getDatabaseContext());

		IResourceBundle bundle = pComp.getResourceBundle();
		ALabelPanel model = new ALabelPanel(bundle);

		// The label only stretches horizontally, while the browser grows in both directions and so
		// takes up any extra space in the dialog.
		model.add(new ALabel(bundle.getString("BRDESIGNER.Dialog.InsertRulesheetModel.InfoLineText.DBI")), AResizing.HORIZONTAL);
		model.add(mBrowser, AResizing.BOTH);

		m_Panel.add(model);
	}

	@Override
	public String getHelpId()
	{
		return "HID_ASSIGN_RULESHEETMODEL_PAGE.HLP";
	}
}
