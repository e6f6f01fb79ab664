/*
 * Builds the target code for an Init call once, in the constructor, and performHandling hands back
 * that one result. With no output format in front of the call it simply re-emits the call with its
 * converted arguments. Otherwise the first argument names the output object, which is written into
 * the converter state's deferred initialisation element for that format, and only the second
 * argument stays in the emitted Init call.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredOutputObjectInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;

import java.util.Iterator;
import java.util.Vector;

public class InitHandling extends SpecialHandlingMappingResult {

	/**
	 * Set once by the constructor and never changed; performHandling returns this same element.
	 */
	private ResultCodeElement result = null;
	
	public InitHandling(String identName, String currentOutputFormat, Vector v, ConverterState converterState) {
		super(identName);
		
		// An empty output format means Init had no object expression before it. For arguments a
		// and b this branch emits identName(a, b), with identName in the case the caller passed.
		if(currentOutputFormat.length() == 0) {
			StringBuffer sb = new StringBuffer(identName);
			sb.append("(");
			for(Iterator it=v.iterator();it.hasNext();) {
				sb.append(((ResultCodeElement)it.next()).getCode());
				if(it.hasNext()) sb.append(", ");
			}
			sb.append(")");
			result = new SimpleResultCodeElement(sb.toString());
		}
		else {
			// Initialize Objects
			if(v.size() == 0) {
				// call without parameters: Init()
				result = new SimpleResultCodeElement("Init()");
			} else {
				// only one parameter given: use the selected language as second one
				if(v.size() == 1){
					// This adds to the caller's vector, so after construction v holds two
					// elements.
					v.add(new SimpleResultCodeElement("Context.getSelectedLanguage()"));
				}
				// Only the first two arguments are read; any further ones are left out of the
				// result.
				ResultCodeElement firstParameter = (ResultCodeElement) v.elementAt(0);
				ResultCodeElement secondParameter = (ResultCodeElement) v.elementAt(1);
				
				String currentOutputObjectName = firstParameter.getCode();
				// The format is looked up in lower case, so Out and OUT reach the same deferred
				// element.
				DeferredOutputObjectInitResultCodeElement rce =
							converterState.getOutputObjectInitResultCodeElement(currentOutputFormat.toLowerCase());
				
				// Falls die Zuordnung fehlgeschlagen ist ...
				if(rce == null) {
					// The to-do comment keeps the full two-argument call text, so the output
					// object name is not lost when no deferred element exists for the format.
					result = new ToDoCommentResultCodeElement(converterState,
							"Ausgabeformat konnte nicht zugeordnet werden",
							"Init("+currentOutputObjectName+", "+secondParameter.getCode()+")");
				}
				else {
					// Example: format Out with arguments o and lang sets the deferred element's
					// code to o and emits Init(lang).
					rce.setCode(currentOutputObjectName);
					result = new SimpleResultCodeElement("Init("+secondParameter.getCode()+")");
				}
			}
		}
	}
	
	public int getSpecialHandlingType() {
		return 2;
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
