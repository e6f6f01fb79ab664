package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Checked exception thrown from {@link IUmlScripting} interface methods. 
 */
@Arishelp(tocpath = {"COMPONENT_INTERFACES" , "UML"}, alias = "UmlScriptingException")
public class UmlScriptingException extends Exception {

	/**
	 * @param message The detail message
	 */
	public UmlScriptingException(String message) {
		// No cause is set here; initCause can still attach one later.
		super(message);
	}

	/**
	 * @param e Cause
	 */
	public UmlScriptingException(Throwable e) {
		// Throwable(Throwable) sets the message to cause.toString() when the cause is not null.
		super(e);
	}

	/**
	 * @param message The detail message
	 * @param e Cause
	 */
	public UmlScriptingException(String message, Throwable e) {
		super(message, e);
	}
}
