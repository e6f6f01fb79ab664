/*
 * Creates concurrent regions inside a composite state. The model step needs the parent
 * presentation's model element to be a state. It creates a new state, marks the parent concurrent
 * and adds the new state to it as a subvertex. The presentation step builds the node through the
 * state-vertex base symbol and inserts it into the parent's presentation element. Both steps
 * depend on a parent presentation, which needParentPresentation declares. Matching uses the
 * substate-region test instead of the generic state-vertex test, so ordinary states are left to
 * the other state symbols.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.NoEdgesEdgeConnectorHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.SubstateRegionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.SubstateRegionSynchStateActionHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;

import java.awt.Rectangle;

/**
 * Das nachfolgende Symbol repräsentiert nicht direkt eine Metaklasse, sondern
 * es dient des Anlegens von Subregionen in Composite States.
 * 
 * Dazu wird ein neuer State erzeugt und als subvertex zu dem State der
 * übergebenen Parent-presentation hinzugefügt!
 */
public final class UmlSubstateRegionSymbol extends UmlStateVertexBaseSymbol {

	public UmlSubstateRegionSymbol() {
		// Same metaclass as the plain state symbol; only the isSymbolFor overrides below tell the
		// two apart.
		super(UmlMetaclass.fromRuntimeInterface(IUmlState.class), true);
	}


	/**
	 * Das Symbol ist nicht für alle IUmlStates, sondern nur dann, wenn es
	 * Substate Regionen sind!
	 */
	protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement ppe) {
		// No super call here, so matching rests only on the substate-region test and skips the
		// base class's state-vertex check.
		return UmlStatechartDiagramUtilities.isSubstateRegion(ppe);
	}


	public boolean isSymbolForModelElement(IUmlModelElement modelElement) {
		return UmlStatechartDiagramUtilities.isSubstateRegion(modelElement);
	}


	protected void initPresentationImpl(Presentation p, IUmlDiagramElement ppe) {
		super.initPresentationImpl(p, ppe);

		// The super call has already registered the state-vertex handler; the region handler is
		// added on top of it.
		p.registerHandler(new SubstateRegionHandler((NodePresentation) p,
				(IUmlNodePresentationElement) ppe));

		p.registerHandler(new NoEdgesEdgeConnectorHandler());

		// Für synchstate, da SubstateRegions den Synchstate enthalten können.
		registerEmbeddingActionHandler(p, new SubstateRegionSynchStateActionHandler());
	}


	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData args) throws UmlDesignerException {
		// A missing parent, or a parent whose model element is not a state, yields null, so
		// nothing is created or changed in the model.
		IUmlModelElement element = getModelElement(args.getParent());

		if (!(element instanceof IUmlState)) {
			return null;
		}

		// Einen neuen State als Region des Parent-States erzeugen.
		IUmlState state = designerComponent.getElementFactory().createState(
				getSymbolText(designerComponent.getLocale()), null);

		IUmlState stateParent = (IUmlState) element;
		// The parent becomes concurrent before the region is attached, and each further region
		// sets the flag again.
		stateParent.setConcurrent(true);
		stateParent.addSubVertex(state);

		return state;
	}


	/**
	 * Das neue Präsentationselement wird in das Präsentationselement des
	 * Parents eingefügt.
	 */
	protected IUmlNodePresentationElement createNewNodePresentationElement(
			UmlDesignerComponent designerComponent, IUmlModelElement node, Rectangle bounds,
			INodePresentationCreateData args) throws UmlDesignerException {

		// Without a parent, or when the parent has no presentation element, the method logs and
		// returns null before the base class runs. No occurrence handling and no diagram insertion
		// happen then.
		if (args.getParent() == null) {
			ADebug.println("UmlSubstateRegionSymbol.createNewModelElement hat "
					+ "keinen Parent \u00fcbergeben bekommen!");
			return null;
		}

		IUmlPresentationElement parentPresentationElement = UmlDesignerUtilities
				.getPresentationElement(args.getParent());

		if (parentPresentationElement == null) {
			ADebug.println("UmlSubstateRegionSymbol.createNewModelElement hat "
					+ "keinen Parent \u00fcbergeben bekommen!");
			return null;
		}

		// Because the parent's model element is a state here, the base step does not detach the
		// vertex from its container. It still handles occurrence copies and inserts the vertex
		// into the state machine diagram.
		IUmlNodePresentationElement newElement = super.createNewNodePresentationElement(
				designerComponent, node, bounds, args);

		// Nests the new region's presentation element inside the composite state's presentation
		// element rather than leaving it at diagram level.
		parentPresentationElement.insertPresentationElement(newElement);

		return newElement;
	}


	/**
	 * Das Symbol benötigt eine Parent-Presentation.
	 */
	public boolean needParentPresentation() {
		return true;
	}


	/**
	 * Neue Elemente werden nicht in der Größe verändert.
	 */
	public ResizeOperation getResizeOperationForNewElements() {
		// New regions keep the bounds they are created with, because no resize is applied to them.
		return ResizeOperation.NONE;
	}
}
