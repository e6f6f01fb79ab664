package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentRelationshipBaseFactory;

/**
 *	Factory for commentrelationships.
 */
public class UmlArisCommentRelationshipFactory extends
  UmlArisRelationshipFactory implements UmlCommentRelationshipBaseFactory {

    /**
     * Creates an UmlArisCommentRelationshipFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisCommentRelationshipFactory(
      UmlRuntimeEnvironmentImpl environment) {
        super(environment);
    }

    /**
     * Creates and returns a new UmlElementBase object.
     *
     * @return The new object.
     */
    public UmlElementBase createElementBase() {
        // Type 423 is the connection that UmlArisCommentFactory.loadAnnotatedElements reads.
        return super.createCxnElementBase(423, false);
    }

    /**
     * Returns the namespace this element is nested to.
     * A comment relationship is not nested to a namespace.
     *
     * @return always <code>null</code>.
	 */
    public UmlElementBase loadNestingToNamespace(UmlElementBase owner) {
		// This always returns null, whatever the owner.
		return null;
	}

}
