package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintRelationshipBaseFactory;

/**
 *  factory for constraint relationship.
 */
public class UmlArisConstraintRelationshipFactory extends
  UmlArisRelationshipFactory implements UmlConstraintRelationshipBaseFactory {

    /**
     * Creates an UmlArisConstraintRelationshipFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisConstraintRelationshipFactory(
      UmlRuntimeEnvironmentImpl environment) {
        super(environment);
    }

    /**
     * Creates and returns a new UmlElementBase object.
     *
     * @return The new object.
     */
    public UmlElementBase createElementBase() {
        // Type 192 is the connection that UmlArisConstraintFactory.loadConstrainedElements reads.
        return super.createCxnElementBase(192, true);
    }

    /**
     * Returns the namespace this element is nested to.
     * A constraint relationship is not nested to a namespace.
     *
     * @return always <code>null</code>.
	 */
    public UmlElementBase loadNestingToNamespace(UmlElementBase owner) {
		// This always returns null, whatever the owner.
		return null;
	}

}
