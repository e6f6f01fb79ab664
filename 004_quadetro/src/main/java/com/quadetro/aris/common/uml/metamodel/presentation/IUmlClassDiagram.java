package com.quadetro.aris.common.uml.metamodel.presentation;

/**
 * A class diagram shows classes and relationships between these classes.
 */
public interface IUmlClassDiagram extends IUmlDiagram
{
	/**
	 * Marks class diagrams as a concrete diagram kind.
	 */
	static final boolean IS_ABSTRACT = false;
}
