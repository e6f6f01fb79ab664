/*
 * Rulesheet node symbol that remembers the FlowShape it last built a presentation for and
 * otherwise relies on the base class. Each create call overwrites the stored shape, and
 * getActivityShape returns null until the first call.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class BRDesignerRuleflowRulesheet extends ABRDesignerRuleflowSymbol {
	private FlowShape mActivityShape = null;

	public BRDesignerRuleflowRulesheet(BRDesignerRuleflow controller) {
		super(controller);
	}

	@Override
	public NodePresentation createNodePresentation(
			INodePresentationCreateData presentationCreateData,
			FlowShape nodeObject) {
		// Stored before delegating, so the field is already set even if the base creation then
		// throws.
		mActivityShape = nodeObject;
		return super.createNodePresentation(presentationCreateData, mActivityShape);
	}

	public FlowShape getActivityShape() {
		return mActivityShape;
	}
}
