package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * ARuleDecisionEntry
 * 
 * Contains information about a rule
 * */
public class ARuleDecisionEntry {

	/**
	 * These HashSets keep no order, unlike the LinkedHashSets in the result classes.
	 */
	private HashSet<IObjOcc> ruleDecisionElements;
	
	private HashSet<IBaseCxnOcc> ruleDecisionCxns;
	
	private Map<IObjOcc, Set<IObjOcc>> decisionElementToDecisionFinishElements; 
	/**
	 * Constructor 
	 * */
	public ARuleDecisionEntry() {
		ruleDecisionElements = new HashSet<IObjOcc>();
		ruleDecisionCxns = new HashSet<IBaseCxnOcc>();
		decisionElementToDecisionFinishElements = new HashMap<IObjOcc, Set<IObjOcc>>();
	}
	
	/**
	 * @return the ruleDecisionElements
	 */
	public Set<IObjOcc> getRuleDecisionElements() {
		return Collections.unmodifiableSet(ruleDecisionElements);
	}

	/**
	 * @param ruleDecisionElems the ruleDecisionElement to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addRuleDecisionElements(IObjOcc ruleDecisionElems) {
		return ruleDecisionElements.add(ruleDecisionElems);
	}

	/**
	 * @return the ruleDecisionCxns
	 */
	public Set<IBaseCxnOcc> getRuleDecisionCxns() {
		return Collections.unmodifiableSet(ruleDecisionCxns);
	}

	/**
	 * @param ruleDecisionCxn the ruleDecisionCxn to add
	 * 
	 * @return true if the connection was added to the list, otherwise false.
	 */
	public boolean addRuleDecisionCxn(IBaseCxnOcc ruleDecisionCxn) {
		return this.ruleDecisionCxns.add(ruleDecisionCxn);
	}
	
	/**
	 * @return the decisionElementToDecisionFinishElements
	 */
	public Map<IObjOcc, Set<IObjOcc>> getDecisionElementToDesisionFinishElementsMap() {
		// Only the map is read-only; the sets stored as values are the callers' own objects and
		// stay mutable.
		return Collections.unmodifiableMap(decisionElementToDecisionFinishElements);
	}

	/**
	 * Replaces any earlier set for decElem and returns it, or null if there was none. The given
	 * set is stored itself, not a copy, so later changes by the caller show through.
	 */
	public Set<IObjOcc> putDecisionFinishElements(IObjOcc decElem, Set<IObjOcc> decFinshElements) {
		return decisionElementToDecisionFinishElements.put(decElem, decFinshElements);
	}
}
