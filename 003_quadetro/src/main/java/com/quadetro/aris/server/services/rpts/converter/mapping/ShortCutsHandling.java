/*
 * Builds a __shortcuts call from the current scope entry name, lowercased, and one converted index
 * argument. Example: scope Items and index i give __shortcuts(items, i). Unlike InitHandling and
 * MsgBoxHandling, it asks not to dereference the last object expression.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public class ShortCutsHandling extends SpecialHandlingMappingResult {

	private ComplexResultCodeElement	result = null;
	
	public ShortCutsHandling(String lowerCaseIdentName, String currentScopeEntryIdentName, ResultCodeElement rce, ConverterState converterState) throws ConverterException {
		super(lowerCaseIdentName);
		
		lowerCaseIdentName = lowerCaseIdentName.toLowerCase();
		
		result = new ComplexResultCodeElement();
		result.appendString("__shortcuts(");
		result.appendString(currentScopeEntryIdentName.toLowerCase());
		result.appendString(", ");
		result.appendElement(rce);
		result.appendString(")");
	}
	
	public int getSpecialHandlingType() {
		return 16;
	}
	
	public ResultCodeElement performHandling() {
		return this.result;
	}
	
	public boolean doNotDereferenceLastObjectExpression() {
		return true;
	}
	
	public boolean isSimple() {
		return true;
	}
	
	public boolean appendParentheses() {
		return false;
	}
}
