package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public interface UmlModelElementBaseFactory extends UmlElementBaseFactory {

	//Übersetzung
	public String loadName(UmlElementBase anInstance);

	//Übersetzung	
	public String loadName(UmlElementBase anInstance, Locale aLocale);

	//Übersetzung	
	public void storeName(UmlElementBase anInstance, String aVal);

	//Übersetzung	
	public void storeName(UmlElementBase anInstance, String aVal, Locale aLocale);

	//Übersetzung	
	public String loadDescription(UmlElementBase anInstance);

	//Übersetzung	
	public String loadDescription(UmlElementBase anInstance, Locale aLocale);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public void storeDescription(UmlElementBase anInstance, String aVal);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public void storeDescription(UmlElementBase anInstance, String aVal,
			Locale aLocale);

	// Übersetzung
	public UmlElementBase loadNestingToNamespace(UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public boolean loadIsDerived(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public void storeIsDerived(UmlElementBase anInstance, boolean aVal);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// ElementImports-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public  Iterator<UmlElementBase> loadElementImportsFromPackages(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public Iterator<UmlElementBase> loadStateMachines(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// PresentationElement-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public  Iterator<UmlElementBase> loadTargetElementResidences(
			UmlElementBase anInstance);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aStateMachine sollte eine StateMachine darstellen
	public void addStateMachine(UmlElementBase anInstance, UmlElementBase aStateMachine);

	// Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aStateMachine sollte eine StateMachine darstellen
	public void removeStateMachine(UmlElementBase anInstance, UmlElementBase aStateMachine);

	// Für eine ModelElementBase wird eine Stereotype hinterlegt, bevor
	// eine ElementBase erzeugt wird
	public void setStereotypeForElementBaseCreation(
			UmlPredefinedStereotypeKind aStereotype);

	//Übersetzung
	public List<UmlElementBase> loadPersistentStereotypes(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aStereotypeInstance sollte eine Stereotype darstellen
	public void addPersistentStereotype(UmlElementBase anInstance,
			UmlElementBase aStereotypeInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aStereotypeInstance sollte eine Stereotype darstellen
	public void removePersistentStereotype(UmlElementBase anInstance,
			UmlElementBase aStereotypeInstance);

	//Übersetzung
	public List<UmlPredefinedStereotypeKind> loadPredefinedStereotypes(
			UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public void addPredefinedStereotype(UmlElementBase anInstance,
			UmlPredefinedStereotypeKind aStereotypeType);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	public void removePredefinedStereotype(UmlElementBase anInstance,
			UmlPredefinedStereotypeKind aStereotypeType);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// TaggedValue bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public List<UmlElementBase> loadTaggedValues(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aTaggedValueInstance sollte ein TaggedValue darstellen
	public void addTaggedValue(UmlElementBase anInstance, UmlElementBase aTaggedValueInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aTaggedValueInstance sollte ein TaggedValue darstellen
	public void removeTaggedValue(UmlElementBase anInstance,
			UmlElementBase aTaggedValueInstance);

	//Übersetzung
	public  Iterator<UmlElementBase> loadConstraintRelationShips(UmlElementBase anInstance);

	//Übersetzung
	public  Iterator<UmlElementBase> loadCommentRelationShips(UmlElementBase anInstance);

	//Übersetzung
	public  Iterator<UmlElementBase> loadClientDependencies(UmlElementBase anInstance);

	//Übersetzung
	public  Iterator<UmlElementBase> loadSupplierDependencies(UmlElementBase anInstance);

	//Übersetzung
	public UmlElementBase loadBindingToTemplate(UmlElementBase anInstance);

	//Übersetzung
	public UmlElementBase loadTemplateRelationship(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// parameter-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public List<UmlElementBase> loadTemplateParameters(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einer Verletzung von Metamodellregeln keine Exception werfen, sondern recovern
	// aTemplateParameterInstance sollte ein TemplateParameter darstellen
	public void storeTemplateParameterPosition(UmlElementBase anInstance,
			UmlElementBase aTemplateParameterInstance, int position);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// target-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public List<UmlElementBase> loadSourceFlows(UmlElementBase anInstance);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// source-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public List<UmlElementBase> loadTargetFlows(UmlElementBase anInstance);

	//Übersetzung
	public boolean hasLinkedDiagrams(UmlElementBase anInstance, UmlDiagramDescriptor aDiagram);

	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// LinkedDiagrams-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public List<UmlDiagramDescriptor> loadLinkedDiagrams(UmlElementBase anInstance);

	//Übersetzung
	public void linkDiagram(UmlElementBase anInstance, UmlDiagramDescriptor aDiagram);

	//Übersetzung
	public void unlinkDiagram(UmlElementBase anInstance, UmlDiagramDescriptor aDiagram);

	// Übersetzung
	// Kennzeichnet die Root-Package (package UML) bzw. die oberste
	// Package in der Hierarchie
	public boolean loadPackageRootFlag(UmlElementBase anInstance);

}
