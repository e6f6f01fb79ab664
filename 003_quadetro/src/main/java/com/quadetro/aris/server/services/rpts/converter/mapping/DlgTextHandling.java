package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

import java.util.Iterator;
import java.util.Vector;

/**
 * DlgText reads or sets the text of a control of the dialog that is shown. With one argument it
 * becomes "__currentDialog.getDlgText(id)", with two "__currentDialog.setDlgText(id, text)",
 * written at the current tab like MsgBox.
 */
public class DlgTextHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result;

	public DlgTextHandling(String lowerCaseTypeName, Vector v, String currentTab, ConverterState converterState) {
		super(lowerCaseTypeName);
		result = buildDialogCall(currentTab, v.size() > 1 ? "setDlgText" : "getDlgText", v);
		converterState.setSetArgumentsAlreadyHandled();
	}

	/**
	 * tab + "__currentDialog." + method + "(" + arguments + ")"
	 */
	static ComplexResultCodeElement buildDialogCall(String currentTab, String methodName, Vector v) {
		ComplexResultCodeElement rce = new ComplexResultCodeElement();
		rce.appendString(currentTab);
		rce.appendString("__currentDialog.");
		rce.appendString(methodName);
		rce.appendString("(");
		for(Iterator it=v.iterator();it.hasNext();) {
			rce.appendElement((ResultCodeElement) it.next());
			if(it.hasNext()) rce.appendString(", ");
		}
		rce.appendString(")");
		return rce;
	}

	public int getSpecialHandlingType() {
		return SHT_DLGTEXT;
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
