package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;

/**
 * Interface type for UML diagrams which shows Interactions.
 *
 */
public interface IUmlInteractionDiagram extends IUmlDiagram {

	/**
	 * Get the interaction instance set connected to this diagram.
	 * 
	 * @return the interaction instance set connected to this diagram
	 */
	public IUmlInteractionInstanceSet getInteractionInstanceSet();

	/**
	 * Set the interaction instance set for this diagram. It is the set that is represented by this diagram.
	 * 
	 * @param interactionInstanceSet
	 *            the interaction instance set
	 */
	public void setInteractionInstanceSet(IUmlInteractionInstanceSet interactionInstanceSet);

	/**
	 * update hint used for the {@link IUmlInteractionDiagram#setInteractionInstanceSet(IUmlInteractionInstanceSet)} operation.
	 * 
	 */
	public class InteractionInstanceSetChangedHint extends UpdateHint {
	}
}
