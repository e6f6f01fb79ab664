/*
 * Base-layer contract that UmlStateChartDiagram casts its factory to, for writing and reading the
 * state machine linked to a diagram.
 */
package com.quadetro.aris.common.uml.presentation.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.core.base.UmlDiagramBaseFactory;

public interface UmlStateChartDiagramBaseFactory extends UmlDiagramBaseFactory {

   void storeStateMachine(UmlElementBase diagram, UmlElementBase stateMachine);

   UmlElementBase getStateMachine(UmlElementBase diagram);
}
