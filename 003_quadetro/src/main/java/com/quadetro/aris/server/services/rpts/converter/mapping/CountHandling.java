package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/**
 * VB lists become JavaScript arrays, so "list.Count" becomes "list.length".
 */
public class CountHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result = new SimpleResultCodeElement("length");

	public CountHandling(String identName) {
		super(identName);
	}

	public int getSpecialHandlingType() {
		return SHT_COUNT;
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
