/*
 * Removes a sub-vertex from a state as an undoable command, with undo adding the same vertex
 * object back to the same parent.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;

public class RemoveSubVertexCommand extends SingleCommand
{
    public RemoveSubVertexCommand(IUmlState parentState, IUmlStateVertex subVertex)
    {
        // Both arguments are checked through ADebug.Assert, since execute and undo call methods on
        // the parent and pass the vertex on.
        ADebug.Assert(parentState != null, "Paramter darf nicht null sein!");
        ADebug.Assert(subVertex != null, "Paramter darf nicht null sein!");
        
        m_parentState = parentState;
        m_subVertex = subVertex;
    }
    
    @Override
    public boolean execute() throws Exception
    {
        m_parentState.removeSubVertex(m_subVertex);
        return true;
    }
    
    public void undo() throws Exception
    {
        m_parentState.addSubVertex(m_subVertex);
    }
    
    private final IUmlState m_parentState;
    private final IUmlStateVertex m_subVertex;
}
