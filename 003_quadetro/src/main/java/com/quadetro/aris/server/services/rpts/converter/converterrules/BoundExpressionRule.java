/*
 * Translates a bound expression tree node into a JavaScript call to __getLBound or __getUBound
 * that takes the converted array object expression and a dimension. applyRule first sorts the
 * node's children into one object expression and an optional dimension expression. It converts
 * each of them through the shared rules dispatcher, then picks the helper name from the node's
 * mode. When there is no dimension child the literal 1 is passed, so an upper bound query with
 * only an object child yields "__getUBound(<obj>, 1)".
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BoundExpressionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;

public class BoundExpressionRule
	extends ConverterRuleBase
	implements ConverterRule
{
	public BoundExpressionRule(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		super(theRules, state, ConverterRule.BOUNDEXPRESSION);
	}

	public ResultCodeElement applyRule(ArisVBTree node)
		throws ConverterException
	{
		BoundExpressionNode bound = (BoundExpressionNode)node;
		ArisVBTree         curNode;
		ExprNode           dimsExpr = null;
		ObjExprNode        objExpr = null;
		// Every child must be node type 201 (cast to ObjExprNode) or 200 (cast to ExprNode), and
		// each may appear at most once. Any other type, or a second child of the same type, aborts
		// conversion with a ConverterException.
		for (curNode = (ArisVBTree)node.getFirstChild(); curNode != null; curNode = (ArisVBTree)curNode.getNextSibling())
		{
			switch (curNode.getTreeNodeType())
			{
			case 201:
				if (objExpr == null)
				{
					objExpr = (ObjExprNode)curNode;
				}
				else
				{
					throw new ConverterException("expected only one object expression node, but found second one");
				}
				break;

			case 200:
				if (dimsExpr == null)
				{
					dimsExpr = (ExprNode)curNode;
				}
				else
				{
					throw new ConverterException("expected only one array dims node, but found second one");
				}
				break;

			default:
				throw new ConverterException("unexpected node type #" + curNode.getTreeNodeType());
			}
		}
		
		ComplexResultCodeElement resultCode = new ComplexResultCodeElement();
		
		ResultCodeElement realDimsExpr = null;

		// The dimension is converted before the object expression, so any state changes made by
		// converting the dimension happen first.
		if (dimsExpr != null)
		{
			realDimsExpr = rules.applyRule(dimsExpr);
		}
		else
		{
			realDimsExpr = new SimpleResultCodeElement("1");
		}

		// objExpr is still null here if no type 201 child was found, and it is passed to
		// rules.applyRule as it is.
		ResultCodeElement realObjExpr = rules.applyRule(objExpr);
		
		// Mode 2 selects the lower-bound helper and mode 1 the upper-bound helper. Both emit the
		// same argument order, object first and dimension second. Any other mode throws.
		switch (bound.getMode())
		{
		case 2:
			resultCode.appendString("__getLBound(");
			resultCode.appendElement(realObjExpr);
			resultCode.appendString(", ");
			resultCode.appendElement(realDimsExpr);
			resultCode.appendString(")");
			break;
		case 1:
			resultCode.appendString("__getUBound(");
			resultCode.appendElement(realObjExpr);
			resultCode.appendString(", ");
			resultCode.appendElement(realDimsExpr);
			resultCode.appendString(")");
			break;
		default:
			throw new ConverterException("Illegal bound expression mode #" + bound.getMode());
		}

		return (resultCode);
	}
}
