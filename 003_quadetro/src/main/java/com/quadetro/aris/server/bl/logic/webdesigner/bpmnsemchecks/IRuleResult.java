package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

/**
 * Interface for the result of a specific rule test.
 * The main method is the {@link #getErrors()} method, which return all errors found while performing the specific test.
 */
public interface IRuleResult {
	
	/**
	 * @return all errors found for this rule test.
	 */
	IErrorEntry[] getErrors();
		
	/**
	 * @return whether the rule test was performed.
	 */
	boolean wasChecked();
	
}
