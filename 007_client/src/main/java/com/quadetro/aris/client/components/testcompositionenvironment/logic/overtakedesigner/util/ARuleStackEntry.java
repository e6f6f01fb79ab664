package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.ATCEPathOvertakeDesignerHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * ARuleStackEntry
 * 
 * Contains information about a rule in a rule stack,
 * the rule occurrence and rule type and additional a 
 * reference to all decision elements/connections as well as handled
 * decision elements and a boolean that inform if a rule is open or closed.
 * */
public class ARuleStackEntry implements Cloneable {

	private IObjOcc ruleOcc;
	
	private ATCEPathOvertakeDesignerHandler.RuleType ruleType;
	
	/**
	 * Always set from a primitive boolean in the constructor, so isOpenRule never returns null.
	 */
	private Boolean isOpenRule;
	
	private HashSet<IObjOcc> ruleDecisionElements;
	
	private HashSet<IBaseCxnOcc> ruleDecisionCxns;
	
	private HashSet<IObjOcc> handledRuleDecisionElements;
	
	private Map<IObjOcc, Set<IObjOcc>> decisionElementToDecisionFinishElements; 
	/**
	 * Constructor 
	 * @param ruleOcc
	 * @param ruleType
	 * @param isOpen
	 * */
	public ARuleStackEntry(IObjOcc ruleOcc, ATCEPathOvertakeDesignerHandler.RuleType ruleType, boolean isOpen) {
		this.ruleOcc = ruleOcc;
		this.ruleType = ruleType;
		this.isOpenRule = isOpen;
		ruleDecisionElements = new HashSet<IObjOcc>();
		ruleDecisionCxns = new HashSet<IBaseCxnOcc>();
		handledRuleDecisionElements = new HashSet<IObjOcc>();
		decisionElementToDecisionFinishElements = new HashMap<IObjOcc, Set<IObjOcc>>();
	}
	
	/**
	 * @return the ruleOcc
	 */
	public IObjOcc getRuleOcc() {
		return ruleOcc;
	}

	/**
	 * @return the ruleType
	 */
	public ATCEPathOvertakeDesignerHandler.RuleType getRuleType() {
		return ruleType;
	}

	/**
	 * @return the isOpen
	 */
	public Boolean isOpenRule() {
		return isOpenRule;
	}

	/**
	 * @return the ruleDecisionElements
	 */
	public Set<IObjOcc> getRuleDecisionElements() {
		// Live read-only view; adds through this entry show through it.
		return Collections.unmodifiableSet(ruleDecisionElements);
	}

	/**
	 * @param ruleDecisionElement the ruleDecisionElement to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addRuleDecisionElement(IObjOcc ruleDecisionElement) {
		return ruleDecisionElements.add(ruleDecisionElement);
	}
	
	/**
	 * @param ruleDecisionElements the ruleDecisionElements to add
	 * 
	 * @return true if at least one element was added, otherwise false.
	 */
	public boolean addAllRuleDecisionElements(Collection<IObjOcc> ruleDecisionElements) {
		return this.ruleDecisionElements.addAll(ruleDecisionElements);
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
		return ruleDecisionCxns.add(ruleDecisionCxn);
	}

	/**
	 * @param ruleDecisionCxns the ruleDecisionCxns to add
	 * 
	 * @return true if at least one connection was added, otherwise false.
	 */
	public boolean addAllRuleDecisionCxns(Collection<IBaseCxnOcc> ruleDecisionCxns) {
		return this.ruleDecisionCxns.addAll(ruleDecisionCxns);
	}

	/**
	 * @return the handledRuleDecisionElements
	 */
	public Set<IObjOcc> getHandledRuleDecisionElements() {
		return Collections.unmodifiableSet(handledRuleDecisionElements);
	}

	/**
	 * @param handledRuleDecisionElem the handled decision element to add
	 * 
	 * @return true if the element was added to the list, otherwise false.
	 */
	public boolean addHandledRuleDesisionElement(IObjOcc handledRuleDecisionElem) {
		// Handled elements need not be decision elements; ones that are not are ignored by
		// getUnHandledRuleDecisionElements.
		return handledRuleDecisionElements.add(handledRuleDecisionElem);
	}
	
	/**
	 * @return the decision elements that are not handled yet
	 */
	public Set<IObjOcc> getUnHandledRuleDecisionElements() {
		
		// A new set is built on each call, so callers may change the result without touching this
		// entry.
		Set<IObjOcc> unhandledRuleDecisionElements = new HashSet<IObjOcc>();
		// Example: decision elements {A, B, C} and handled {B, D} give {A, C}.
		for(IObjOcc ruleDecisionElem : ruleDecisionElements) {
			if(!handledRuleDecisionElements.contains(ruleDecisionElem)) {
				unhandledRuleDecisionElements.add(ruleDecisionElem);
			}
		}
		return unhandledRuleDecisionElements;
	}

	/**
	 * @return the decisionElementToDecisionFinishElements
	 */
	public Map<IObjOcc, Set<IObjOcc>> getDecisionElementToDecisionFinishElementsMap() {
		return Collections.unmodifiableMap(decisionElementToDecisionFinishElements);
	}

	/**
	 * Replaces any earlier set for decElem and returns the old one, or null. The set is stored by
	 * reference.
	 */
	public Set<IObjOcc> putDecisionFinishElements(IObjOcc decElem, Set<IObjOcc> decFinshElements) {
		return decisionElementToDecisionFinishElements.put(decElem, decFinshElements);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof ARuleStackEntry) {
			ARuleStackEntry otherObj = (ARuleStackEntry) other;
			// Equality depends only on the occurrence's symbol number and the rule type. Two
			// entries that differ in open state or decision sets still compare equal.
			return (this.getRuleOcc().getSymbolNum() == otherObj.getRuleOcc().getSymbolNum()) && (this.getRuleType() == otherObj.getRuleType());
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.ruleOcc.getSymbolNum()) + this.ruleType.hashCode();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public ARuleStackEntry clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly; ruleOcc, ruleType and isOpenRule are shared with
		// this entry.
		ARuleStackEntry ruleStackEntryClone = (ARuleStackEntry) super.clone();
		// The three sets are copied so the clone can add decision elements, connections and
		// handled elements without changing this entry. The elements themselves are shared.
		ruleStackEntryClone.ruleDecisionElements = this.ruleDecisionElements != null ? (HashSet<IObjOcc>) this.ruleDecisionElements.clone() : null;
		ruleStackEntryClone.ruleDecisionCxns = this.ruleDecisionCxns != null ? (HashSet<IBaseCxnOcc>) this.ruleDecisionCxns.clone() : null;
		ruleStackEntryClone.handledRuleDecisionElements = this.handledRuleDecisionElements != null ? (HashSet<IObjOcc>) this.handledRuleDecisionElements.clone() : null;
		// decisionElementToDecisionFinishElements is not copied, so the clone and this entry share
		// one map.
		return ruleStackEntryClone;
	}
}
