/*
 * Edge symbol for ruleflow decisions that remembers the FlowEdge it last built a presentation for
 * and otherwise relies on the base class. Each create call overwrites the stored edge, and
 * getDecisionEdge returns null until the first call.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class BRDesignerRuleflowDecisionEdge extends ABRDesignerRuleflowSymbol {
	private FlowEdge mEdge = null;

	public BRDesignerRuleflowDecisionEdge(BRDesignerRuleflow controller) {
		super(controller);
	}
	
	@Override
	public EdgePresentation createEdgePresentation(
			IEdgePresentationCreateData edgePresentationCreateData,
			FlowEdge nodeObject) {
		// Stored before delegating, so the field is already set even if the base creation then
		// throws.
		mEdge = nodeObject;
		return super.createEdgePresentation(edgePresentationCreateData, mEdge);
	}

	public FlowEdge getDecisionEdge() {
		return mEdge;
	}
}
