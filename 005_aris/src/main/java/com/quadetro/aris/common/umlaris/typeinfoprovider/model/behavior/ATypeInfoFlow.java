/*
 * Keeps the connection rules of ATypeInfoRelationship as they are and adds no triples of its own.
 * It only overrides the UML runtime interface, returning IUmlFlow.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoRelationship;

/**
 * Type info for <code>ArisMetaFlow</code>.
 */
@SuppressWarnings("unchecked")
public class ATypeInfoFlow extends ATypeInfoRelationship {

    /**
     * @see com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfo#getUmlRuntimeInterface()
     */
    @Override
    protected Class getUmlRuntimeInterface() {
        return IUmlFlow.class;
    }

}
