/*
 * Checks and prepares sequence diagrams around loading and saving. On load it checks each stimulus
 * presentation element against the diagram's interaction instance set; on save it has the
 * diagram's activators and predecessors set.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.collaborations;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.utilities.UmlInteractionDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;
import java.util.List;

public class UmlSequenceDiagramExtensionHandler extends DiagramExtensionHandler {
	public UmlSequenceDiagramExtensionHandler(UmlDesignerComponent dc) {
		super(dc);
	}

	@Override
	public void diagramLoading() {
		IUmlDiagram diagram = getDesignerComponent().getDiagram();

		if (!(diagram instanceof IUmlSequenceDiagram)) {
			return;
		}

		IUmlSequenceDiagram seqDia = (IUmlSequenceDiagram) diagram;
		List elems = UmlSequenceDiagramUtilities.getStimulusPresentationElements(seqDia);
		// Without stimulus elements there is nothing to check, so the interaction instance set is
		// not even looked up.
		if (elems.isEmpty()) {
			return;
		}
		IUmlInteractionInstanceSet ii = UmlInteractionDiagramUtilities
				.getInteractionInstanceSet(seqDia);
		// The loop walks a copy of the element list, so it does not rely on the list staying
		// unchanged while each element is checked.
		Iterator iter = Iterators.createCopyIterator(elems.iterator());
		while (iter.hasNext()) {
			IUmlPresentationElement p = (IUmlPresentationElement)iter.next();
			UmlInteractionDiagramUtilities.checkInteractionInstanceSet(ii, p);
		}
	}

	@Override
	public void diagramSaving() {
		// Unlike loading, saving does not test the diagram type; the cast throws
		// ClassCastException if this handler runs on any other diagram.
		IUmlSequenceDiagram seqDia = (IUmlSequenceDiagram)getDesignerComponent().getDiagram();
		UmlSequenceDiagramUtilities.setActivatorsAndPredecessors(seqDia);
	}

}
