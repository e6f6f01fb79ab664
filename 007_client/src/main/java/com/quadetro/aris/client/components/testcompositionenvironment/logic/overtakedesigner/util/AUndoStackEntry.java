/*
 * Holds one snapshot of an occurrence, a connection stack, a rule stack, the selectable elements
 * and an ANextElementResult. The constructor sets all five fields once, and the getters return
 * them without setters or copies.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.Collection;
import java.util.Stack;

public class AUndoStackEntry {

	private IObjOcc toHandledOcc;
	
	private Stack<IBaseCxnOcc> cxnStack;
	
	private Stack<ARuleStackEntry> ruleStack;
	
	private Collection<IObjOcc> selectableElements;
	
	private ANextElementResult nextElementResult;

	
	/**
	 * Keeps each argument by reference. If the caller later pushes or pops on the given stacks,
	 * getCxnStack and getRuleStack show those changes.
	 */
	public AUndoStackEntry(IObjOcc toHandledOcc, Stack<IBaseCxnOcc> cxnStack, Stack<ARuleStackEntry> ruleStack, Collection<IObjOcc> selectableElements, ANextElementResult nextElementResult) {
		
		this.toHandledOcc = toHandledOcc;
		this.cxnStack = cxnStack;
		this.ruleStack = ruleStack;
		this.selectableElements = selectableElements;
		this.nextElementResult = nextElementResult;
	}

	/**
	 * @return the toHandledOcc
	 */
	public IObjOcc getToHandledOcc() {
		return toHandledOcc;
	}

	/**
	 * @return the cxnStack
	 */
	public Stack<IBaseCxnOcc> getCxnStack() {
		return cxnStack;
	}

	/**
	 * @return the ruleStack
	 */
	public Stack<ARuleStackEntry> getRuleStack() {
		return ruleStack;
	}

	/**
	 * @return the selectableElements
	 */
	public Collection<IObjOcc> getSelectableElements() {
		// Returns the stored collection itself, not an unmodifiable view as the other result
		// classes do.
		return this.selectableElements;
	}

	/**
	 * @return the nextElementResult
	 */
	public ANextElementResult getNextElementResult() {
		return nextElementResult;
	}
}
