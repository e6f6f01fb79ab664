package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

/**
 * Structural-feature accessors. The UmlMultiplicity type is shared with the parameter and
 * tag-definition factories. Persistence is declared here and again on the classifier factory, each
 * for its own element kind.
 */
public interface UmlStructuralFeatureBaseFactory extends UmlFeatureBaseFactory {

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen,
	// sondern recovern
	public UmlChangeableKind loadChangeability(UmlElementBase anInstance);

	// Übersetzung
	public void storeChangeability(UmlElementBase anInstance,
			UmlChangeableKind aVal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public UmlMultiplicity loadMultiplicity(UmlElementBase anInstance);

	// Übersetzung
	public void storeMultiplicity(UmlElementBase anInstance,
			UmlMultiplicity aVal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public boolean loadPersistence(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storePersistence(UmlElementBase anInstance, boolean aVal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public UmlElementBase loadType(UmlElementBase anInstance);

	// Übersetzung
	public void storeType(UmlElementBase anInstance, UmlElementBase aVal);

}
