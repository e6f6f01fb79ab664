package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlNamespaceBaseFactory;

import java.util.Iterator;

/**
 * Model, profile and subsystem factories extend this one, so they all inherit element-import
 * access from here.
 */
public interface UmlPackageBaseFactory extends UmlNamespaceBaseFactory
{
	/**
	 * Returns elements in this namespace that have been imported.
	 *
	 * This property is multivalued.
	 */
	public Iterator<UmlElementBase> loadElementImports(UmlElementBase element);
}
