/*
 * State manager the factory creates for ruletest elements. It differs from the base only in
 * reporting that the element can be synchronized.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

/**
 * This class is a specific implementation of ABRDElementStateManager.
 * Ruletests can always be synchronized.
 */
public class BRDRuletestStateManager extends ABRDElementStateManager {

    BRDRuletestStateManager(ABRDesignerElement element, EBRDElementWritableStateType writableState) {

        super(element, writableState);
    }


    public void updateState(ABRDesignerElement element, boolean isWriteable) {
        super.updateState(element, isWriteable);
    }


    /**
     * Constant true whatever the writable state, unlike the vocabulary manager, which requires a
     * writable element.
     */
    public boolean canBeSynchronized() {
        return true;
    }

}
