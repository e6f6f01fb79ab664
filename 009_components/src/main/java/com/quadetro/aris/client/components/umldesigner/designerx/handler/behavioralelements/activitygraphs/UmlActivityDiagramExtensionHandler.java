/*
 * Hooks activity-diagram behaviour into the UML designer. It picks a lane handler for swimlanes,
 * puts restored elements back under the top state, and repairs model links when a diagram loads.
 * Each hook first checks for an activity diagram or an attached presentation element, and
 * otherwise does nothing.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.activitygraphs;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlLaneDiagramHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlActivityDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;

public class UmlActivityDiagramExtensionHandler extends DiagramExtensionHandler {

	public UmlActivityDiagramExtensionHandler(UmlDesignerComponent dc) {
		super(dc);
	}

	/**
	 * Activity diagrams get their own lane handler, whose lanes map to partitions; any other
	 * diagram type falls back to the inherited handler.
	 */
	public UmlLaneDiagramHandler createLaneDiagramHandler() {
		if (getDesignerComponent().getDiagram() instanceof IUmlActivityDiagram) {
			return new UmlActivityDiagramLaneHandler(getDesignerComponent());
		}
		return super.createLaneDiagramHandler();
	}

	public void diagramElementDeleted(Presentation p) {
		if (UmlDesignerUtilities.getPresentationElement(p) != null) {
		}
	}

	/**
	 * Only presentations that carry a UML presentation element are re-attached to the top state;
	 * all others are ignored.
	 */
	public void diagramElementUndeleted(Presentation p) {
		IUmlPresentationElement pe = UmlDesignerUtilities.getPresentationElement(p);
		if (pe != null) {
			UmlStateVertexUtilities.addToTopState(pe);
		}
	}

	@Override
	public void diagramLoading() {
		IUmlDiagram diagram = getDesignerComponent().getDiagram();
		if (!(diagram instanceof IUmlActivityDiagram))
			return;
		IUmlActivityDiagram activityDiagram = (IUmlActivityDiagram)diagram;
		// An empty diagram has nothing to repair, so partitions and top-state links are only
		// checked when presentation elements exist.
		if (activityDiagram.getPresentationElements().isEmpty())
			return;

		UmlActivityDiagramUtilities.ensurePartitionsHaveActivityGraph(activityDiagram);

		UmlStateVertexUtilities.validateTopStateRelationships(activityDiagram);
	}
}
