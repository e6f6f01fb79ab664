package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * Behavioral-feature accessors. This interface does not extend the generalizable-element factory,
 * so isRoot, isLeaf and isAbstract are declared here again. Parameters are the only ordered list:
 * storeParameterPosition moves one parameter to an index. Raised signals can only be added or
 * removed.
 */
public interface UmlBehavioralFeatureBaseFactory extends UmlFeatureBaseFactory {

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public boolean loadIsQuery(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storeIsQuery(UmlElementBase anInstance, boolean aVal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public boolean loadIsRoot(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storeIsRoot(UmlElementBase anInstance, boolean aVal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public boolean loadIsLeaf(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storeIsLeaf(UmlElementBase anInstance, boolean aVal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public boolean loadIsAbstract(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storeIsAbstract(UmlElementBase anInstance, boolean aVal);

	// Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten der
	// BehavioralFeatures-Attribute bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public Iterator<UmlElementBase> loadParameters(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void addParameter(UmlElementBase anInstance,
			UmlElementBase anParameter);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void removeParameter(UmlElementBase anInstance,
			UmlElementBase anParameter);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void storeParameterPosition(UmlElementBase anInstance,
			UmlElementBase anParameter, int position);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public Iterator<UmlElementBase> loadRaisedSignals(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void addRaisedSignal(UmlElementBase anInstance,
			UmlElementBase anSignal);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern
	// recovern
	public void removeRaisedSignal(UmlElementBase anInstance,
			UmlElementBase anSignal);
}
