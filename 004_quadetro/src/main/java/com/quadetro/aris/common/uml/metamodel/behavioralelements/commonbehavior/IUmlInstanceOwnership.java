package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;

/**
 * Relates the owner instance to its owned instance. A notion introduced to allow for various
 * containment structures of instances. This recursive structure supports decentralized
 * model element repositories by allowing the definition of distributed aggregates, which can be stored separately.
 */
public interface IUmlInstanceOwnership extends IUmlRelationship, PseudoModelElement {

    /**
     * Each ownership exposes both ends, so a listener of ownership hints can reach the owner and
     * the owned instance from the payload alone.
     */
    boolean IS_ABSTRACT = false;

    /**
     * Returns the instance that is connected with this instance ownership as owned instance.
     *
     * @return the connected owned instance
     */
    IUmlInstance getOwnedInstance();

    /**
     * Returns the instance that is connected with this instance ownership as owner instance.
     *
     * @return the connected owner instance
     */
    IUmlInstance getOwner();
}
