/*
 * Supplies a node's tooltip by asking the controller's diagram model API for the tooltip of the
 * activity shape behind the presentation.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class BRDesignerRuleflowToolTipHandler extends DefaultToolTipHandler
{
	private BRDesignerRuleflow mControler;

	public BRDesignerRuleflowToolTipHandler(Presentation aPresentation, BRDesignerRuleflow aControler)
	{
		super(aPresentation);
		mControler = aControler;
	}

	public String getToolTipText(DesignerMouseEvent aMouseEvent)
	{
		// The mouse position is not used, so the text is the same anywhere over the node. Native
		// data other than an ActivityShape throws ClassCastException.
		return mControler.getSecondaryBusinessRulesLogic()
				.getToolTip((ActivityShape) getPresentation().getNativeDataHandler().getNativeData());

	}

}
