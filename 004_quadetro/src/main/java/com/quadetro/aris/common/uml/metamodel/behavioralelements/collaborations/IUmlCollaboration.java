package com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations;

import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

/**
 * Represents a collaboration.
 */
public interface IUmlCollaboration extends IUmlNamespace, Autonomous
{

    /** Indicates, whether a class can be instantiated. */
    final boolean IS_ABSTRACT = false;

}
