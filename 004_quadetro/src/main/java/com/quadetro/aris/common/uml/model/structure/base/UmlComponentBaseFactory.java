package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

import java.util.Iterator;

/**
 * Component persistence exposes three multivalued relationship lists that can only be read here.
 * Deployment can also be read from the node side through UmlNodeBaseFactory.
 */
public interface UmlComponentBaseFactory extends UmlClassifierBaseFactory
{
	/**
	 * Returns the list of related implementationRelationship objects of the
	 * element at the "client" side of the relationship.
	 *
	 * This property is multivalued.
	 */
	public Iterator<UmlElementBase> loadImplementationRelationships(
			UmlElementBase element);

	/**
	 * Returns nodes in which this component has been placed.
	 *
	 * This property is multivalued.
	 */
	public Iterator<UmlElementBase> loadSourceElementResidences(
			UmlElementBase element);

	/**
	 * Returns nodes on which this component is deployed.
	 *
	 * This property is multivalued.
	 */
	public Iterator<UmlElementBase> loadDeployRelationships(
			UmlElementBase element);
}
