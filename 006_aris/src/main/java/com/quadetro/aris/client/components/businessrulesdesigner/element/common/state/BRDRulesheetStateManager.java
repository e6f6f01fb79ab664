/*
 * Rulesheet state manager that keeps the base state handling and adds a private typed view of its
 * element.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

public class BRDRulesheetStateManager 
	   extends ABRDElementStateManager 
{
		
	/**
	 * The writable state is stored as given.
	 */
	public BRDRulesheetStateManager(ABRDesignerElement correspondingElement,
			                        EBRDElementWritableStateType writableStateType) 
	{
		super(correspondingElement, writableStateType);
	}
	
	// ===========================================================
    // GETTER AND SETTER
    // ===========================================================
	
	private BRDesignerRulesheet getRulesheet() 
	{
	    // Throws ClassCastException unless the stored element is a BRDesignerRulesheet.
	    return (BRDesignerRulesheet)mBRDElement;
	}
	
}
