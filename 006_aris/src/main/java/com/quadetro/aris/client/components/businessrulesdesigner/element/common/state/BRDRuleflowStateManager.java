/*
 * Ruleflow state manager with no behaviour of its own; the factory also returns it for any element
 * type it does not match.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public class BRDRuleflowStateManager 
       extends ABRDElementStateManager 
{
	
	// ===========================================================
    // CONSTRUCTOR
    // ===========================================================
	
	public BRDRuleflowStateManager(ABRDesignerElement correspondingElement,
                                	EBRDElementWritableStateType writableStateType) 
	{
        // Synchronization state stays unset until init() runs.
        super(correspondingElement, writableStateType);
    }
	
}
