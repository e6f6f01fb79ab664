/*
 * Supplies direct editing for textual graphic elements on a diagram: each request, whatever the
 * event, builds a new default editable item from the element's rename data provider. Unlike the
 * node handler, it does no name-area hit test, no canEdit check and no sub-selection lookup, and
 * the item is always flagged non-replaceable.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

import java.util.EventObject;

public class TextualGraphicElementDirectEditHandler extends DirectEditHandler {

	public TextualGraphicElementDirectEditHandler(Presentation presentation) {
		super(presentation);
		ADebug.Assert(UmlDesignerUtilities.getDiagramElement(presentation) instanceof IUmlTextualGraphicElement,
				"Presentation muss ein 'IUmlTextualGraphicElement' darstellen!");
	}

	@Override
	protected DirectEditableBaseItem getDirectEditableBaseItem(EventObject invokeEvent) {
		Presentation presentation = getPresentation();
		IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(presentation);
		// Rechecked on every call because the diagram element is looked up fresh each time before
		// the cast below.
		ADebug.Assert(diagramElement instanceof IUmlTextualGraphicElement,
				"Presentation muss ein 'IUmlTextualGraphicElement' darstellen!");
		return new DefaultDirectEditableItem(presentation, ((IUmlTextualGraphicElement)diagramElement)
				.getRenameDataProvider(), false, true);
	}

}
