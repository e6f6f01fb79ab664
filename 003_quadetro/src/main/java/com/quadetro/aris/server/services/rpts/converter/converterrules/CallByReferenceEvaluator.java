/*
 * Decides which by-reference formal parameters must be backed by a holder in the generated code.
 * During conversion, callers register by-reference parameters, identifiers used as assignment
 * targets, and each variable passed to a by-reference parameter. handleCallByReferenceActParam
 * records such arguments and attaches the converted argument, wrapped in a deferred element, to
 * the formal parameter. evaluateHolderUsage then reads those collections and enables a holder for
 * each registered parameter that is assigned or forwarded to another by-reference parameter, and
 * the receiving parameters get one as well. Because evaluation only reads what has been
 * registered, all registration must happen first.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.Parameter;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredCallByRefActParamExpression;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredCallByRefActParamIdentifier;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredHolderResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayOrFuncCallExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstExprNode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * evaluates, if and how an act param substitute has to be used for a formal parameter.
 */
public class CallByReferenceEvaluator
	extends EvaluatorBase
{

	/**
	 * Only parameters in this list are examined by evaluateHolderUsage.
	 */
	private Vector		callByReferenceParameters	= new Vector();

	/**
	 * A set, so registering the same identifier twice changes nothing.
	 */
	private Set			leftValueIdentifiers		= new HashSet();

	/**
	 * Holds one CallByRefActParamData per recorded argument usage; duplicates are kept.
	 */
	private Vector		callByReferenceActParamUsages	= new Vector();

	public CallByReferenceEvaluator(ArisVBToJSConverterRules theRules, ConverterState state)
	{
		super(theRules, state);
	}

	/**
	 * Converts the argument first. If it resolves to a variable or parameter of the current scope,
	 * it is wrapped as an identifier-based deferred element, recorded as a holder dependant of the
	 * formal parameter and logged for evaluation. Any other argument is wrapped as an expression.
	 * In both cases the wrapper is attached to the formal parameter and returned in place of the
	 * argument's code.
	 */
	public ResultCodeElement handleCallByReferenceActParam(Parameter formalParam, ExprNode realActParamNode)
			throws ConverterException
	{
		ResultCodeElement actParamElement = rules.applyRule(realActParamNode);
		VarParamBase actParam = null;
		DeferredHolderResultCodeElement deferredHolderElement = null;
		actParam = isVariableOrParameterInExprNode(realActParamNode);
		if (actParam != null)
		{
			deferredHolderElement = new DeferredCallByRefActParamIdentifier(actParamElement, actParam);
			formalParam.addHolderDependant(actParam);
			addCallByReferenceActualParamUsage(actParam, formalParam);
		}
		else
		{
			deferredHolderElement = new DeferredCallByRefActParamExpression(actParamElement);
		}
		formalParam.addHolderRelatedResultCodeElement(deferredHolderElement);

		return deferredHolderElement;
	}

	/**
	 * Scans the direct children and stops at the first one of node type 212 (a VarConstExprNode)
	 * or 214 (an ArrayOrFuncCallExprNode); other children are skipped. Its name is looked up on
	 * the current identifier stack. An unknown name, or an identifier whose type is neither 1 nor
	 * 2, gives null; otherwise the identifier is returned. Null is also returned when no such
	 * child exists.
	 */
	public VarParamBase isVariableOrParameterInExprNode(ExprNode realActParamNode)
	{
		ArisVBTree curNode = (ArisVBTree)realActParamNode.getFirstChild();
		Identifier ident = null;
		while (curNode != null)
		{
			switch (curNode.getTreeNodeType())
			{
			case 212:
			{
				VarConstExprNode varConstExpr = (VarConstExprNode)curNode;
				String identLabel = varConstExpr.getIdentLabel();
				ident = converterState.getIdentifierStack().getCurrentIdentifier(identLabel);

				if (ident == null)
				{
					// identifier is unknown. this seems to be an external identifier
					return (null);
				}

				if (ident.getType() != 1 && ident.getType() != 2)
				{
					return (null);
				}
				return (VarParamBase)ident;
			}
			case 214:
			{
				ArrayOrFuncCallExprNode arrayOrFuncCallExpr = (ArrayOrFuncCallExprNode)curNode;
				String identName = arrayOrFuncCallExpr.getIdentName();
				ident = converterState.getIdentifierStack().getCurrentIdentifier(identName);
				if (ident == null)
				{
					// identifier is unknown. this seems to be an external identifier
					return (null);
				}
				if (ident.getType() != 1 && ident.getType() != 2)
				{
					return (null);
				}

				return (VarParamBase)ident;
			}
			}
			curNode = (ArisVBTree)curNode.getNextSibling();
		}
		return null;
	}

	/**
	 * Works like isVariableOrParameterInExprNode but considers only type 212 children, so an
	 * object expression whose children are all array or call nodes yields null.
	 */
	public VarParamBase isVariableOrParameterInObjExprNode(ObjExprNode realActParamNode)
	{
		ArisVBTree curNode = (ArisVBTree)realActParamNode.getFirstChild();
		Identifier ident = null;
		while (curNode != null)
		{
			switch (curNode.getTreeNodeType())
			{
			case 212:
			{
				VarConstExprNode varConstExpr = (VarConstExprNode)curNode;
				String identLabel = varConstExpr.getIdentLabel();
				ident = converterState.getIdentifierStack().getCurrentIdentifier(identLabel);
			if (ident == null)
			{
				// identifier is unknown. this seems to be an external identifier
				return (null);
			}
				if (ident.getType() != 1 && ident.getType() != 2)
				{
					return (null);
				}
				return (VarParamBase)ident;
			}
			}
			curNode = (ArisVBTree)curNode.getNextSibling();
		}
		return null;
	}

	/**
	 * Must run after all parameters, left values and argument usages have been registered.
	 */
	public void evaluateHolderUsage()
	{
		Iterator iterator = callByReferenceParameters.iterator();
		while (iterator.hasNext())
		{
			Parameter formalParam = (Parameter)iterator.next();
			evaluateHolderUsageForFormalParameter(formalParam);
		}
	}

	private void evaluateHolderUsageForFormalParameter(Parameter formalParam)
	{
		// Parameters already marked as using a holder are not evaluated again, and neither are
		// their receivers.
		if (formalParam.isHolderInUse() == true)
		{
			// holder already in use. cancel evaluation.
			return;
		}
		Iterator iterator = null;

		// check if formal parameter is used as left value somewhere
		boolean paramUsedAsLeftValue = false;

		// Matches by reference identity, walking the whole set rather than using a lookup.
		iterator = leftValueIdentifiers.iterator();
		while (iterator.hasNext() == true)
		{
			VarParamBase param = (VarParamBase)iterator.next();
			if (formalParam == param)
			{
				paramUsedAsLeftValue = true;
				break;
			}
		}

		// check if formal parameter is passed as actual parameter to a call by reference parameter
		boolean paramUsedAsActualParam = false;
		Vector usedActParamList = null;

		// Collects every formal parameter that received this parameter as an actual argument; the
		// same receiver may be added more than once.
		iterator = callByReferenceActParamUsages.iterator();
		while (iterator.hasNext() == true)
		{
			CallByRefActParamData data = (CallByRefActParamData)iterator.next();
			if (data.getActualParameter() == formalParam)
			{
				if (usedActParamList == null)
				{
					usedActParamList = new Vector();
				}
				usedActParamList.add(data.getFormalParameter());
				paramUsedAsActualParam = true;
			}
		}

		// Example: if parameter p is assigned in its body, or is passed on to by-reference
		// parameter q, then p gets a holder. q is then evaluated in turn and given a holder too,
		// even if q itself is never assigned.
		if (paramUsedAsLeftValue == true || paramUsedAsActualParam == true)
		{
			// param has to be provided by a Holder
			formalParam.enableHolderUsage();
			if (usedActParamList != null)
			{
				// also the receiving formal params have to be provided by a Holder
				iterator = usedActParamList.iterator();
				while (iterator.hasNext() == true)
				{
					Parameter usedParam = (Parameter)iterator.next();
					// The recursion lets q's own receivers be processed before q is marked here.
					evaluateHolderUsageForFormalParameter(usedParam);
					usedParam.enableHolderUsage();
				}
			}
		}
	}

	/**
	 * Registers a by-reference formal parameter to be checked by evaluateHolderUsage.
	 */
	public void addCallByReferenceParameter(Parameter param)
	{
		this.callByReferenceParameters.add(param);
	}

	/**
	 * Records an identifier that is used as an assignment target.
	 */
	public void addLeftValueIdentifiers(VarParamBase ident)
	{
		this.leftValueIdentifiers.add(ident);
	}

	/**
	 * Records that actParam was passed to the by-reference parameter formalParam.
	 */
	public void addCallByReferenceActualParamUsage(VarParamBase actParam, Parameter formalParam)
	{
		CallByRefActParamData data = new CallByRefActParamData(actParam, formalParam);
		callByReferenceActParamUsages.add(data);
	}

	/**
	 * Pairs an actual variable or parameter with the by-reference formal parameter that received
	 * it.
	 */
	private class CallByRefActParamData
	{
		private VarParamBase	actParam;

		private Parameter		formalParam;

		CallByRefActParamData(VarParamBase actParam, Parameter formalParam)
		{
			this.actParam = actParam;
			this.formalParam = formalParam;
		}

		public Parameter getFormalParameter()
		{
			return formalParam;
		}

		public VarParamBase getActualParameter()
		{
			return actParam;
		}
	}

}
