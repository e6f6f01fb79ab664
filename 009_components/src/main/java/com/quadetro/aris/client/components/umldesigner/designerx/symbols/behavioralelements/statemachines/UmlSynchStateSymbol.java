/*
 * Creates synchronization states that live inside a state, such as a substate region. The model
 * step requires the parent presentation's model element to be a state and adds the new synch state
 * to it as a subvertex. The presentation step builds the node through the state-vertex base symbol
 * and inserts it into the parent's presentation element. Shapes get a fixed default size and
 * report no resize operation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.SynchStateHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;
import java.awt.Rectangle;

public final class UmlSynchStateSymbol extends UmlStateVertexBaseSymbol {

	public UmlSynchStateSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class), true);
	}


	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData args) throws UmlDesignerException {
		// Returns null when there is no parent state, so no synch state is created.
		IUmlModelElement element = getModelElement(args.getParent());

		if (!(element instanceof IUmlState)) {
			return null;
		}

		IUmlSynchState synchState = designerComponent.getElementFactory().createSynchState(
				getSymbolText(designerComponent.getLocale()), null);

		IUmlState stateParent = (IUmlState) element;

		// Unlike the region symbol, this leaves the parent's concurrent flag untouched.
		stateParent.addSubVertex(synchState);

		return synchState;
	}


	protected IUmlNodePresentationElement createNewNodePresentationElement(
			UmlDesignerComponent designerComponent, IUmlModelElement node, Rectangle bounds,
			INodePresentationCreateData args) throws UmlDesignerException {

		// A missing parent or parent presentation element ends creation with a log line and null
		// before any base-class work.
		if (args.getParent() == null) {
			ADebug.println("UmlSynchStateSymbol.createNewModelElement hat "
					+ "keinen Parent \u00fcbergeben bekommen!");
			return null;
		}

		IUmlPresentationElement parentPresentationElement = UmlDesignerUtilities
				.getPresentationElement(args.getParent());

		if (parentPresentationElement == null) {
			ADebug.println("UmlSynchStateSymbol.createNewModelElement hat "
					+ "keinen Parent \u00fcbergeben bekommen!");
			return null;
		}

		// The parent model element is a state, so the base step keeps the vertex in it. It still
		// deals with occurrence copies and diagram insertion.
		IUmlNodePresentationElement newElement = super.createNewNodePresentationElement(
				designerComponent, node, bounds, args);

		// Places the synch state's presentation element inside the parent's presentation element.
		parentPresentationElement.insertPresentationElement(newElement);

		return newElement;
	}


	/**
	 * Registriert zusätzlich den SynchStateHandler.
	 */
	protected void initPresentationImpl(Presentation p, IUmlDiagramElement ppe) {
		super.initPresentationImpl(p, ppe);

		// Added after the state-vertex handler that the super call registers.
		p.registerHandler(new SynchStateHandler((NodePresentation) p,
				(IUmlNodePresentationElement) ppe));
	}


	/**
	 * Das Symbol benötigt eine Parent-Presentation.
	 */
	public boolean needParentPresentation() {
		return true;
	}


	public Dimension getInitialSize() {
		// Starts from the shared synch-state dimension rather than a size computed from the
		// symbol.
		return UmlInitialSizeConstants.DEFAULT_SYNC_STATE_DIMENSION;
	}


	public ResizeOperation getResizeOperation() {
		// Overrides getResizeOperation rather than getResizeOperationForNewElements, as the region
		// symbol does, and returns NONE.
		return ResizeOperation.NONE;
	}
}
