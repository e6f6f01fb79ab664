/*
 * Thin view for the ruleflow symbol bar that passes the controller and the wrapped Swing component
 * to the shared ruleflow view base. Its getSwingComponent override only delegates to the base, so
 * its behaviour matches the parent.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbolbar;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.ABRDesignerRuleflowComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.view.ABRDesignerRuleflowComponentView;

import javax.swing.JComponent;

public class BRDesignerRuleflowSymbolBarView extends
		ABRDesignerRuleflowComponentView {

	public BRDesignerRuleflowSymbolBarView(
			ABRDesignerRuleflowComponent controller, JComponent swingComponent) {
		super(controller, swingComponent);
	}

	@Override
	public JComponent getSwingComponent() {
		return super.getSwingComponent();
	}

}
