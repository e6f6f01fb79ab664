package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.NodeEmbeddingContainerManager;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.CompositeStateEmbeddingContainerManager;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.CompositeStateHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.SubstateRegionsAndSynchStatesActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.SubstateRegionsAndSynchStatesLocationHandler;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;

/**
 * Klasse für die Presentation von einfachen UmlState Objekten sowie einer
 * zusammengesetzten Elementen, dem Composite State (dieser ist allerdings ein
 * wenig spezieller!)
 */
public final class UmlStateSymbol extends UmlStateVertexBaseSymbol {

	/** Konstruktor */
	public UmlStateSymbol() {
		// Symbol zu IUmlState
		super(UmlMetaclass.fromRuntimeInterface(IUmlState.class), true);
	}


	/**
	 * Symbol passt nur, wenn das Objekt ein Composite State ist
	 */
	protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement element) {
		// Unlike the base class, this check does not call super, so it does not repeat the base
		// check or the IUmlStateVertex test. It matches only when the element is a composite
		// state, so a state that is not composite is not taken by this symbol.
		return UmlStatechartDiagramUtilities.isCompositeState(element);
	}


	/**
	 * The same composite-state rule as above, applied to a bare model element.
	 */
	public boolean isSymbolForModelElement(IUmlModelElement modelElement) {
		return UmlStatechartDiagramUtilities.isCompositeState(modelElement);
	}


	/**
	 * Hier werden die states zusätzlich fähig gemacht, andere states in ihrer
	 * shape oder in ihrer boundary aufzunehmen.
	 */
	protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement ppe) {
		// The base class runs first and registers the StateVertexHandler, so the composite handler
		// is added after the vertex handling.
		super.initPresentationImpl(presentation, ppe);

		presentation.registerHandler(new CompositeStateHandler(
				(NodePresentation) presentation, (IUmlNodePresentationElement) ppe));

		// These embedding handlers are what let substate regions and synch states be dropped into
		// the composite state.
		registerEmbeddingActionHandler(presentation, new SubstateRegionsAndSynchStatesActionHandler());
		registerEmbeddingLocationHandler(presentation,
				new SubstateRegionsAndSynchStatesLocationHandler());
	}


	/**
	 * Überschriebene Methode um alle IUmlStateVertex auf einer Präsentation als zu
	 * speicherndes Eltern-Kind-Verhältnis zu behandeln.
	 * 
	 * @param presentation
	 */
	protected NodeEmbeddingContainerManager createNodeEmbeddingContainerManager(
			NodePresentation presentation) {

		// Replaces the base container manager, so nested state vertices are stored as parent-child
		// relations.
		return new CompositeStateEmbeddingContainerManager(presentation);
	}


	/**
	 * The new state gets the localized symbol text as its name and is not attached to any parent
	 * here. Attaching happens in createNewNodePresentationElement of the base class.
	 */
	protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
			INodePresentationCreateData args) throws UmlDesignerException {
		return designerComponent.getElementFactory().createState(
				getSymbolText(designerComponent.getLocale()), null);
	}
}
