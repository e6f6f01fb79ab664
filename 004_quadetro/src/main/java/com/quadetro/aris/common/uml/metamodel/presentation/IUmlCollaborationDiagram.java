package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * A collaboration diagram is a special case of the interaction diagram and shares the same
 * vocabulary. They also share a special relationship to their underlying use case. They illustrate
 * the flow of messages, control, timing, etc., in the application and sometimes also the dataflow
 * among the classes participating in the interaction.
 */
public interface IUmlCollaborationDiagram extends IUmlInteractionDiagram
{
	/**
	 * Marks collaboration diagrams as a concrete kind of interaction diagram.
	 */
	static final boolean IS_ABSTRACT = false;
}
