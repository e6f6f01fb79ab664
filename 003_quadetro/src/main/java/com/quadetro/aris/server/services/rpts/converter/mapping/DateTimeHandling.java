package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;

/**
 * The VB functions Date (kind 1) and Time (kind 2) give the current date or time as text.
 */
public class DateTimeHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result;

	public DateTimeHandling(String identName, int kind) {
		super(identName);
		result = new SimpleResultCodeElement(kind == 2 ? "new Date().toLocaleTimeString()" : "new Date().toLocaleDateString()");
	}

	public int getSpecialHandlingType() {
		return SHT_DATETIME;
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
