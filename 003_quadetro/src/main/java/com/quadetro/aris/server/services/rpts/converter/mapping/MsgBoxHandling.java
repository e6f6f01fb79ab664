/*
 * Builds a Dialogs.MsgBox call with its arguments in the constructor and hands it back unchanged
 * from performHandling. Example: tab t and arguments a and b give t followed by Dialogs.MsgBox(a,
 * b).
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

import java.util.Iterator;
import java.util.Vector;

public class MsgBoxHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result = null;
	
	private boolean				bAddParantheses = false;
	
	public MsgBoxHandling(String lowerCaseTypeName, Vector v, String currentTab, ConverterState converterState)	throws ConverterException {
		super(lowerCaseTypeName);
			
		ComplexResultCodeElement	rce = new ComplexResultCodeElement();

		// add tabulator
		rce.appendString(currentTab);
		
		rce.appendString("Dialogs.MsgBox(");
	
		int loop = 0;
		for(Iterator it= v.iterator();it.hasNext();loop++) {
			ResultCodeElement	cmpExpr = (ResultCodeElement) it.next();
			// The comma goes before every argument after the first, so there is none before the
			// first or after the last.
			if(loop > 0) rce.appendString(", ");
			rce.appendElement(cmpExpr);
		}
		
		rce.appendString(")");
		
		result = rce;
		
		// Set only when there were no arguments; appendParentheses reports this flag.
		bAddParantheses = v.size() == 0;
		
		// Called only after the full call text has been assembled.
		converterState.setSetArgumentsAlreadyHandled();
	}
	
	public int getSpecialHandlingType() {
		return 30;
	}
	
	public ResultCodeElement performHandling() {
		return result;
	}
	
	public boolean isSimple() {
		return true;
	}
	
	public boolean doNotDereferenceLastObjectExpression() {
		return false;
	}
	
	public boolean appendParentheses() {
		return bAddParantheses;
	}
}
