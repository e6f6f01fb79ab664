package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;

/**
 * A behavioral feature specifying the reaction of an object to a Signal.
 */
public interface IUmlReception extends IUmlBehavioralFeature {

    /**
     * This constant is inlined at compile time. The accepted signal and its surface syntax are
     * separate properties, and each has its own change hint class.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The accepted signal.
     *
     * @return the accepted signal.
     */
    IUmlSignal getSignal();

    /**
     * Sets the accepted signal.
     *
     * @param signal the accepted signal.
     */
    void setSignal(IUmlSignal signal);

    /**
     * the surface syntax of the accepted signal
     *
     * @return surface syntax of the accepted signal
     */
    String getSpecification();

    /**
     * Sets the surface syntax of the accepted signal.
     *
     * @param name surface syntax of the accepted signal
     */
    void setSpecification(String name);


    /**
     * Called when signal attribute was changed.
     */
    class SignalChangedHint extends UpdateHint {
    }
    
    /**
     * Called when specification attribute was changed.
     */
    class SpecificationChangedHint extends UpdateHint {
    }
}
