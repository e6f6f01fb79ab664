/*
 * Undoable command that applies view options to a designer component's diagram: background color,
 * assignment-symbol hiding, text opacity, background-image (logo fill) visibility and scale. Scale
 * is applied twice, once to the designer pane's zoom controller for the visible view and once to
 * the diagram for the stored value. Old values are captured in the constructor and written back on
 * undo, with the same zoom and change notification steps.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.awt.Color;

public class SetViewOptionsCommand extends SingleCommand
{
    private UmlDesignerComponent m_designerComponent;
    private IUmlDiagram m_diagram;
    
    private Color backgroundColor;
    private boolean hideAssignmentSymbol;
    private boolean textOpaque;
    private boolean backgroundImageVisible;
    private short scale;
    
    private Color oldBackgroundColor;
    private boolean oldHideAssignmentSymbol;
    private boolean oldTextOpaque;
    private boolean oldBackgroundImageVisible;
    private short oldScale;
    
    public SetViewOptionsCommand(Color backgroundColor, boolean hideAssignmentSymbol, boolean textOpaque, boolean backgroundImageVisible, short scale, UmlDesignerComponent designerComponent)
    {
        m_designerComponent = designerComponent;
        m_diagram = m_designerComponent.getDiagram();
        
        this.backgroundColor = backgroundColor;
        this.hideAssignmentSymbol = hideAssignmentSymbol;
        this.textOpaque = textOpaque;
        this.backgroundImageVisible = backgroundImageVisible;
        this.scale = scale;
        
        this.oldBackgroundColor = m_diagram.getBackGroundColor();
        this.oldHideAssignmentSymbol = m_diagram.getHideAssignmentSymbol();
        this.oldTextOpaque = m_diagram.isTextOpaque();
        // backgroundImageVisible maps onto the diagram's fill-by-logo flag, which is read here and
        // set in execute.
        this.oldBackgroundImageVisible = m_diagram.isFillByLogo();
        this.oldScale = m_diagram.getScale();
    }


    public boolean execute() throws Exception
    {
        m_diagram.setBackGroundColor(backgroundColor);
        m_diagram.setHideAssignmentSymbol(hideAssignmentSymbol);
        m_diagram.setTextOpaque(textOpaque);
        m_diagram.setFillByLogo(backgroundImageVisible);
        // The zoom controller is set before the diagram scale, and both take the same short value,
        // so the pane and the stored diagram scale stay equal.
        m_designerComponent.getDesignerComponent().getDesignerPane().getZoomController().setZoomFactor(scale);
        m_diagram.setScale(scale);
        m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
        return true;
    }

    public void undo() throws Exception
    {
        m_diagram.setBackGroundColor(oldBackgroundColor);
        m_diagram.setHideAssignmentSymbol(oldHideAssignmentSymbol);
        m_diagram.setTextOpaque(oldTextOpaque);
        m_diagram.setFillByLogo(oldBackgroundImageVisible);
        m_designerComponent.getDesignerComponent().getDesignerPane().getZoomController().setZoomFactor(oldScale);
        // Zoom is restored from oldScale as well, so after undo the pane shows the scale the
        // diagram had when the command was built.
        m_diagram.setScale(oldScale);
        m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
    }

}
