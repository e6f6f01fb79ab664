/*
 * Applies three diagram-wide edge settings together: arc radius, curve radius, and whether new
 * edges are orthogonal. The constructor fetches the diagram from the designer component and
 * records the three current values. Execute writes the new values and undo writes the old ones,
 * and each then sends a change notification to the designer document.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class SetEdgeOptionsCommand extends SingleCommand
{
  private UmlDesignerComponent  m_designerComponent;
  private IUmlDiagram           m_diagram;
  
  private  boolean         rightAngleForNewConnections;
  private  int             arcRadius;
  private  int             curveRadius;
  
  private  boolean         oldRightAngleForNewConnections;
  private  int             oldArcRadius;
  private  int             oldCurveRadius;

  
  public SetEdgeOptionsCommand(boolean rightAngleForNewConnections, int arcRadius, int curveRadius, UmlDesignerComponent designerComponent)
  {
    this.m_designerComponent                = designerComponent;
    // The diagram is resolved once here, so the command keeps acting on this diagram even if
    // getDiagram later returns another.
    this.m_diagram                          = this.m_designerComponent.getDiagram();
    this.arcRadius                          = arcRadius;
    this.curveRadius                        = curveRadius;
    this.rightAngleForNewConnections        = rightAngleForNewConnections;
    
    this.oldArcRadius                       = m_diagram.getArcRadius();
    this.oldCurveRadius                     = m_diagram.getCurveRadius();
    this.oldRightAngleForNewConnections     = m_diagram.isNewEdgeOrthogonal();
  }
  
  public boolean execute() throws Exception
  {
    m_diagram.setArcRadius(arcRadius);
    m_diagram.setCurveRadius(curveRadius);
    m_diagram.setIsNewEdgeOrthogonal(rightAngleForNewConnections);
    // The document is notified only after all three setters have run, so listeners see the
    // complete new set. Undo does the same for the restored values.
    m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);

    return true;
  }
    
  public void undo() throws Exception
  {
    m_diagram.setArcRadius(oldArcRadius);
    m_diagram.setCurveRadius(oldCurveRadius);
    m_diagram.setIsNewEdgeOrthogonal(oldRightAngleForNewConnections);
    m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
  }
}
