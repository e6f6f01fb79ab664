package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;

/**
 * An activity diagram is a variation of a state diagram and thus inherits the vocabulary of a state
 * diagram. It shows the sequence of activities of an operation or a use case. States used in this
 * kind of diagram represent the “completion” of an activity and define the use of state change
 * triggers and may be useful for a number of specialized applications in analysis and design.
 */
public interface IUmlActivityDiagram extends IUmlStateMachineDiagram
{
	/**
	 * Marks activity diagrams as concrete, even though they extend the state machine diagram
	 * interface.
	 */
	static final boolean IS_ABSTRACT = false;

	/**
	 * Gets the activity Graph exibited by the activity diagram.
	 * 
	 * @return RootActivityGraph shown in diagram.
	 */
	public IUmlActivityGraph getActivityGraph();

	/**
	 * Sets the ActivityGraph for this ActivityDiagram.
	 * 
	 * @param graph
	 *            RootActivityGraph shown in diagram.
	 */
	public void setActivityGraph(IUmlActivityGraph graph);
	
	/**
	 * No payload; call getActivityGraph() for the graph now shown.
	 */
	public static class ActivityGraphChangedHint extends UpdateHint {}

}
