/*
 * Undoable command that writes grid size and grid on/off to a designer component's diagram and
 * then marks the designer document changed. Undo writes back the values read in the constructor
 * and sends the same notification.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class SetGridOptionsCommand extends SingleCommand
{

    private UmlDesignerComponent m_designerComponent;
    private IUmlDiagram m_diagram;
    
    private short gridSize;
    private boolean useGrid;
    
    private short oldGridSize;
    private boolean oldUseGrid;
    
    public SetGridOptionsCommand(boolean useGrid, short gridSize, UmlDesignerComponent designerComponent)
    {
        m_designerComponent = designerComponent;
        // The diagram is taken once here, so execute and undo always act on this diagram object.
        m_diagram = m_designerComponent.getDiagram();
        
        this.gridSize = gridSize;
        this.useGrid = useGrid;
        
        // The value is narrowed to short to match the stored field that undo passes back to
        // setGridSize.
        this.oldGridSize = (short) m_diagram.getGridSize();
        this.oldUseGrid = m_diagram.isGridActive();
    }


    public boolean execute() throws Exception
    {
        m_diagram.setGridSize(gridSize);
        m_diagram.setGridActive(useGrid);
        // The notification runs after both setters, so listeners see the new size and flag
        // together.
        m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
        return true;
    }

    public void undo() throws Exception
    {
        m_diagram.setGridSize(oldGridSize);
        m_diagram.setGridActive(oldUseGrid);
        m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
    }

}
