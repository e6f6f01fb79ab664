/*
 * Opens the statechart diagram tied to one state machine: the only diagram type it offers is the
 * statechart diagram, the existing diagram is read from the state machine, and a newly created
 * diagram is linked back by setting its state machine.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;

public final class StateChartDiagramOpener extends AssociatedDiagramOpener {
  public StateChartDiagramOpener(UmlPackageTreeModel treeModel, IUmlStateMachine stateMachine) {
    super(treeModel, stateMachine);
  }

  private final IUmlStateMachine getStateMachine() {
    return (IUmlStateMachine)getModelElement();
  }

  /**
   * pIgnoreVisibility has no effect; the result always holds exactly one metaclass.
   */
  @SuppressWarnings("unchecked")
  protected UmlMetaclass[] getDiagramMetaclasses(boolean pIgnoreVisibility) {
    return new UmlMetaclass[] {UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class)};
  }

  protected UmlDiagramDescriptor getAssociatedDiagram() {
    return getStateMachine().getStatechartDiagram();
  }

  /**
   * The cast expects a statechart diagram, the only metaclass this opener reports.
   */
  protected final void associateDiagram(IUmlDiagram pDiagram) {
    ((IUmlStateChartDiagram)pDiagram).setStateMachine(getStateMachine());
  }
}
