/*
 * Adds one edge presentation to the UML designer and makes that step undoable. Execute hands the
 * edge to the designer component. Undo removes the edge through the document's delete controller.
 * Redo replays that deletion's undo record rather than adding the edge again.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class AddEdgePresentationCommand extends SingleCommand
{
   	private EdgePresentation m_edgePresentation;
    private UmlDesignerComponent m_designerComponent;
    /**
     * Undo record returned by the delete controller. It stays null until undo has run, which is
     * what canRedo checks, so redo depends on a prior undo.
     */
    private IControllerUndoData m_undoData;

    public AddEdgePresentationCommand(UmlDesignerComponent designerComponent, EdgePresentation edgePresentation)
    {       
        m_designerComponent = designerComponent;
        m_edgePresentation = edgePresentation;
    }


    public boolean canRedo()
    {
        return m_undoData != null;
    }

    public boolean execute() throws Exception 
    {
    	m_designerComponent.addPresentation(m_edgePresentation);
		return true;
    }
    
    public void undo() throws Exception 
    {
        m_undoData = m_designerComponent.getDesignerComponent().getDesignerDocument().getDeleteController().delete(new Presentation[]{m_edgePresentation});
    }
    
    public void redo() throws Exception
    {
        m_designerComponent.getDesignerComponent().getDesignerDocument().getDeleteController().undoDelete(m_undoData);
    }
}
