/*
 * Converts a select-case tree node into generated text, either as a switch statement or as an
 * if/else-if chain, depending on whether any case condition is ranged. applyRule sorts the node's
 * children, then walks the collected case nodes in order. It passes each one to evaluateSimpleCase
 * for the switch form or to evaluateComplexCase for the chain form, where condition nodes become
 * SimpleCaseCondition or RangedCaseCondition objects that build the comparison text. Nested pieces
 * such as expressions and bodies go back through rules.applyRule. Indentation comes from the
 * shared converterState current tab, which each block widens by two spaces and restores after its
 * contents.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CaseConditionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CaseElseBodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CaseNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class SelectCaseStatementRule extends ConverterRuleBase implements ConverterRule
{
	/**
	 * Condition kinds reported by getConditionType of the inner condition classes.
	 */
	private static final int CCT_SIMPLE = 1;
	private static final int CCT_RANGED = 2;
	
	public SelectCaseStatementRule(ArisVBToJSConverterRules parent, ConverterState converterState)
	{
		super(parent, converterState, 47);
	}

	public ResultCodeElement applyRule(ArisVBTree node) throws ConverterException
	{
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		
		CaseElseBodyNode caseElseNode = null;
		ExprNode selectExpr = null;
		// Holds type 70 and type 90 children in their tree order, so the type 90 nodes are emitted
		// between the cases they sat among.
		Vector children = new Vector();
		boolean isFastSwitch = true;
		
		ArisVBTree child = (ArisVBTree)node.getFirstChild();
		while (child != null)
		{
			switch (child.getTreeNodeType())
			{
				case 70:
					
					children.add(child);
					
					// we can use a fast switch statement if all conditions are simple case conditions
					if (isFastSwitch)
					{
						isFastSwitch = checkIfSimpleCaseCondition((CaseNode)child);
					}
					
					break;
					
				case 72:
					
					// At most one else node and one select expression are allowed; a second of
					// either aborts the conversion.
					if (caseElseNode == null)
					{
						caseElseNode = (CaseElseBodyNode)child;
					}
					else
					{
						throw new ConverterException("expected only one case else node, but found second one");
					}
					
					break;
					
				case 200:
					if (selectExpr == null)
					{
						selectExpr = (ExprNode)child;
					}
					else
					{
						throw new ConverterException("expected only one select expression, but found second one");
					}
					
					break;
				case 90:
					
					children.add(child);
					
					break;
				
					// Any other child type aborts the conversion, so a new child kind must be
					// handled here and in both emission loops below.
					default: throw new ConverterException("unexpected tree node with type #"+child.getTreeNodeType());
			}
			
			child = (ArisVBTree)child.getNextSibling();
		}
		
		// Checked only after the loop, so the select expression may sit anywhere among the
		// children.
		if (selectExpr == null)
		{
			throw new ConverterException("missing select expression");
		}
		
		if (isFastSwitch)
		{
			// The switch header goes at the outer tab and the case labels one level deeper; that
			// deeper tab stays in force for every case and is restored only at the closing brace.
			String oldCurrentTab = converterState.getCurrentTab();
			
			result.appendString(oldCurrentTab+"switch(");
			result.appendElement(rules.applyRule(selectExpr));
			result.appendString(") {\r\n");
			converterState.setCurrentTab(oldCurrentTab+"  ");
			
			// handle case conditions
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				ArisVBTree caseNode = (ArisVBTree)it.next();
				switch (caseNode.getTreeNodeType())
				{
					case 90:
						result.appendElement(rules.applyRule(caseNode));
						break;
					case 70:
						result.appendElement(evaluateSimpleCase((CaseNode)caseNode));
						break;
					default:
						throw new ConverterException("unexpected tree node with type #"+caseNode.getTreeNodeType());
				}
			}
			
			// handle case else node
			if (caseElseNode != null)
			{
				String tmpCurrentTab = converterState.getCurrentTab();
				// The else body is indented one level further; the tab is not reset after it
				// because the restore just below sets it back to the outer value.
				result.appendString(tmpCurrentTab+"default:\r\n");
				converterState.setCurrentTab(tmpCurrentTab+"  ");
				result.appendElement(evaluateCaseElse(caseElseNode));
			}
			
			converterState.setCurrentTab(oldCurrentTab);
			result.appendString(oldCurrentTab+"}\r\n");
		}
		else
		{
			// In chain form the first case opens with if and every later one with else if, so
			// isFirst flips only after a type 70 node, and type 90 nodes in between leave it
			// unchanged.
			boolean isFirst = true;
			
			// handle case conditions
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				ArisVBTree caseNode = (ArisVBTree)it.next();
				switch (caseNode.getTreeNodeType())
				{
					case 90:
						result.appendElement(rules.applyRule(caseNode));
						break;
					case 70:
						result.appendElement(evaluateComplexCase(selectExpr, (CaseNode)caseNode, isFirst));
						isFirst = false;
						break;
					default:
						throw new ConverterException("unexpected tree node with type #"+caseNode.getTreeNodeType());
				}
			}
			
			// handle case else node
			if (caseElseNode != null)
			{
				String tmpCurrentTab = converterState.getCurrentTab();
				// Two cases and an else give if(...) {...}, else if(...) {...}, else {...}, each
				// block closed on its own line.
				result.appendString(tmpCurrentTab+"else {\r\n");
				converterState.setCurrentTab(tmpCurrentTab+"  ");
				result.appendElement(evaluateCaseElse(caseElseNode));
				converterState.setCurrentTab(tmpCurrentTab);
				result.appendString(tmpCurrentTab+"}\r\n");
			}
		}
		
		return result;
	}

	/**
	 * Looks only at the type 71 children of one case node: returns false at the first ranged one,
	 * and true otherwise, including when the case has no conditions.
	 */
	private boolean checkIfSimpleCaseCondition(CaseNode caseNode)
	{
		ArisVBTree child = (ArisVBTree)caseNode.getFirstChild();
		while (child != null)
		{
			switch (child.getTreeNodeType())
			{
				case 71:
					if (((CaseConditionNode)child).isRangedCondition())
					{
						return false;
					}
					break;
			}
			
			child = (ArisVBTree)child.getNextSibling();
		}
		
		return true;
	}
	
	/**
	 * Emits one switch arm: a case with conditions 1 and 2 and a body yields the lines case 1:,
	 * case 2:, the body two spaces deeper, then break; at the current tab.
	 */
	private ResultCodeElement evaluateSimpleCase(CaseNode caseNode) throws ConverterException
	{
		BodyNode bodyNode = null;
		Vector conditions = new Vector();
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		
		ArisVBTree child = (ArisVBTree)caseNode.getFirstChild();
		while (child != null)
		{
			switch (child.getTreeNodeType())
			{
				case 42:
					if (bodyNode == null)
					{
						bodyNode = (BodyNode)child;
					}
					else
					{
						throw new ConverterException("expected only one body node in case, but found second one");
					}
					break;
				
				case 71:
					conditions.add(child);
					break;
				
				// Converted as soon as it is met, so its text lands ahead of the case labels added
				// after the loop.
				case 90:
					result.appendElement(rules.applyRule(child));
					break;
				
				default:
					throw new ConverterException("unexpected tree node with type #"+child.getTreeNodeType());
			}
			
			child = (ArisVBTree)child.getNextSibling();
		}
		
		// A case without conditions can produce no label, so it is rejected; the body is optional,
		// and an empty arm still gets its break;.
		if (conditions.size() == 0)
		{
			throw new ConverterException("missing case condition");
		}
		
		String oldCurrentTab = converterState.getCurrentTab();
		
		result.appendElement(evaluateSimpleCaseConditions(conditions));
		
		if (bodyNode != null)
		{
			converterState.setCurrentTab(oldCurrentTab+"  ");
			result.appendElement(rules.applyRule(bodyNode));
			converterState.setCurrentTab(oldCurrentTab);
		}
		
		result.appendString(oldCurrentTab+"break;\r\n");
		
		return result;
	}
	
	/**
	 * Runs the same child scan as evaluateSimpleCase, but passes the condition nodes on so that
	 * ranged and simple conditions can be mixed within one arm.
	 */
	private ResultCodeElement evaluateComplexCase(ExprNode selectExpr, CaseNode caseNode, boolean isFirst) throws ConverterException
	{
		BodyNode bodyNode = null;
		Vector conditions = new Vector();
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		
		ArisVBTree child = (ArisVBTree)caseNode.getFirstChild();
		while (child != null)
		{
			switch (child.getTreeNodeType())
			{
				case 42:
					if (bodyNode == null)
					{
						bodyNode = (BodyNode)child;
					}
					else
					{
						throw new ConverterException("expected only one body node in case, but found second one");
					}
					break;
				
				case 71:
					conditions.add(child);
					break;
				
				case 90:
					result.appendElement(rules.applyRule(child));
					break;
				
				default:
					throw new ConverterException("unexpected tree node with type #"+child.getTreeNodeType());
			}
			
			child = (ArisVBTree)child.getNextSibling();
		}
		
		if (conditions.size() == 0)
		{
			throw new ConverterException("missing case condition");
		}
		
		return evaluateCaseWithRangedCaseConditions(selectExpr, conditions, bodyNode, isFirst);
	}
	
	/**
	 * Builds one if or else if block by joining the condition texts with ||: conditions a and b
	 * plus a ranged c to d give if(s == a || s == b || __inCaseRange(s, c, d)) {, where s is the
	 * converted select expression, written again in every term.
	 */
	private ResultCodeElement evaluateCaseWithRangedCaseConditions(ExprNode selectExpr, Collection caseConditions, BodyNode bodyNode, boolean isFirst) throws ConverterException
	{
		Vector conditions = new Vector();
		
		// create list of all conditions
		Iterator it = caseConditions.iterator();
		while (it.hasNext())
		{
			CaseCondition cc = null;
			
			ExprNode lowerExpr = null;
			ExprNode upperExpr = null;
			
			CaseConditionNode caseCond = (CaseConditionNode)it.next();
			ArisVBTree child = (ArisVBTree)caseCond.getFirstChild();
			while (child != null)
			{
				switch (child.getTreeNodeType())
				{
					// The first expression child is the value or lower bound and the second is the
					// upper bound; a third one aborts.
					case 200:
						if (lowerExpr == null)
						{
							lowerExpr = (ExprNode)child;
						}
						else if (upperExpr == null)
						{
							upperExpr = (ExprNode)child;
						}
						else
						{
							throw new ConverterException("expected only one or two expression in case condition, but found third one");
						}
						break;
						
					default:
						throw new ConverterException("unexpected tree node with type #"+child.getTreeNodeType());
				}
				
				child = (ArisVBTree)child.getNextSibling();
			}
			
			// A ranged condition needs both bounds; a simple one uses only the first expression,
			// and if that is missing the error surfaces later in SimpleCaseCondition.evaluate.
			if (caseCond.isRangedCondition())
			{
				if (lowerExpr == null)
				{
					throw new ConverterException("missing lower bound expression in ranged case condition");
				}
				else if (upperExpr == null)
				{
					throw new ConverterException("missing upper bound expression in ranged case condition");
				}
				
				cc = new RangedCaseCondition(lowerExpr, upperExpr);
			}
			else
			{
				cc = new SimpleCaseCondition(lowerExpr);
			}
			
			conditions.add(cc);
		}
		
		// we need the if and else sections with ranged case conditions
		String oldCurrentTab = converterState.getCurrentTab();
		
		it = conditions.iterator();
		
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		
		result.appendString(oldCurrentTab+(isFirst?"":"else ")+"if(");
		
		for (int i=0; it.hasNext();)
		{
			CaseCondition cc = (CaseCondition)it.next();
			
			// i counts the terms written so far, so the separator goes before every term except
			// the first.
			if (++i > 1)
			{
				result.appendString(" || ");
			}
			
			result.appendElement(cc.evaluate(selectExpr));
		}
		
		result.appendString(") {\r\n");
		
		if (bodyNode != null)
		{
			converterState.setCurrentTab(oldCurrentTab+"  ");
			result.appendElement(rules.applyRule(bodyNode));
			converterState.setCurrentTab(oldCurrentTab);
		}
		
		result.appendString(oldCurrentTab+"}\r\n");
		
		return result;
	}
	
	/**
	 * Writes one case label per condition at the current tab, in order; only simple conditions
	 * with exactly one expression child are accepted, and anything else throws.
	 */
	private ResultCodeElement evaluateSimpleCaseConditions(Collection conditions) throws ConverterException
	{
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		
		String oldCurrentTab = converterState.getCurrentTab();
		
		Iterator it = conditions.iterator();
		while (it.hasNext())
		{
			CaseConditionNode caseCond = (CaseConditionNode)it.next();
			if (caseCond.isRangedCondition())
			{
				throw new ConverterException("can't handle ranged case conditions in this function");
			}
			
			ExprNode condExpr = null;
			
			ArisVBTree child = (ArisVBTree)caseCond.getFirstChild();
			while (child != null)
			{
				switch (child.getTreeNodeType())
				{
					case 200:
						if (condExpr == null)
						{
							condExpr = (ExprNode)child;
						}
						else
						{
							throw new ConverterException("expected only one expression in simple case condition, but found second one");
						}
						break;
						
					default:
						throw new ConverterException("unexpected tree node with type #"+child.getTreeNodeType());
				}
				
				child = (ArisVBTree)child.getNextSibling();
			}
			
			if (condExpr == null)
			{
				throw new ConverterException("missing condition expression in simple case condition");
			}
			
			result.appendString(oldCurrentTab+"case ");
			result.appendElement(rules.applyRule(condExpr));
			result.appendString(":\r\n");
		}
		
		return result;
	}
	
	/**
	 * Condition objects built for one case arm; evaluate returns the test text for the given
	 * select expression.
	 */
	private abstract class CaseCondition
	{
		abstract int getConditionType();
		
		abstract ResultCodeElement evaluate(ExprNode selectExpr) throws ConverterException;
	}
	
	private final class SimpleCaseCondition extends CaseCondition
	{
		private ExprNode condExprNode;
	
		private SimpleCaseCondition(ExprNode condExprNode)
		{
			this.condExprNode = condExprNode;
		}
		
		int getConditionType()
		{
			return CCT_SIMPLE;
		}
		
		/**
		 * Produces s == v, with both sides converted through rules.
		 */
		ResultCodeElement evaluate(ExprNode selectExpr) throws ConverterException
		{
			if (condExprNode == null)
			{
				throw new ConverterException("condition expression is null for ranged case condition");
			}
			
			ComplexResultCodeElement result = new ComplexResultCodeElement();
			result.appendElement(rules.applyRule(selectExpr));
			result.appendString(" == ");
			result.appendElement(rules.applyRule(condExprNode));
			
			return result;
		}
	}
	
	private final class RangedCaseCondition extends CaseCondition
	{
		private ExprNode lowerBoundExpr;
		private ExprNode upperBoundExpr;

		private RangedCaseCondition(ExprNode lowerBoundExpr, ExprNode upperBoundExpr)
		{
			this.lowerBoundExpr = lowerBoundExpr;
			this.upperBoundExpr = upperBoundExpr;
		}
		
		int getConditionType()
		{
			return CCT_RANGED;
		}
		
		/**
		 * Produces __inCaseRange(s, low, high), with the bounds in the order they appeared in the
		 * tree.
		 */
		ResultCodeElement evaluate(ExprNode selectExpr) throws ConverterException
		{
			if (lowerBoundExpr == null)
			{
				throw new ConverterException("lower bound expression is null for ranged case condition");
			}
			else if (upperBoundExpr == null)
			{
				throw new ConverterException("upper bound expression is null for ranged case condition");
			}
			
			ComplexResultCodeElement result = new ComplexResultCodeElement();
			result.appendString("__inCaseRange(");
			result.appendElement(rules.applyRule(selectExpr));
			result.appendString(", ");
			result.appendElement(rules.applyRule(lowerBoundExpr));
			result.appendString(", ");
			result.appendElement(rules.applyRule(upperBoundExpr));
			result.appendString(")");
			
			return result;
		}
	}
	
	/**
	 * Converts each child of the else node in order with no wrapping; the caller sets the
	 * indentation and, in chain form, the braces.
	 */
	private ResultCodeElement evaluateCaseElse(CaseElseBodyNode caseElseNode) throws ConverterException
	{
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		
		ArisVBTree child = (ArisVBTree)caseElseNode.getFirstChild();
		while (child != null)
		{
			result.appendElement(rules.applyRule(child));
			child = (ArisVBTree)child.getNextSibling();
		}		
		
		return result;
	}	
}
