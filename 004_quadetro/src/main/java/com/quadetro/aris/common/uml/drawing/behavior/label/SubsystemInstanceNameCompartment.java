package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.drawing.structure.label.SubsystemSymbolLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlSubsystemInstance;

/**
 * Label, welches die Fuellung einer SubsystemInstance Bezeichnung uebernimmt.
 */
public class SubsystemInstanceNameCompartment extends InstanceNameCompartment {

	/**
	 * Der Konstruktor.
	 * 
	 * @param modelElementToShow	Das darzustellende Metamodellelement.
	 * @param presentationElement	Das dazugehoerige Praesentationselement.
	 */
	public SubsystemInstanceNameCompartment(UmlSubsystemInstance modelElementToShow,
								 	IUmlPresentationElement presentationElement) {
		super(modelElementToShow, presentationElement);
	}

	/**
	 * Liefert das Symbol der Oberklasse oder, falls keines vorhanden ist,
	 * das Subsystem-Symbol.
	 *
	 * @return Symbol zur Darstellung des Labels
	 */
	protected SymbolLabel createSymbolLabel() {

		// The superclass symbol wins, and the subsystem symbol is only the fallback for null, so
		// this method never returns null.
		SymbolLabel result = super.createSymbolLabel();

		if(result != null) {
			return result;
		}

		return new SubsystemSymbolLabel(getModelElement(), getPresentationElement());
	}
}
