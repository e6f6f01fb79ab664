/*
 * Turns a VB assignment node into one JavaScript statement line prefixed with the current tab.
 * applyRule finds the LValue (51) and optional RValue (52) children, then the ObjExpr under the
 * first and the Expr under the second. It converts the left side with the left-value flag on and
 * the right side with it off, and the assignment flag spans both. When the left side is a var or
 * param, it is registered with the call-by-reference evaluator, and its declared type picks a
 * conversion helper that wraps the right side.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.FixedLengthStringType;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.LValueNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.RValueNode;

public class AssignmentRule extends ConverterRuleBase implements ConverterRule {

	public AssignmentRule(ArisVBToJSConverterRules arisVBToJSConverterRules,
			              ConverterState converterState) {
		super(arisVBToJSConverterRules, converterState, 42);
	}

	/**
	 * 	 -> ^(ASSIGNMENT lvalue rvalue?)
	 *   lvalue: obgexpr
	 *   rvalue: EXPR
	 */
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
		
		ObjExprNode leftValueObjExprNode = null;
		ExprNode rightValueExprNode = null;
		LValueNode leftValueNode = null;
		RValueNode rightValueNode = null;
		VarParamBase identifierL = null;
		
		// A later child of the same type overwrites an earlier one; any other child type throws.
		ArisVBTree child = (ArisVBTree)tree.getFirstChild();
		while (child != null) {
			switch(child.getTreeNodeType()) {
			case 51:
				leftValueNode = (LValueNode)child;
				break;
			case 52:
				rightValueNode = (RValueNode)child;
				break;
			default:
				throw new ConverterException("Unexpected tree node with type #"+child.getTreeNodeType());
			}
			child = (ArisVBTree)child.getNextSibling();
		}

		if (leftValueNode == null) {
			throw new ConverterException("Error in abstract syntax tree: missing LValue Node in assignment.");
		}
		
		// get left hand side object expression
		child = (ArisVBTree)leftValueNode.getFirstChild();
		// Only the first ObjExpr (type 201) child of the lvalue is used.
		while (child != null) {
			if (child.getTreeNodeType() == 201) {
				leftValueObjExprNode = (ObjExprNode)child;
				break;
			}
			child = (ArisVBTree)child.getNextSibling();
		}
		
		if (leftValueObjExprNode == null) {
			throw new ConverterException("Error in abstract syntax tree: missing ObjExpr Node in left value of assignment.");
		}

		// A var or param on the left is recorded as a left-value identifier with the
		// call-by-reference evaluator, and its declared type drives the conversion of the right
		// side below.
		identifierL = rules.getCallByReferenceEvaluator().isVariableOrParameterInObjExprNode(leftValueObjExprNode);
		
		if (identifierL != null) {
			// YES, we have a parameter/variable 
			rules.getCallByReferenceEvaluator().addLeftValueIdentifiers(identifierL);
		}  
		
		// don't have an rvalue node?
		if (rightValueNode == null) {
			ComplexResultCodeElement result = new ComplexResultCodeElement();
			result.appendElement(new SimpleResultCodeElement(converterState.getCurrentTab()));
			converterState.startEvaluatingAssignment();
			converterState.startEvaluatingLeftValue();
			result.appendElement(rules.applyRule(leftValueObjExprNode));
			converterState.endEvaluatingLeftValue();
			result.appendElement(new SimpleResultCodeElement(";//todo: possibly incorrect code\r\n"));
			converterState.endEvaluatingAssignment();
			return result;
		}
		
		// get right hand side object expression
		child = (ArisVBTree)rightValueNode.getFirstChild();
		while (child != null) {
			if (child.getTreeNodeType() == 200) {
				rightValueExprNode = (ExprNode)child;
				break;
			}
			child = (ArisVBTree)child.getNextSibling();
		}
		
		if (rightValueExprNode == null) {
			throw new ConverterException("Error in abstract syntax tree: missing Expr Node in right value of assignment.");
		}
		
		ComplexResultCodeElement result = new ComplexResultCodeElement();
		String tab = converterState.getCurrentTab();
		result.appendElement(new SimpleResultCodeElement(tab));
		converterState.startEvaluatingAssignment();
		// The left-value flag covers only the left side. The property-as-function state checked
		// below is read only after both sides have been converted.
		converterState.startEvaluatingLeftValue();
		result.appendElement(rules.applyRule(leftValueObjExprNode));
		converterState.endEvaluatingLeftValue();
		ResultCodeElement rightside = rules.applyRule(rightValueExprNode);

		if (identifierL!=null) {
			// we have an assignment to a variable
			DataType dataType = identifierL.getDataType();
			// Wraps the right side in a helper chosen by the declared type. For example, type 6
			// gives __toLong(x), and type 14 with length 10 gives __toFixedString(x, 10). Types
			// not listed here leave the right side unchanged, as does a null type.
			if (dataType != null) {
				// adapt right hand side to the types left 
				switch(dataType.getType()) {
				case 2:
					rightside = new ComplexResultCodeElement("__toBool(", rightside, ")");
					break;
				case 3:
					rightside = new ComplexResultCodeElement("__toByte(", rightside, ")");
					break;
				case 4:
				case 5:
				case 17:
					rightside = new ComplexResultCodeElement("__toInteger(", rightside, ")");
					break;
				case 6:
					rightside = new ComplexResultCodeElement("__toLong(", rightside, ")");
					break;
				case 7:
					rightside = new ComplexResultCodeElement("__toSingle(", rightside, ")");
					break;
				case 8:
				case 9:
				case 10:
					rightside = new ComplexResultCodeElement("__toDouble(", rightside, ")");
					break;
				case 13:
					rightside = new ComplexResultCodeElement("__toString(", rightside, ")");
					break;
				case 14:
					rightside = new ComplexResultCodeElement("__toFixedString(", rightside, ", "+((FixedLengthStringType)dataType).getLength()+")");
					break;
				}
				
			}
		}
		boolean printedLParan = converterState.hasAlreadyPrintedLParanForPropertyAsFunction();
		// In property-as-function mode the assignment becomes a call, left(right); for example
		// obj.Prop(value);. The "(" is omitted when it was already printed, and the mode is ended
		// here. Otherwise the plain left = right; is emitted.
		if (converterState.evaluatePropertyAsFunction()) {
		   if (!printedLParan) {
		     result.appendElement(new SimpleResultCodeElement("("));
	       }
		   result.appendElement(rightside);
		   result.appendElement(new SimpleResultCodeElement(");\r\n"));
		   converterState.endEvaluatePropertyAsFunction();
		} else {
		   result.appendElement(new SimpleResultCodeElement(" = "));
		   result.appendElement(rightside);
		   result.appendElement(new SimpleResultCodeElement(";\r\n"));
		}
		printedLParan = converterState.hasAlreadyPrintedLParanForPropertyAsFunction();
		converterState.endEvaluatingAssignment();
		return result;
	}


}
