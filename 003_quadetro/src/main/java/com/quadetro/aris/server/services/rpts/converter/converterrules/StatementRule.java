/*
 * Converts one statement node by converting each child, in order, into a container element that is
 * registered with converterState while the children run, and then decides where that code goes.
 * When a go-to label is current and matches the label of the enclosing function's GoTo error
 * handler, the code is handed to that handler and nothing is returned for the normal flow.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.ErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.GoToErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.StatementNode;

public class StatementRule extends ConverterRuleBase implements ConverterRule
{
	public StatementRule(ArisVBToJSConverterRules parent, ConverterState converterState)
	{
		super(parent, converterState, 41);
	}

	public ResultCodeElement applyRule(ArisVBTree node) throws ConverterException
	{
		ResultCodeElement result = null;
		
		StatementNode statementNode = (StatementNode)node;
		
		// Registered before the children are converted and ended right after them, so nested rules
		// see this element as the current one; the two calls must stay paired.
		ComplexResultCodeElement resultCodeElement = new ComplexResultCodeElement(true);
		converterState.addCurrentResultCodeElement(resultCodeElement);
		
		ArisVBTree child = (ArisVBTree)node.getFirstChild();
		while (child != null)
		{
			ResultCodeElement childResultCodeElement = rules.applyRule(child);
			
			// Children whose conversion yields null add nothing.
			if (childResultCodeElement != null)
			{
				resultCodeElement.appendElement(childResultCodeElement);
			}
			
			child = (ArisVBTree)child.getNextSibling();
		}
		
		converterState.endCurrentResultCodeElement();

		result = resultCodeElement;
		
		String goToLabel = converterState.getCurrentGoToLabel();
		if (goToLabel != null)
		{
			FunctionType currentFunc = converterState.getCurrentFunction();
			if (currentFunc == null)
			{
				throw new ConverterException("statement not allowed in global scope");
			}
			
			ErrorHandler errorHandler = currentFunc.getErrorHandler();
			// type 3 is the GoTo error handler
			if (errorHandler.getType() == 3)
			{
				GoToErrorHandler goToErrorHandler = ((GoToErrorHandler)errorHandler);
				
				String handlerLabel = goToErrorHandler.getLabel();
				if (goToLabel.equals(handlerLabel))
				{
					goToErrorHandler.addHandlerCode(resultCodeElement);
					// Returning null removes the statement from its original position, and the
					// handler holds the code instead.
					result = null;
				}
			}
		}
		
		return result;
	}
}
