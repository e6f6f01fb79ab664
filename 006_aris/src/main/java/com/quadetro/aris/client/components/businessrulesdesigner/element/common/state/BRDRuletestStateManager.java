/*
 * Ruletest state manager; it keeps all state handling of ABRDElementStateManager unchanged.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

public class BRDRuletestStateManager
	   extends ABRDElementStateManager 
{
		
	public BRDRuletestStateManager(ABRDesignerElement correspondingElement,
			                       EBRDElementWritableStateType writableStateType) 
	{
		// Stores element and writable state as given.
		super(correspondingElement, writableStateType);
	}
	
}
