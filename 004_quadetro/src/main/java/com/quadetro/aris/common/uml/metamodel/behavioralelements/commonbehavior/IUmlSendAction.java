package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

/**
 * An action that transmits a Signal asynchronously.
 */
public interface IUmlSendAction extends IUmlAction {

    /**
     * Declared here because IUmlAction declares no IS_ABSTRACT. SignalChangedHint declares no
     * payload, so the new signal is read from getSignal.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The Signal to be transmitted.
     *
     * @return the Signal to be transmitted.
     */
    IUmlSignal getSignal();

    /**
     * Sets the Signal to be transmitted.
     *
     * @param signal the Signal to be transmitted.
     */
    void setSignal(IUmlSignal signal);

    /**
     * Called when signal attribute was changed.
     */
    class SignalChangedHint extends UpdateHint {
    }
    
}
