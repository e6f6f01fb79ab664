/*
 * Declares a concrete action subtype that adds no members of its own.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

public interface IUmlTerminateAction extends IUmlAction {
	boolean IS_ABSTRACT = false;
	
}
