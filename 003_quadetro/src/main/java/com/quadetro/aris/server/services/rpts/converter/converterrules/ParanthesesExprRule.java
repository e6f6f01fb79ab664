/*
 * Converts a parentheses expression by passing its first child through the shared rules and
 * wrapping that child's code in one pair of parentheses.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ParenthesExprNode;

/**
 * Rule parsing a parentheses expression. 
 */
public class ParanthesesExprRule extends ConverterRuleBase implements ConverterRule {

  public ParanthesesExprRule(ArisVBToJSConverterRules theRules, 
		                          ConverterState theConverterState) {
	super(theRules, theConverterState, 29);
  }
	
  public ResultCodeElement applyRule(ArisVBTree theTree) throws ConverterException {
	ParenthesExprNode parenthesNode = (ParenthesExprNode)theTree;
	ResultCodeElement nodeRes = null;
	  
	// Only the first child is converted; any further siblings are ignored.
	ArisVBTree curChildNode = (ArisVBTree)parenthesNode.getFirstChild();
	  
	if (curChildNode!=null) {
	  nodeRes = rules.applyRule(curChildNode);
	}
	 
	// With no child, or when the child's rule yields null, null is returned instead of an empty
	// pair of parentheses. A child producing a + b becomes (a + b).
	if (nodeRes!=null) {
	  ComplexResultCodeElement parentheses = new ComplexResultCodeElement(); 
	  parentheses.appendString("(");
	  parentheses.appendElement(nodeRes);
	  parentheses.appendString(")");
		  
	  nodeRes = parentheses;
	}
	  
	return nodeRes;
   }
}
