/*
 * Reuses every connection rule of ATypeInfoState unchanged. It differs from that class only in
 * reporting IUmlFinalState as its UML runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;

/**
 * Type info for <code>ArisMetaFinalState</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoFinalState extends ATypeInfoState {

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlFinalState.class;
    }
}
