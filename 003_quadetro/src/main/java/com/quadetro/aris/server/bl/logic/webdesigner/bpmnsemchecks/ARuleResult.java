package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc;

import java.util.ArrayList;
import java.util.List;

/**
 * A standard implementation for a {@link IRuleResult}, which simply remembers the errors added by the rule.
 */
class ARuleResult implements IRuleResult {

	/**
	 * The list of entries collected in this rule
	 */
	private final List<IErrorEntry> m_errors;
	
	/**
	 * Whether the result contains valid information already
	 */
	private boolean m_wasChecked;
	
	/**
	 * Creates a new, empty rule result.
	 */
	public ARuleResult() {
		super();
		m_errors = new ArrayList<IErrorEntry>();
		// Results count as checked by default; a check that skips its test must call
		// setChecked(false).
		m_wasChecked = true;
	}

	/**
	 * Appends an error to the list of entries, where <code>p_oOperand</code> is the incriminated occurrence.
	 * @param p_oOperand the occurrence to add
	 */
	public void appendError(IConnectableOcc p_oOperand) {
		// There is no deduplication or null check, so an occurrence appended twice appears twice.
		m_errors.add(new AErrorEntry(p_oOperand));
	}

	/**
	 * @see IRuleResult#getErrors()
	 */
	public IErrorEntry[] getErrors() {
		// Returns a fresh array in append order, so changing it leaves this result untouched.
		return m_errors.toArray(new IErrorEntry[m_errors.size()]);
	}

	/**
	 * @see IRuleResult#wasChecked()
	 */
	public boolean wasChecked() {
		return m_wasChecked;
	}

	/**
	 * This sets the checked status as indicated.
	 * IRuleResult implementers can use this method to indicate that the test was not in fact performed.
	 * 
	 * @param p_bWasChecked The new status of this rule result
	 */
	public void setChecked(boolean p_bWasChecked){
		m_wasChecked = p_bWasChecked;
	}	
	
}
