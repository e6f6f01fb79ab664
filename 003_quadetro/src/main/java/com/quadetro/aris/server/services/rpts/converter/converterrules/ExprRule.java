/*
 * Converts a VB expression node by passing its first child to the shared rules dispatcher and
 * returning that child's result. Afterwards it leaves a scope on the element expression stack held
 * in the shared converter state.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

/******************************************************************************
 * ExprRule implements a ArisVBToJSConverterRule which does the
 * translation from an expression in VB into the corresponding expression
 * in JavaScript.
 */
public class ExprRule extends ConverterRuleBase implements ConverterRule
  {
	/**
	 * Registers this rule for tree node type 20.
	 */
	public ExprRule(	ArisVBToJSConverterRules converterRules,
										ConverterState             converterState)
		{
		// 20: expression node type
		super(converterRules, converterState, 20);
		}
		
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    ExprNode  exprNode = (ExprNode)vbTree;
    
    ResultCodeElement result = null;

		// Only the first child is converted and any further siblings are ignored; with no child,
		// the result stays null.
		ArisVBTree resultNode = (ArisVBTree)exprNode.getFirstChild();
		if (resultNode != null)
			{
			result = rules.applyRule(resultNode);
			}

		// Runs whether or not a child existed, so every call leaves one element expression scope.
		converterState.getElementExpressionStack().leaveScope();

		return result;
    }
  }
