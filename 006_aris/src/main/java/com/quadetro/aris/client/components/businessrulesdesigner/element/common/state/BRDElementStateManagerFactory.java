/*
 * Picks the state manager subclass for a designer element from its element type and sets its
 * starting writable state. Both overloads read getElementType() once and compare it with
 * VOCABULARY, RULESHEET and RULETEST in that order. Any other type, including a null type, gets a
 * BRDRuleflowStateManager. The returned manager keeps a reference to the element it was built for.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.common.ADebug;

public final class BRDElementStateManagerFactory 
{

    // ===========================================================
    // FACTORY METHODS	
    // ===========================================================

    public static ABRDElementStateManager createElementState(ABRDesignerElement correspondingElement,
    											      		  	EBRDElementWritableStateType writableStateType) 
    {
        // getElementType() on the next line needs a non-null element.
        ADebug.Assert(null != correspondingElement, 
        			  "The input ABRDesignerElement parameter must be not null!");
        
        EBRDesignerElementType elementType = correspondingElement.getElementType();
        
        if (EBRDesignerElementType.VOCABULARY == elementType) 
        {
            // The writable state is passed on unchanged, so UNDEFINED or any other given value
            // reaches the manager as is.
            return new BRDVocabularyStateManager(correspondingElement, writableStateType);
        }
        else if (EBRDesignerElementType.RULESHEET == elementType) 
        {
            return new BRDRulesheetStateManager(correspondingElement, writableStateType);
        }
        else if (EBRDesignerElementType.RULETEST == elementType) 
        {
            return new BRDRuletestStateManager(correspondingElement, writableStateType);
        } else 
        {
            // Fallback branch: every type not matched above ends up here, for example a ruleflow
            // element or a null type.
            return new BRDRuleflowStateManager(correspondingElement, writableStateType);
        }
    }

    /**
     * Boolean variant: true maps to WRITABLE and false to READ_ONLY, the same mapping as
     * ABRDElementStateManager.setWritableState(boolean), so this overload never yields UNDEFINED.
     */
    public static ABRDElementStateManager createElementState(ABRDesignerElement correspondingElement,
                                                  			 boolean writable) 
    {
        ADebug.Assert(null != correspondingElement, 
        			  "The input ABRDesignerElement parameter must be not null!");
        
        EBRDesignerElementType elemType = correspondingElement.getElementType();
        
        // Same type dispatch as the enum overload; the two branches of each type differ only in
        // the writable value passed.
        if (EBRDesignerElementType.VOCABULARY == elemType) 
        {
            if(writable) 
            {
                return new BRDVocabularyStateManager(correspondingElement, EBRDElementWritableStateType.WRITABLE);
            } 
            else 
            {
                return new BRDVocabularyStateManager(correspondingElement, EBRDElementWritableStateType.READ_ONLY);
            }
        }
        else if (EBRDesignerElementType.RULESHEET == elemType) 
        {
            if(writable) 
            {
                return new BRDRulesheetStateManager(correspondingElement, EBRDElementWritableStateType.WRITABLE);
            } 
            else 
            {
                return new BRDRulesheetStateManager(correspondingElement, EBRDElementWritableStateType.READ_ONLY);
            }
        }
        else if (EBRDesignerElementType.RULETEST == elemType) 
        {
            if(writable) 
            {
                return new BRDRuletestStateManager(correspondingElement, EBRDElementWritableStateType.WRITABLE);
            } 
            else 
            {
                return new BRDRuletestStateManager(correspondingElement, EBRDElementWritableStateType.READ_ONLY);
            }
        } 
        else 
        {
            // Also covers any type not listed above.
            if(writable) 
            {
                return new BRDRuleflowStateManager(correspondingElement, EBRDElementWritableStateType.WRITABLE);
            } 
            else 
            {
                return new BRDRuleflowStateManager(correspondingElement, EBRDElementWritableStateType.READ_ONLY);
            }
        }       
    }
    
}
