package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.RemoveSubVertexCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.StateVertexHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.StateVertexUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Rectangle;

/**
 * Basisklasse für alle state vertices
 */
public abstract class UmlStateVertexBaseSymbol extends UmlNodePresentationElementSymbol {
	/**
	 * Konstruktor
	 */
	protected UmlStateVertexBaseSymbol(UmlMetaclass metaclass, boolean fixedMetaclass) {
		// fixedMetaclass is passed straight through. Every subclass here passes true.
		super(metaclass, fixedMetaclass);
	}

	/**
	 * Symbol passt nur, wenn das Objekt ein IUmlStateVertex ist und der Typ
	 * stimmt
	 */
	protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement ppe) {
		// The inherited check must pass first. Only after that does the model element also have to
		// be an IUmlStateVertex.
		if (!super.isSymbolForNodePresentationElement(ppe)) {
			return false;
		}

		return (ppe.getModelElement() instanceof IUmlStateVertex);
	}

	/**
	 * Hier werden die Vertices zusätzlich fähig gemacht, in andere Vertices
	 * verschachtelt werden zu können.
	 */
	protected void initPresentationImpl(Presentation p, IUmlDiagramElement ppe) {
		// The super call comes first, so every subclass gets the StateVertexHandler before it
		// registers its own handlers.
		super.initPresentationImpl(p, ppe);

		p.registerHandler(new StateVertexHandler((NodePresentation) p,
				(IUmlNodePresentationElement) ppe));
	}

	/**
	 * Speichert state vertex in der der Regions der nächsten umgebenden
	 * 'Parent'-composite state Region.
	 */
	protected IUmlNodePresentationElement createNewNodePresentationElement(
			UmlDesignerComponent designerComponent, IUmlModelElement node, Rectangle bounds,
			INodePresentationCreateData args) throws UmlDesignerException {

		// avoid occ-copys
		StateVertexUtilities.avoidOccCopys(node, designerComponent.getDiagram());
		// The order matters. Occurrence copies are handled first, then the vertex is detached from
		// an old container, then it is added to the diagram, and only then is the presentation
		// element created.
		removeFromParentState(designerComponent, node, getModelElement(args.getParent()));
		StateVertexUtilities.insertStateInStateMachineDiagram(designerComponent, node);

		return super.createNewNodePresentationElement(designerComponent, node, bounds, args);
	}

	/**
	 * Entfernt ein StateVertex als Kind vom Parent-State, wenn das neue Parent
	 * kein UmlState ist.
	 * 
	 * @param parentModel
	 */
	private void removeFromParentState(UmlDesignerComponent designerComponent, IUmlModelElement node,
			IUmlModelElement parentModel) {

		// When the new parent is a state, the existing container link is left unchanged.
		if (parentModel instanceof IUmlState) {
			return;
		}

		// Nodes that are not state vertices have no container to leave.
		if (!(node instanceof IUmlStateVertex)) {
			return;
		}

		IUmlStateVertex vertex = (IUmlStateVertex) node;

		// Das Entfernen vom Parent-State nur durchführen, wenn das Vertex
		// wirklich schon einen Parent-State hat.
		IUmlState parentState = vertex.getContainer();
		if (parentState != null) {

			// The removal is routed through the document's command controller instead of changing
			// the model directly.
			designerComponent.getDesignerComponent().getDesignerDocument().getCommandController()
					.executeCommand(new RemoveSubVertexCommand(parentState, vertex));
		}
	}

	/**
	 * Das Vertex der Kopie wird in das Zustandsdiagramm eingefügt.
	 * 
	 * @param presentationElement
	 */
	protected void creatingCopyOfPresentationElement(UmlDesignerComponent designerComponent,
			IUmlNodePresentationElement presentationElement) throws UmlDesignerException {

		// Unlike the creation path, a copy is not detached from its parent state. It is only
		// cleared of occurrence copies and added to the diagram.
		IUmlModelElement node = presentationElement.getModelElement();

		// avoid occ-copys
		StateVertexUtilities.avoidOccCopys(node, designerComponent.getDiagram());
		StateVertexUtilities.insertStateInStateMachineDiagram(designerComponent, node);
	}
}
