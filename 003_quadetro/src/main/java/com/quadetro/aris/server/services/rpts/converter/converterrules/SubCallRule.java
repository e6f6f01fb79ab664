/*
 * Converts a sub call node into one generated statement line. If a function-call expression child
 * is present, it is emitted on its own followed by a semicolon. Otherwise the object expression is
 * converted while converterState is flagged for sub-call, function-call and left-value evaluation,
 * which yields the called name. That name is looked up to find the declared parameters, and the
 * arguments are then written in parentheses, with by-reference ones going through the
 * call-by-reference evaluator. The sub-call arguments stored in converterState are cleared at the
 * end.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Function;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.Parameter;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayOrFuncCallExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.SubCallNode;

import java.util.Iterator;
import java.util.Vector;

public class SubCallRule extends ConverterRuleBase implements ConverterRule
{
	public SubCallRule(ArisVBToJSConverterRules parent, ConverterState converterState)
	{
		super(parent, converterState, 49);
	}

	public ResultCodeElement applyRule(ArisVBTree node) throws ConverterException
	{
		SubCallNode subCallNode = (SubCallNode)node;
		ObjExprNode objExprNode = null;
		ArrayOrFuncCallExprNode funcCallExpr = null;
		Vector arguments = null;

		ArisVBTree child = (ArisVBTree)subCallNode.getFirstChild();
		while (child != null)
		{
			switch (child.getTreeNodeType())
			{
				// Argument expressions are kept in tree order; arguments stays null when there are
				// none.
				case 200:
					if (arguments == null)
					{
						arguments = new Vector();
					}
					arguments.add(child);
					break;
					
				case 201:
					if (objExprNode == null)
					{
						objExprNode = (ObjExprNode)child;
					}
					else
					{
						throw new ConverterException("expected only one object expression node, but found second one");
					}
					break;

				// If several such children appear, the last one is used.
				case 214:
					funcCallExpr = (ArrayOrFuncCallExprNode)child;
					break;

				default:
					// other nodes are ignored
					break;
			}
			
			child = (ArisVBTree)child.getNextSibling();
		}

		// This path takes priority, and any object expression or arguments collected above are not
		// emitted.
		if (funcCallExpr != null)
		{
			ComplexResultCodeElement result = new ComplexResultCodeElement();
			result.appendString(converterState.getCurrentTab());
			result.appendElement(rules.applyRule(funcCallExpr));
			result.appendString(";\r\n");
			
			return result;
		}

		if (objExprNode == null)
		{
			throw new ConverterException("missing object expression");
		}
		
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		result.appendString(converterState.getCurrentTab());
		
		// The arguments and flags are put in place before the object expression is converted; the
		// end calls below undo them, and endSubCallObjExprEvaluation returns the name the object
		// expression resolved to.
		converterState.beginSubCallObjExprEvaluation();
		converterState.setSubCallArguments(arguments);
		converterState.startEvaluatingFuncCall();
		converterState.startEvaluatingLeftValue();
		
		result.appendElement(rules.applyRule(objExprNode));
		
		converterState.endEvaluatingLeftValue();
		String funcName = converterState.endSubCallObjExprEvaluation();
		converterState.endEvaluatePropertyAsFunction();
		
		// Stays null when the name is unknown or not a function, and then every argument is
		// converted by value.
		Parameter[] parameter = null;
		if (funcName != null)
		{
			Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(funcName);
			// data type 19 denotes a function
			if (identifier != null && identifier.getDataType() != null && identifier.getDataType().getType() == 19)
			{
				FunctionType type = (FunctionType)((Function)identifier).getDataType();
				parameter = type.getParameters();
			}
		}

		// The argument list is left out when the object expression already rendered a call and
		// there are no arguments, or when the state reports the arguments as already handled.
		if ((converterState.lastObjExprWasFuncCall() && (arguments == null || arguments.size() == 0)) || converterState.areSetArgumentsAlreadyHandled())
		{
			result.appendString(";\r\n");
		}
		else
		{
			result.appendString("(");
			
			if (arguments != null)
			{
				Iterator it = arguments.iterator();
				int counter = 0;
				while (it.hasNext())
				{
					// Arguments match parameters by position: with three arguments and two
					// parameters, the third gets null and is converted as an ordinary value.
					Parameter curParam = parameter == null || counter >= parameter.length ? null : parameter[counter];
					
					ExprNode argumentNode = (ExprNode)it.next();
					
					if (counter++ > 0)
					{
						result.appendString(", ");
					}
					
					// Each argument is converted inside its own element stack, started and ended
					// around it.
					converterState.getElementExpressionStack().startNewElementStack();
					
					if (curParam != null && curParam.isCallByReference())
					{
						result.appendElement(rules.getCallByReferenceEvaluator().handleCallByReferenceActParam(curParam, argumentNode));
					}
					else
					{
						result.appendElement(rules.applyRule(argumentNode));
					}
					
					converterState.getElementExpressionStack().endElementStack();
				}
			}
											
			result.appendString(");\r\n");
		}
		
		// Cleared after the statement so that later sub calls do not see these arguments.
		converterState.endEvaluatingFuncCall();
		converterState.setSubCallArguments(null);
		
		return result;
	}
}
