package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * Interface type for Sequence Diagram, that shows the interactions of  clas instances or component instances. .
 * 
 */
public interface IUmlSequenceDiagram extends IUmlInteractionDiagram {

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}
