/*
 * Declares accessors for a state machine. Its context can only be read, its top state can be read
 * and written, and its state chart diagram is read as a UmlDiagramDescriptor rather than as an
 * element.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

public interface UmlStateMachineBaseFactory
  extends UmlModelElementBaseFactory
{
  public abstract UmlElementBase loadContext(UmlElementBase stateMachine);
  public abstract UmlElementBase loadTopState(UmlElementBase stateMachine);
  public abstract void storeTopState(UmlElementBase stateMachine, UmlElementBase state);

  public abstract UmlDiagramDescriptor loadStateChartDiagram(UmlElementBase stateMachine);
}
