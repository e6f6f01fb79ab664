/*
 * Inherits all connection rules of ATypeInfoStateVertex unchanged and adds no triples of its own.
 * It only reports IUmlPseudoState as its UML runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;

/**
 * Type info for <code>ArisMetaPseudoState</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoPseudoState extends ATypeInfoStateVertex {

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlPseudoState.class;
    }
}
