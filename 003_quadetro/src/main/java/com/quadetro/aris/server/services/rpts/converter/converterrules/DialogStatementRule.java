/*
 * Converts a statement that shows a dialog into two lines at the current indentation: one assigns
 * the template to __currentDialog, the next calls Dialogs.show on it. A template name that cannot
 * be found through the identifier stack aborts conversion. Unlike the expression form, the
 * identifier's name is always written as plain text, even for variables or parameters.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogStatementNode;

/**
 * 
 * converts the statement, that shows a dialog
 *
 */
public class DialogStatementRule extends ConverterRuleBase implements ConverterRule
{
	public DialogStatementRule(ArisVBToJSConverterRules rules,ConverterState converterState)
	{
		// 51: dialog statement node type
		super(rules,converterState,51);
	}

	/**
	 * apply the rule
	 * @param tree - the node to apply this rule for
	 * @throws ConverterException
	 */
	@Override
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException
	{
		DialogStatementNode dialogExpressionNode = (DialogStatementNode)tree;
		
		String tabs = converterState.getCurrentTab();
		
		String dialogTemplateName = dialogExpressionNode.getDialogTemplateName();
		
		Identifier identifier = converterState.getIdentifierStack().getCurrentIdentifier(dialogTemplateName);

		if(identifier==null)
		{
			throw new ConverterException("unknown dialog template '"+dialogTemplateName+"'");
		}
		
		// For example, identifier dlg at indentation "  " gives "  __currentDialog = dlg;" and
		// then "  Dialogs.show(dlg);", each ending in CRLF.
		ComplexResultCodeElement resultCodeElement = new ComplexResultCodeElement();
		
		/**
		 * currentDialog variable + call(back) of show
		 */
		resultCodeElement.appendString(tabs+"__currentDialog = "+identifier.getName()+";\r\n");
		resultCodeElement.appendString(tabs+"Dialogs.show("+identifier.getName()+");\r\n");
		
		return resultCodeElement;
	}
}
