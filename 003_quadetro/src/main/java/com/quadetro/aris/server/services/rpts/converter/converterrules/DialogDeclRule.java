/*
 * Converts a dialog template declaration into JavaScript: a "var name =
 * Dialogs.createNewDialogTemplate(...)" line, followed by one call on that variable per dialog
 * item. The dialog name is then registered in the current scope as a UserDialog identifier.
 * applyRule sorts the children into startup expressions and items or clauses, and turns the
 * startup expressions into arguments. evaluateDialogItem then builds each item call, and
 * evaluateDialogItemParams fills in its arguments and records item field names on the shared
 * UserDialogType. extractDialogProcOrItemFieldName serves both paths: a dotted identifier becomes
 * a quoted lowercase name for the template handler, or quoted as written for an item field,
 * instead of a converted expression.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDialogType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.UserDialog;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogItemNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstExprNode;

import java.util.Iterator;
import java.util.Vector;

/**
 * 
 * converts a dialog declaration
 *
 */
public class DialogDeclRule extends ConverterRuleBase implements ConverterRule
{
	public DialogDeclRule(ArisVBToJSConverterRules rules,ConverterState converterState)
	{
		// 10: dialog declaration node type
		super(rules,converterState,10);
	}

	/**
	 * apply rule
	 * @param tree -  the tree node to apply this rule for
	 * @return result code element
	 * @throws ConverterException
	 */
	@Override
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException
	{
		DialogDeclNode dialogTemplateNode = (DialogDeclNode)tree;
		
		// Expression children become the arguments of createNewDialogTemplate; items and clauses
		// go to the second vector, which keeps their source order in the output.
		Vector<ExprNode> startupVars = new Vector<ExprNode>();
		Vector itemOrClauseElements = new Vector();
		ComplexResultCodeElement resultCode = new ComplexResultCodeElement();
		
		// The lowercased name is both the emitted JavaScript variable and the key used to look up
		// and declare the dialog identifier.
		String dialogIdentifierName = dialogTemplateNode.getIdentName().toLowerCase();
		
		for(ArisVBTree nodeItem = (ArisVBTree)tree.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				// expression
				case 200:
					startupVars.add((ExprNode)nodeItem);
					break;
					
				// dialog item
				case 27:
					itemOrClauseElements.add(nodeItem);
					break;
					
				// Clauses are converted right away, while dialog items are kept as raw nodes, so
				// the vector holds ResultCodeElement and DialogItemNode objects side by side; the
				// output loop tells them apart with instanceof.
				case 90:
				case 91:
					
					/**
					 * clause as item of the dialog template.
					 */
					itemOrClauseElements.add(this.rules.applyRule(nodeItem));
					break;

			// Any other child type stops the conversion, so a template may contain only
			// expressions, items and these two clause kinds.
			default:
				throw new ConverterException("illegal node type #"+nodeItem.getTreeNodeType());
			}
		}
		
		// Reassigned on every startup expression, so the UserDialogType gets the value from the
		// last expression only: null if that one is not a dotted identifier, even when an earlier
		// one was.
		String linkedProcedureHandlerName = null;
		UserDialogType userDialogType;
		
		Vector evaluatedParameters = new Vector();
		
		/**
		 * now read the parameters
		 */
		for(ExprNode nodeItem : startupVars)
		{
			linkedProcedureHandlerName = extractDialogProcOrItemFieldName(nodeItem);
			
			/**
			 * if the link-procedure name could be extracted, we can insert the parameter right here
			 */
			if(linkedProcedureHandlerName!=null)
			{
				linkedProcedureHandlerName = linkedProcedureHandlerName.toLowerCase();
				// A handler written as a dotted identifier is emitted as a lowercase string
				// literal rather than converted as an expression.
				evaluatedParameters.add(new SimpleResultCodeElement("\""+linkedProcedureHandlerName+"\""));
			}
			else
			{
				evaluatedParameters.add(this.rules.applyRule(nodeItem));
			}
		}
		
		/**
		 * create a new user dialog type
		 */
		userDialogType = new UserDialogType(
				dialogIdentifierName,
				linkedProcedureHandlerName);

		
		String tabs = converterState.getCurrentTab();
		resultCode.appendString(tabs);
		resultCode.appendString("var ");
		resultCode.appendString(dialogIdentifierName);
		resultCode.appendString(" = ");
		
		resultCode.appendString("Dialogs.createNewDialogTemplate(");
		
		int l;

		/**
		 * first check, if we have to extend the parameters:
		 * with at most 3 parameters two leading "0" parameters are added
		 */
		if(evaluatedParameters.size() <= 3)
		{
			// For example, arguments a, b, c become 0, 0, a, b, c, and a template with no
			// arguments gets just 0, 0; four or more arguments pass through unchanged.
			Vector alternateParams = new Vector();
			alternateParams.add(new SimpleResultCodeElement("0"));
			alternateParams.add(new SimpleResultCodeElement("0"));
			
			alternateParams.addAll(evaluatedParameters);
			
			evaluatedParameters = alternateParams;
		}
		
		l=0;
		
		// l counts the elements written so far, so a comma goes before every argument except the
		// first.
		for(Iterator i = evaluatedParameters.iterator();i.hasNext();l++)
		{
			if(l>0)
				resultCode.appendString(", ");
			
			resultCode.appendElement((ResultCodeElement)i.next());
		}
		
		resultCode.appendString(");\r\n");
		
		for(Object dialogItemOrClause : itemOrClauseElements)
		{
			// Pre-converted clauses are appended as they are; items are converted here, and their
			// field names are added to userDialogType as they go.
			if(dialogItemOrClause instanceof ResultCodeElement)
			{
				resultCode.appendElement((ResultCodeElement)dialogItemOrClause);
			}
			else
			{
				resultCode.appendElement(evaluateDialogItem(userDialogType,dialogIdentifierName,(DialogItemNode)dialogItemOrClause,tabs));
			}
		}
		
		/**
		 * a potentially existing "old" dialog
		 */
		Identifier dialogIdentifier = converterState.getIdentifierStack().getCurrentIdentifier(userDialogType.getName());
		
		// Any identifier already visible under this name is removed from the scope stack, so that
		// the new declaration does not sit beside an earlier one.
		if(dialogIdentifier!=null)
		{
			converterState.getScopeStack().removeIdentifier(dialogIdentifier);
		}
		
		// The wrapped type already holds the field elements collected by the item loop above.
		UserDialog userDialog = new UserDialog(userDialogType);
		converterState.getScopeStack().declareIdentifier(userDialog);
		
		return resultCode;
	}
	
	/**
	 * evaluates a single dialog item definition
	 * @param userDialogType - user dialog type
	 * @param dialogIdentifierName - name of the dialog identifier
	 * @param dialogItemNode - current dialog item node tree node
	 * @param tabs - the previous line of tabs
	 * @return result code element
	 * @throws ConverterException
	 */
	private ResultCodeElement evaluateDialogItem(UserDialogType userDialogType, String dialogIdentifierName, DialogItemNode dialogItemNode, String tabs) throws ConverterException
	{
		ComplexResultCodeElement completeElement = new ComplexResultCodeElement();

		/**
		 * parameters
		 */
		ComplexResultCodeElement resultCodeElement = new ComplexResultCodeElement();
		
		// The clause container is placed before the item call, so clause code found among the
		// item's children is output ahead of the call line, even though evaluateDialogItemParams
		// fills it in later.
		completeElement.appendElement(resultCodeElement);

		completeElement.appendString(tabs);
		completeElement.appendString(dialogIdentifierName);

		// Each item type code picks the method name and then delegates the arguments; the closing
		// ");" is appended once after the switch. An unknown code throws before anything further
		// is written.
		switch(dialogItemNode.getDialogItemType())
		{
			case 1:
				completeElement.appendString(".CancelButton(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 2:
				completeElement.appendString(".CheckBox(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 3:
				completeElement.appendString(".ComboBox(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 4:
				completeElement.appendString(".DropListBox(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 5:
				completeElement.appendString(".GroupBox(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 6:
				completeElement.appendString(".ListBox(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 7:
				completeElement.appendString(".OKButton(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 8:
				completeElement.appendString(".OptionButton(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 9:
				completeElement.appendString(".OptionGroup(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 10:
				completeElement.appendString(".PushButton(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 11:
				completeElement.appendString(".Text(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 12:
				completeElement.appendString(".TextButton(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 13:
				completeElement.appendString(".TextBox(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			case 14:
				completeElement.appendString(".Picture(");
				evaluateDialogItemParams(userDialogType,dialogItemNode,completeElement,resultCodeElement);
				break;

			/**
			 * unknown item type
			 */
			default:
				throw new ConverterException("Illegal dialog item type #"+dialogItemNode.getDialogItemType());
		}
		
		completeElement.appendString(");\r\n");
		
		return completeElement;
	}
	
	/**
	 * Writes the item's call arguments into completeElement and routes nested clauses into
	 * resultCodeElement. When an argument names a field, the field is registered on userDialogType
	 * with a string or numeric kind chosen by the item type.
	 */
	private void evaluateDialogItemParams(UserDialogType userDialogType, DialogItemNode dialogItemNode, ComplexResultCodeElement completeElement,ComplexResultCodeElement resultCodeElement) throws ConverterException
	{
		Vector parameterDefs = new Vector();

		String dialogIdentifierName = null;
		String fieldName = null;
		
		Object overwritedFirstConstantParameter = null;

		/**
		 * now read the parameters
		 */
		for(ArisVBTree nodeItem = (ArisVBTree)dialogItemNode.getFirstChild() ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				case 90:
					
					/**
					 * clause as item of the dialog template.
					 */
					resultCodeElement.appendElement(this.rules.applyRule(nodeItem));
					break;

				// Clauses of type 91 inside an item are skipped here, while at template level they
				// are converted.
				case 91:
					break;

				// expression
				case 200:
				{
					String paramDialogIdentifier = extractDialogProcOrItemFieldName((ExprNode)nodeItem);
					
					// Only the first dotted-identifier argument becomes the field name and a
					// quoted string; any later dotted argument is converted like an ordinary
					// expression.
					if(paramDialogIdentifier!=null && overwritedFirstConstantParameter==null)
					{
						dialogIdentifierName = paramDialogIdentifier;
						fieldName = paramDialogIdentifier; 
						
						/**
						 * if we have identified a dialog identifier, we replace the first constant parameter
						 */
						overwritedFirstConstantParameter = new SimpleResultCodeElement("\""+dialogIdentifierName+"\"");
						
						parameterDefs.addElement(overwritedFirstConstantParameter);
					}
					else
					{
						parameterDefs.add(nodeItem);
					}
					break;
				}
					
				default:
					throw new ConverterException("unexpected node type type #"+nodeItem.getTreeNodeType());
			}
		}
		
		// Item types 1, 7, 8 and 10 to 14 get string fields; types 2 to 6 and 9 get numeric
		// fields. Without a dotted argument no field is recorded at all.
		if(fieldName!=null)
		{
			switch(dialogItemNode.getDialogItemType())
			{
				case 1:
				case 7:
				case 8:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
					userDialogType.createStringElement(fieldName);
					break;
					
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 9:
					userDialogType.createNumericElement(fieldName);
					break;

				/**
				 * unknown item type
				 */
				default:
					throw new ConverterException("Illegal dialog item type #"+dialogItemNode.getDialogItemType());
			}
		}
		
		// The post-increment makes the first pass see 0, so no comma precedes the first argument.
		int l = 0;
		
		for(Object parameterDef : parameterDefs)
		{
			if(l++>0)
				completeElement.appendString(", ");
			
			if(parameterDef instanceof ResultCodeElement)
			{
				completeElement.appendElement((ResultCodeElement)parameterDef);
			}
			else
			{
				// Raw expression arguments are converted only now, in their original position
				// among the quoted field names.
				completeElement.appendElement(this.rules.applyRule((ExprNode)parameterDef));
			}
		}
	}

	/**
	 * checks, if this expression is a dialog identifier
	 * @param exprNode - the expression node 
	 * @return null, if it is not a dialog identifier or the name of the dialog procedure handler
	 */
	private String extractDialogProcOrItemFieldName(ExprNode exprNode)
	{
		// Scans only the direct children and returns the label of the first variable or constant
		// child with a trailing dot; returns null if there is none, including for an expression
		// with no children.
		ArisVBTree nodeItem = (ArisVBTree)exprNode.getFirstChild();
		
		for( ; nodeItem!=null ; nodeItem = (ArisVBTree)nodeItem.getNextSibling())
		{
			switch(nodeItem.getTreeNodeType())
			{
				// variable or constant expression
				case 212:
				{
					if(((VarConstExprNode)nodeItem).hasTrailingDot())
					{
						return ((VarConstExprNode)nodeItem).getIdentLabel();
					}
					break;
				}
				default:
					break;
			}
		}

		return null;
	}
}
