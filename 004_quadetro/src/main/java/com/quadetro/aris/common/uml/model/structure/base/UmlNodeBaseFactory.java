package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

import java.util.Iterator;

/**
 * The node side of deployment. UmlComponentBaseFactory reads the same relationship kind from the
 * component side.
 */
public interface UmlNodeBaseFactory extends UmlClassifierBaseFactory
{
	/**
	 * Returns components which are deployed on this node.
	 *
	 * This property is multivalued.
	 */
	public Iterator<UmlElementBase> loadDeployRelationships(
			UmlElementBase element);
}
