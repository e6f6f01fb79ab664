/*
 * Swing panel that shows a rulesheet element with a BorderLayout; both getters cast the stored
 * controller, which the constructor only accepts as a BRDesignerRulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;

import java.awt.BorderLayout;

public class BRDesignerRulesheetView extends
			ABRDesignerElementView {

	public BRDesignerRulesheetView(BRDesignerRulesheet brdRuleSheetController) {
		super(brdRuleSheetController);

		this.setLayout(new BorderLayout());
	}

	@Override
	public BRDesignerRulesheet getController() {
		return (BRDesignerRulesheet)super.getController();
	}
	
	public BRDesignerRulesheet getRulesheet() {
		return (BRDesignerRulesheet)this.mController;
	}


}
