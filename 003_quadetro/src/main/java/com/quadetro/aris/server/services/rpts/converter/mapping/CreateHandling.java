package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredOutputObjectInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;

import java.util.Vector;

/**
 * "p.Create source" on an object created with New (a picture) moves its argument into the
 * deferred creation call of that object, e.g. "p = Context.createPicture(source)"; the statement
 * itself is left as the bare object reference. Without an object expression the call is written
 * as it is.
 */
public class CreateHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result = null;
	private boolean bDereference = false;

	public CreateHandling(String identName, String currentOutputFormat, Vector v, ConverterState converterState) {
		super(identName);

		String argument = ((ResultCodeElement) v.elementAt(0)).getCode();
		if(currentOutputFormat.length() == 0) {
			result = new SimpleResultCodeElement(identName + "(" + argument + ")");
			bDereference = true;
		}
		else {
			DeferredOutputObjectInitResultCodeElement rce =
					converterState.getOutputObjectInitResultCodeElement(currentOutputFormat.toLowerCase());
			if(rce == null) {
				result = new ToDoCommentResultCodeElement(converterState,
						"Create could not be assigned to the creation of the object", "Create(" + argument + ")");
			}
			else {
				rce.setCode(argument);
				result = new SimpleResultCodeElement("");
			}
		}
		// the argument is consumed here; the sub call must not append it again
		converterState.setSetArgumentsAlreadyHandled();
	}

	public int getSpecialHandlingType() {
		return SHT_CREATE;
	}

	public ResultCodeElement performHandling() {
		return result;
	}

	public boolean isSimple() {
		return true;
	}

	public boolean doNotDereferenceLastObjectExpression() {
		return !bDereference;
	}

	public boolean appendParentheses() {
		return false;
	}
}
