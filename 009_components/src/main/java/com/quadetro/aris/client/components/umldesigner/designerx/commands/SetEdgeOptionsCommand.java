/*
 * Applies three diagram edge settings as one undoable command: arc radius, curve radius and
 * whether new edges are orthogonal. The constructor reads the diagram from the designer component
 * and saves its three current settings. Execute writes the new values and undo writes the saved
 * ones, and each is followed by a change notification to the designer document.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class SetEdgeOptionsCommand extends SingleCommand
{

    public SetEdgeOptionsCommand(boolean newRightAngleForNewConnections, int newArcRadius, int newCurveRadius, UmlDesignerComponent designerComponent)
    {
        m_designerComponent = designerComponent;
        // The diagram is fetched once here, so execute and undo act on this diagram even if the
        // component later returns another one.
        m_diagram = m_designerComponent.getDiagram();
        
        arcRadius = newArcRadius;
        curveRadius = newCurveRadius;
        rightAngleForNewConnections = newRightAngleForNewConnections;
        
        oldArcRadius = m_diagram.getArcRadius();
        oldCurveRadius = m_diagram.getCurveRadius();
        oldRightAngleForNewConnections = m_diagram.isNewEdgeOrthogonal();
    }

    @Override
    public boolean execute() throws Exception
    {
        m_diagram.setArcRadius(arcRadius);
        m_diagram.setCurveRadius(curveRadius);
        m_diagram.setIsNewEdgeOrthogonal(rightAngleForNewConnections);
        // Called after all three setters, so one notification covers the whole change; undo does
        // the same after restoring.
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

    
    private UmlDesignerComponent m_designerComponent;
    private IUmlDiagram m_diagram;
    private int arcRadius;
    private int curveRadius;
    private boolean rightAngleForNewConnections;
    private int oldArcRadius;
    private int oldCurveRadius;
    private boolean oldRightAngleForNewConnections;

}
