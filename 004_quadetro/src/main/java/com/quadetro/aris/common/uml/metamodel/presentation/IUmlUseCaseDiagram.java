package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * UseCase Diagram.
 * 
 */
public interface IUmlUseCaseDiagram extends IUmlDiagram {

	/** Flag that indicates whether the interface is abstract (does not have an implementation). */
	public static final boolean IS_ABSTRACT = false;
}
