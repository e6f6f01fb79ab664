/*
 * Sets a diagram's grid size and whether the grid is active. The current pair is read at
 * construction for undo, and the designer document is notified after both execute and undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class SetGridOptionsCommand extends SingleCommand
{
  private UmlDesignerComponent  m_designerComponent;
  private IUmlDiagram           m_diagram;
  
  private  boolean         useGrid;
  private  short           gridSize;
  
  private  boolean         oldUseGrid;
  private  short           oldGridSize;

  
  public SetGridOptionsCommand(boolean useGrid, short gridSize, UmlDesignerComponent designerComponent)
  {
    this.m_designerComponent = designerComponent;
    this.m_diagram = this.m_designerComponent.getDiagram();
    this.gridSize = gridSize;
    this.useGrid = useGrid;
    
    // getGridSize is cast to short, so a stored size outside the short range would wrap when undo
    // writes it back.
    this.oldGridSize = (short) m_diagram.getGridSize();
    this.oldUseGrid = m_diagram.isGridActive();
  }
  
  public boolean execute() throws Exception
  {
    // The size is set before the active flag in both directions, and the notification comes last.
    m_diagram.setGridSize(gridSize);
    m_diagram.setGridActive(useGrid);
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
