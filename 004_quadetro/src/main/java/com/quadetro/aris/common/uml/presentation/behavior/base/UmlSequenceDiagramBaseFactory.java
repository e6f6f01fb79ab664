/*
 * Sequence diagram base factory; adds nothing to the interaction contract.
 */
package com.quadetro.aris.common.uml.presentation.behavior.base;

public interface UmlSequenceDiagramBaseFactory extends UmlInteractionDiagramBaseFactory {

}
