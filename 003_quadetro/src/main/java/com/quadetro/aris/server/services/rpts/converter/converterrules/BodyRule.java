/*
 * Converts a statement body by running each child node through rules.applyRule in order and
 * appending the results. Children whose rule returns null contribute nothing, and a body with no
 * children yields an empty ComplexResultCodeElement.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;

public class BodyRule extends ConverterRuleBase implements ConverterRule {

	public BodyRule(ArisVBToJSConverterRules arisVBToJSConverterRules,
			        ConverterState converterState) {
		super(arisVBToJSConverterRules, converterState, 40);
	}

	/**
	 * -> ^(BODY statement*)
	 */
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
		
		// The cast requires the node to be a BodyNode and throws ClassCastException otherwise.
		BodyNode myTree = (BodyNode)tree;
		
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		ResultCodeElement newResult;
		ArisVBTree child = (ArisVBTree)myTree.getFirstChild();
		while (child != null) {
			newResult = rules.applyRule(child);
			if (newResult!=null) {
				result.appendElement(newResult);
			}
			child = (ArisVBTree)child.getNextSibling();
		}
		return result;
	}

}
