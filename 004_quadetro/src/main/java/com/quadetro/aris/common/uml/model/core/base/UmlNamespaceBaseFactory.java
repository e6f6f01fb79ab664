package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

import java.util.Iterator;
import java.util.List;

/**
 * Namespace accessors. Nested elements come back as an Iterator, while owned diagrams come back as
 * a List of UmlDiagramDescriptor, the same type used for linked diagrams. Both can only be read.
 */
public interface UmlNamespaceBaseFactory extends UmlModelElementBaseFactory {

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public Iterator<UmlElementBase> loadNestingsToElements(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// ownedDiagram-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public List<UmlDiagramDescriptor> loadOwnedDiagrams(UmlElementBase anInstance);

}
