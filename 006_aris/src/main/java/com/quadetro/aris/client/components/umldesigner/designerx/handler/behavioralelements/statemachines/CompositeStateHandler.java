/*
 * Keeps a composite state's substate regions laid out inside it. After each update the handler
 * decides from the hint whether to rearrange, and if so lets SubstateRegionHelper recompute and
 * apply region and synch state bounds. It also observes every non-null substate of the state, so
 * changes to the substates reach this handler as updates.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Collection;

public class CompositeStateHandler extends StateVertexHandler {
	
	public CompositeStateHandler (NodePresentation presentation,	IUmlNodePresentationElement modelElement) {
		super(presentation, modelElement);
	}

	protected void presentationElementHandlerUpdateImpl (UpdateHint updateHint) {
		super.presentationElementHandlerUpdateImpl(updateHint);

		// calculate bounds for Substate regions
		if (shouldRearrangeSubstateRegions(updateHint)) {
			try {
				// Notification from this element is switched off while regions and synch states
				// get new bounds, and the finally block switches it back on even when the layout
				// throws.
				getNodePresentationElement().disableObserverNotification();
				SubstateRegionHelper.rearrangeSubstateRegions(getNodePresentation());
			}
			finally {
				getNodePresentationElement().enableObserverNotification();
			}
		}
	}

	private boolean shouldRearrangeSubstateRegions (UpdateHint updateHint) {
		// Checks run in order: a presentation options change on this element itself rearranges, a
		// sub-vertex hint never does even if a model element sent it, and any other hint from a
		// model element does.
		if (
			updateHint.getOriginator() == getNodePresentationElement() &&
			updateHint instanceof IUmlPresentationElement.PresentationOptionsChangedHint
		)
			return true;

		if (updateHint instanceof IUmlState.SubVertexHint)
			return false;

		if (updateHint.getOriginator() instanceof IUmlModelElement)
			return true;

		return false;
	}

	protected void collectElementsToObserve (Collection<Observable> set) {
		super.collectElementsToObserve(set);

		IUmlModelElement modelElement = getModelElement();

		if (!(modelElement instanceof IUmlState))
			return;

		IUmlState state = (IUmlState)modelElement;
		// Null entries in the sub-vertex list are skipped.
		for (IUmlStateVertex vertex: state.getSubVertices()) {
			if (vertex != null)
				set.add(vertex);
		}
	}
}
