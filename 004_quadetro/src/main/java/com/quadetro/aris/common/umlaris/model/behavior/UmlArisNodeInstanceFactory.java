package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlNodeInstanceBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Factory class for creating <b>node instances</b> from ARIS data.
 * 
 * @component Uml
 */
public class UmlArisNodeInstanceFactory extends UmlArisInstanceFactory implements UmlNodeInstanceBaseFactory {

	/**
	 * Creates a new node instance factory.
	 * 
	 * @param umlRuntimeEnvironment
	 *            The runtime environment.
	 */
	public UmlArisNodeInstanceFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
		super(umlRuntimeEnvironment);
	}

	/**
	 * Creates this instance in the ARIS data which can be represented by the element base.
	 * 
	 * @return The new instance in an element base.
	 */
	public UmlElementBase createElementBase() {
		return createObjectElementBase(76, false, 806);
	}
	
	/**
	 * see UmlArisInstanceFactory
	 */
	public UmlElementBase loadRelationshipToOwner(UmlElementBase element) {
		// No owner relation is mapped for node instances, so callers always get null here.
		return null;
	}

	/**
	 * see UmlNodeInstanceBaseFactory
	 */
	public Iterator loadRelationshipsToNestedInstances(UmlElementBase element) {
		return Iterators.createEmptyIterator();
	}

	/**
	 * Loads the classifier which has this instance.
	 * 
	 * @param element
	 *            The instance for which to load the classifier.
	 * @return The classifier of this instance.
	 */
	public UmlElementBase loadClassifierRelationship(UmlElementBase element) {
		ArrayList relations = null;
		// Connection type 419 is read with direction 1 and restricted to IUmlNode targets. The
		// returned list may be empty.
		relations = UmlArisStructureHelper.loadRelationShips(element, 419, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), null));
		// Only the first classifier counts and further ones are ignored. An empty list yields
		// null.
		if (relations.size() > 0)
			return ((UmlElementBase) relations.get(0));
		else
			return null;
	}

	/**
	 * see UmlArisInstanceFactory
	 */
	public Iterator loadAttributeLinks(UmlElementBase element) {
		// Node instances keep no attribute links. The add and remove methods below do nothing, so
		// this iterator is always empty.
		return Iterators.createEmptyIterator();
	}

	/**
	 * see UmlArisInstanceFactory
	 */
	public void addAttributeLink(UmlElementBase element, UmlElementBase instanceAttributeLink) {
	}

	/**
	 * see UmlArisInstanceFactory
	 */
	public void removeAttributeLink(UmlElementBase element, UmlElementBase instanceAttributeLink) {
	}

}
