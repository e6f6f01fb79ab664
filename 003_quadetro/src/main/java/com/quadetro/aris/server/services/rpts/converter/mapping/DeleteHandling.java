package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

/**
 * VB lists become JavaScript arrays, so "list.Delete i" becomes "list.splice(i, 1)".
 */
public class DeleteHandling extends SpecialHandlingMappingResult {

	private ComplexResultCodeElement result;

	public DeleteHandling(String identName, String currentScopeEntryIdentName, ResultCodeElement index, ConverterState converterState) {
		super(identName);
		result = new ComplexResultCodeElement("splice(", index, ", 1)");
		// the index is consumed here; the sub call must not append it again
		converterState.setSetArgumentsAlreadyHandled();
	}

	public int getSpecialHandlingType() {
		return SHT_DELETE;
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
		return false;
	}
}
