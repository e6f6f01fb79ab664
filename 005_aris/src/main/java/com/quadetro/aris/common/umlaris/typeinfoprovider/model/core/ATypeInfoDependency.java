/*
 * Adds no triples of its own and only reports IUmlDependency as the runtime interface for
 * ATypeInfoRelationship.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;

public class ATypeInfoDependency extends ATypeInfoRelationship {

    protected Class getUmlRuntimeInterface() {
        return IUmlDependency.class;
    }

}
