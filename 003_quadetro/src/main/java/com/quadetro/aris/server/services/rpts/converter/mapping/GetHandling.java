package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

/**
 * VB lists become JavaScript arrays, so "list.Get(i)" becomes "list[i]".
 */
public class GetHandling extends SpecialHandlingMappingResult {

	private ComplexResultCodeElement result;

	public GetHandling(String identName, ResultCodeElement index) {
		super(identName);
		result = new ComplexResultCodeElement("[", index, "]");
	}

	public int getSpecialHandlingType() {
		return SHT_GET;
	}

	public ResultCodeElement performHandling() {
		return result;
	}

	public boolean isSimple() {
		return true;
	}

	/**
	 * The index follows the list directly, without a dot.
	 */
	public boolean doNotDereferenceLastObjectExpression() {
		return true;
	}

	public boolean appendParentheses() {
		return false;
	}
}
