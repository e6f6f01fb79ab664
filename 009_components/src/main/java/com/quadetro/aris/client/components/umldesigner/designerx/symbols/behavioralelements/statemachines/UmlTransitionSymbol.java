package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementReuseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.utils.iterators.Iterators;

import java.util.List;

/**
 * 
 * Diese Klasse enthält das Standard-Kantensymbol für die Repräsentation von
 * {@link IUmlTransition}-Objekten im State StateMachineDiagram.
 * 
 * <UL>
 * <LI>Existierende {@link IUmlTransition}en werden wiederverwendet.</LI>
 * <LI>Neue {@link IUmlTransition}en reflexiv zu {@link IUmlStateVertex}en
 * (selbstreferentiell) sind erlaubt.</LI>
 * </UL>
 */
public class UmlTransitionSymbol extends UmlEdgePresentationElementReuseSymbol {

	/** Konstruktor */
	public UmlTransitionSymbol() {
		// The metaclass is fixed to IUmlTransition.
		super(UmlMetaclass.fromRuntimeInterface(IUmlTransition.class), true);
	}


	/**
	 * Gibt an, ob die Presentation als Quelle verwendet werden kann. Nur Vertices
	 * außer Endzuständen können Sourcepresentations sein!
	 * 
	 * @param pp
	 * @return boolean
	 */
	protected boolean canUsePresentationAsSource(Presentation pp) {
		IUmlModelElement obj = getModelElement(pp);

		// Only state vertices can be a source, and final states are excluded.
		if (!(obj instanceof IUmlStateVertex)) {
			return false;
		}
		if (obj instanceof IUmlFinalState) {
			return false;
		}
		return true;
	}


	/**
	 * Gibt an, ob die Presentation benutzt werden kann. Nur Vertices außer
	 * Initialzuständen können Targetpresentations sein.
	 * 
	 * @param pp
	 *            die zu testende Presentation
	 * @return boolean
	 */
	protected boolean canUsePresentationAsTarget(Presentation pp) {
		IUmlModelElement obj = getModelElement(pp);

		// Only state vertices can be a target. Among pseudostates, only the INITIAL kind is
		// refused; fork, join and the other kinds are accepted.
		if (!(obj instanceof IUmlStateVertex)) {
			return false;
		}

		if (obj instanceof IUmlPseudoState) {
			if (((IUmlPseudoState) obj).getKind() == UmlPseudoStateKind.INITIAL) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Gibt an, ob Selbstreferenz möglich, d.h. eine Kante zwischen demselben
	 * Vertex beginnen und enden kann.
	 * 
	 * @return boolean
	 */
	protected boolean canBeReflexive() {
		// Für StateVertices ist eine reflexive Transition erlaubt!
		return true;
	}


	/**
	 * Erzeugt ein neues Transitionsobjekt.
	 */
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			Presentation sourcePresentation, Presentation targetPresentation) {

		// The casts assume both presentations hold IUmlStateVertex elements. Any other model
		// element throws a ClassCastException.
		return designerComponent.getElementFactory().createTransition(
				getNameForNewModelElement(designerComponent),
				(IUmlStateVertex) getModelElement(sourcePresentation),
				(IUmlStateVertex) getModelElement(targetPresentation), null);
	}


	/**
	 * Alle Transitionen die von der Quelle starten.
	 * 
	 * @param obj
	 * @return List
	 */
	protected List getExistingElementsFromSource(IUmlModelElement obj) {
		// The outgoing transitions of the source, as a list, are the candidates for reuse.
		return Iterators.toList(((IUmlStateVertex) obj).getOutgoingTransitions());
	}


	/**
	 * Alle Transitionen, die im Ziel enden.
	 * 
	 * @param obj
	 * @return List
	 */
	protected List getExistingElementsToTarget(IUmlModelElement obj) {
		// The incoming transitions of the target, as a list, are the candidates for reuse.
		return Iterators.toList(((IUmlStateVertex) obj).getIncomingTransitions());
	}

}
