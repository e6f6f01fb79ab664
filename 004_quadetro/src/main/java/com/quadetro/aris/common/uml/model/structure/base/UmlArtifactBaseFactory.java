package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

import java.util.Iterator;

/**
 * Extends the classifier contract with read-only access to an artifact's implementation
 * relationships; this interface offers no store method for them.
 */
public interface UmlArtifactBaseFactory extends UmlClassifierBaseFactory
{
	/**
	 * Returns the list of related implementationRelationship objects of the
	 * element at the "client" side of the relationship.
	 *
	 * This property is multivalued.
	 */
	public Iterator<UmlElementBase> loadImplementationRelationships(
			UmlElementBase element);
}
