/*
 * Converts a labelled statement, which is allowed only inside a function; at global scope it
 * raises ConverterException. The children are converted first. If the current function's error
 * handler has type 3 and its label equals this label, the code is handed to that GoToErrorHandler
 * and the label is recorded in the converter state. In that case nothing is emitted at this
 * position. In every other case the label is written as a to-do block comment, followed by the
 * converted children.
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
import com.quadetro.aris.server.services.rpts.converter.tree.GoToLabelNode;

/*
* Converterbaum Regel 12
*/

public class GoToLabelRule extends ConverterRuleBase implements ConverterRule {
	public GoToLabelRule(ArisVBToJSConverterRules rules, ConverterState cstate) {
		super(rules, cstate, 12);
	}
	public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {		
		
		GoToLabelNode t = (GoToLabelNode)tree;
		ComplexResultCodeElement rce, rce2;
		FunctionType func;
		func=this.converterState.getCurrentFunction();
		
		if (func==null)			
			throw new ConverterException("goto label in global scope isn't allowed");
		
		rce2 = new ComplexResultCodeElement();
		
		ResultCodeElement ele;
		
		//Auswerten der einzelnen Elemente
		for (ArisVBTree u = (ArisVBTree)t.getFirstChild(); u != null;
			u = (ArisVBTree)u.getNextSibling()) {
			// Children whose conversion returns null are left out of the collected code.
			ele = rules.applyRule(u);
			if (ele != null) rce2.appendElement(ele);
		}

		ErrorHandler eh=null;
		eh = func.getErrorHandler();
		
		//Es gibt einen aktuellen Error Handler der Errors über GoTo erledigt
		if (eh!=null && (eh.getType()==3)){
			GoToErrorHandler er=(GoToErrorHandler)eh;
			//Label im GoTo Error Handler stimmt mit eingelesenem Label überein
			if (er.getLabel().equals(t.getLabel())){
				converterState.setCurrentGoToLabel(t.getLabel());
				er.addHandlerCode(rce2);
				// Returning null leaves no code at the label's position, because the converted
				// statements now belong to the handler.
				return null;
			}
		}

		//Alle anderen Fälle -> Ausgabe mit Kommentar
		rce = new ComplexResultCodeElement();
		rce.appendString(this.converterState.getCurrentTab() 
			+ "/** @todo Gotolabel konnte nicht aufgeloest werden: \r\n");
		rce.appendString(this.converterState.getCurrentTab() + " *  " + t.getLabel() 
			+ ": \r\n");
		rce.appendString(this.converterState.getCurrentTab() + "**/\r\n");
		rce.appendElement(rce2);
		
		return rce;		
	}
}
