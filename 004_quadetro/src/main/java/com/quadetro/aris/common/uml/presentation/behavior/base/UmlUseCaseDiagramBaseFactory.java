/*
 * Use case diagram base factory; declares nothing beyond the diagram contract.
 */
package com.quadetro.aris.common.uml.presentation.behavior.base;

import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;

public interface UmlUseCaseDiagramBaseFactory extends UmlDiagramBaseFactory {

}
