package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

import java.util.List;

/**
 * Mixed into IUmlClassifier, so every classifier must answer which namespace metaclasses may own
 * it.
 */
public interface Autonomous {
    /**
     * Provide a list of possible namespace classes.
     * @return list of possible namespace classes
     */
    List<UmlMetaclass> getPossibleNamespaceClasses();
}
