package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredOutputObjectInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

/**
 * "Set out = CreateObject(...)" creates the output object of a VB script. It becomes
 * "Context.createOutputObject(format, Context.getSelectedFile())", where the format is a deferred
 * element registered under the assigned variable, so that a later "out.Init format, language"
 * fills it in. Without an assigned variable the call is left as a to-do.
 */
public class CreateObjectHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result = null;

	public CreateObjectHandling(String lowerCaseTypeName, String desiredOutputGroup, ExprNode param,
								ArisVBToJSConverterRules rules, ConverterState converterState) throws ConverterException {
		super(lowerCaseTypeName);

		converterState.getElementExpressionStack().startNewElementStack();
		ResultCodeElement paramCode = rules.applyRule(param);
		converterState.getElementExpressionStack().endElementStack();
		String vbCall = "CreateObject(" + (paramCode == null ? "" : paramCode.getCode()) + ")";

		if(desiredOutputGroup == null) {
			result = new ToDoCommentResultCodeElement(converterState,
					"CreateObject is only supported in an assignment to a variable", vbCall);
		}
		else {
			ComplexResultCodeElement create = new ComplexResultCodeElement();
			create.appendString("Context.createOutputObject(");
			DeferredOutputObjectInitResultCodeElement format =
					new DeferredOutputObjectInitResultCodeElement("Context.getSelectedFormat()");
			converterState.setOutputObjectInitResultCodeElement(desiredOutputGroup.toLowerCase(), format);
			create.appendElement(format);
			create.appendString(", Context.getSelectedFile())");
			result = create;
		}
	}

	public int getSpecialHandlingType() {
		return SHT_CREATEOBJECT;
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
