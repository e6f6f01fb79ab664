/*
 * Removes a sub vertex from its parent state on execute and adds it back on undo. Both references
 * are asserted non-null at construction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;

/**
 * Klasse RemoveSubVertexCommand<br>
 * <br>
 * Dieses Command entfernt einen SubVertex aus einem State
 * 
 *
 */
public class RemoveSubVertexCommand extends SingleCommand
{
  private final IUmlState m_parentState;
  private final IUmlStateVertex m_subVertex;

  public RemoveSubVertexCommand(IUmlState parentState, IUmlStateVertex subVertex)
  {
    ADebug.Assert(parentState != null, "Paramter darf nicht null sein!");
    ADebug.Assert(subVertex != null, "Paramter darf nicht null sein!");
    m_parentState = parentState;
    m_subVertex = subVertex;
  }

  public boolean execute() throws Exception
  {
    // Returns true without checking that the vertex belonged to the state.
    m_parentState.removeSubVertex(m_subVertex);
    return true;
  }

  public void undo() throws Exception
  {
    // The vertex's former place among the parent's sub vertices is not recorded; undo only calls
    // addSubVertex.
    m_parentState.addSubVertex(m_subVertex);
  }
}
