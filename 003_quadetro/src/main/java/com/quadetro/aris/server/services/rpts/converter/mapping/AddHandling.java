package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

import java.util.Iterator;
import java.util.Vector;

/**
 * VB lists become JavaScript arrays. "list.Add x" becomes "list = list.concat(x)", which appends
 * a single item as well as all items of another list.
 */
public class AddHandling extends SpecialHandlingMappingResult {

	private ComplexResultCodeElement result;

	public AddHandling(String identName, String currentScopeEntryIdentName, Vector v) {
		super(identName);
		result = new ComplexResultCodeElement();
		result.appendString(" = ");
		result.appendString(currentScopeEntryIdentName.toLowerCase());
		result.appendString(".concat(");
		for(Iterator it=v.iterator();it.hasNext();) {
			result.appendElement((ResultCodeElement) it.next());
			if(it.hasNext()) result.appendString(", ");
		}
		result.appendString(")");
	}

	public int getSpecialHandlingType() {
		return SHT_ADD;
	}

	public ResultCodeElement performHandling() {
		return result;
	}

	public boolean isSimple() {
		return true;
	}

	public boolean doNotDereferenceLastObjectExpression() {
		return true;
	}

	public boolean appendParentheses() {
		return false;
	}
}
