/*
 * Converts an expression that shows a dialog template into "Dialogs.show( __currentDialog =
 * <name>)", so that __currentDialog holds the shown dialog as a side effect of the same
 * expression, and the show result is the expression's value. The template name must resolve
 * through the identifier stack, otherwise conversion fails. For a variable or parameter, the name
 * is written through a DeferredIdentReferenceResultCodeElement that is also registered on that
 * identifier, not as fixed text; any other identifier's name is written directly.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredIdentReferenceResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogExpressionNode;

/**
 * 
 * converts the  expression, that queries a dialog result
 *
 */
public class DialogExpressionRule extends ConverterRuleBase implements ConverterRule
{
	public DialogExpressionRule(ArisVBToJSConverterRules rules,ConverterState converterState)
	{
		// 31: dialog expression node type
		super(rules,converterState,31);
	}

	/**
	 * apply the rule
	 * @param tree - the node to apply this rule for
	 * @throws ConverterException
	 */
	@Override
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException
	{
		DialogExpressionNode dialogExpressionNode = (DialogExpressionNode)tree;
		String dialogTemplateName = dialogExpressionNode.getDialogTemplateName();
		
		Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(dialogTemplateName); 

		if(identifier==null)
		{
			throw new ConverterException("unknown dialog template '"+dialogTemplateName+"'");
		}
		
		ComplexResultCodeElement resultCodeElement = new ComplexResultCodeElement();
		
		/**
		 * a dialog held by a variable or parameter is referenced by a deferred element
		 */
		
		resultCodeElement.appendString("Dialogs.show( __currentDialog = ");
		
		if(identifier instanceof VarParamBase)
		{
			// The deferred element is both registered with the identifier and appended to the
			// output, so the identifier keeps a reference to this output position.
			DeferredIdentReferenceResultCodeElement ifrrc = new DeferredIdentReferenceResultCodeElement(identifier.getName());
			
			((VarParamBase)identifier).addHolderRelatedResultCodeElement(ifrrc);
			
			resultCodeElement.appendElement(ifrrc);
		}
		else
		{
			resultCodeElement.appendString(identifier.getName());
		}
		
		// No semicolon or line break is added, because the result is embedded in an enclosing
		// expression.
		resultCodeElement.appendString(")");
		
		return resultCodeElement;
	}
}
