package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Definition of an operation that will be invoked as a consequence of the receipt of an
 * {@link Event}. A reception is a non-polymorphic operation owned by a {@link Classifier}
 * that specifies the reception of specific {@link Signal}.
 * A {@link Reception}, when realized, represents a declaration that the {@link Classifier} handles a
 * particular {@link Signal}.
 */
public interface IUmlReceptionWrapper extends IUmlBehavioralFeatureWrapper {

    /** 
     * @return A Specification of what the reception means to the receiver.
     */
    String getSpecification();

    /**
     * @return the signal which may cause this Reception to be invoked (1) target-scope
     */
    String getSignal();
}
