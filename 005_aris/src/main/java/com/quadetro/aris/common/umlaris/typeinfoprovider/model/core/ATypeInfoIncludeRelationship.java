/*
 * Adds no triples of its own and only reports IUmlInclude as the runtime interface for
 * ATypeInfoRelationship.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;

public class ATypeInfoIncludeRelationship extends ATypeInfoRelationship {

    protected Class getUmlRuntimeInterface() {
        return IUmlInclude.class;
    }

}
