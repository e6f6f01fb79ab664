/*
 * Collaboration diagram base factory; adds nothing to the interaction contract.
 */
package com.quadetro.aris.common.uml.presentation.behavior.base;

public interface UmlCollaborationDiagramBaseFactory extends UmlInteractionDiagramBaseFactory {

}
