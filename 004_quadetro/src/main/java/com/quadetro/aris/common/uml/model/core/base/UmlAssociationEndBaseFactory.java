package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * Accessors for association ends, which inherit type, multiplicity, changeability and persistence
 * from the structural-feature factory. setAssociation and setClassifier take no instance argument,
 * so they act on the factory itself rather than on a given end. Qualifiers have a position set
 * through storeQualifierPosition, separate from add and remove. Specifications can only be added
 * or removed.
 */
public interface UmlAssociationEndBaseFactory extends
		UmlStructuralFeatureBaseFactory {

	/**
	 * 
	 * Setzt {@link UmlAssociation} damit ein AssociationEnd eigenständig (ohne
	 * Elternassoziation) existieren kann
	 * 
	 * @param anAssociation
	 */
	public void setAssociation(UmlElementBase anAssociation);

	/**
	 * 
	 * Setzt {@link UmlClassifier} damit ein AssociationEnd eigenständig existieren kann
	 * 
	 * @param anClassifierRef
	 */
	public void setClassifier(UmlElementBase anClassifierRef);

	// Übersetzung
	// isNavigable
	public boolean loadIsNavigable(UmlElementBase anInstance);

	// Übersetzung
	public void storeIsNavigable(UmlElementBase anInstance, boolean newValue);

	// Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// Attributqualifier bei einer Änderung der Reihenfolge keine Exception
	// werfen, sondern recovern
	public Iterator<UmlElementBase> loadQualifiers(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void addQualifier(UmlElementBase anInstance,
			UmlElementBase anQualifier);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void removeQualifier(UmlElementBase anInstance,
			UmlElementBase anQualifier);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storeQualifierPosition(UmlElementBase anInstance,
			UmlElementBase anQualifier, int position);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public Iterator<UmlElementBase> loadSpecifications(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void addSpecification(UmlElementBase anInstance,
			UmlElementBase anSpecification);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void removeSpecification(UmlElementBase anInstance,
			UmlElementBase anSpecification);

}
