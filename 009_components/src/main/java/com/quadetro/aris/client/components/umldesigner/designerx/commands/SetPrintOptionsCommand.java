/*
 * Undoable command that applies three print settings (black-and-white, landscape orientation and
 * print scale) to a designer component's diagram and reports the document as changed. The previous
 * settings are read from the diagram in the constructor, so undo restores what the diagram held
 * when the command was created.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class SetPrintOptionsCommand extends SingleCommand
{
    private UmlDesignerComponent m_designerComponent;
    private IUmlDiagram m_diagram;
    
    /**
     * These are the new values supplied by the caller; the old fields below hold the diagram's
     * values from construction time.
     */
    private boolean blackWhite;
    private boolean printOrientationLandscape;
    private short printScale;
    
    private boolean oldBlackWhite;
    private boolean oldPrintOrientationLandscape;
    private short oldPrintScale;
    
    public SetPrintOptionsCommand(boolean blackWhite, boolean printOrientationLandscape, short printScale, UmlDesignerComponent designerComponent)
    {
        m_designerComponent = designerComponent;
        m_diagram = m_designerComponent.getDiagram();
        
        this.blackWhite = blackWhite;
        this.printOrientationLandscape = printOrientationLandscape;
        this.printScale = printScale;
        
        this.oldBlackWhite = m_diagram.isBlackWhitePrinting();
        this.oldPrintOrientationLandscape = m_diagram.isPrintOrientationLandscape();
        this.oldPrintScale = m_diagram.getPrintScale();
    }


    /**
     * It returns true in every case and does not check whether any value differs from the current
     * one.
     */
    public boolean execute() throws Exception
    {
        m_diagram.setBlackWhitePrinting(blackWhite);
        m_diagram.setPrintOrientationLandscape(printOrientationLandscape);
        m_diagram.setPrintScale(printScale);
        // The change notification comes after all three setters, so it reports the finished state.
        m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
        return true;
    }

    public void undo() throws Exception
    {
        m_diagram.setBlackWhitePrinting(oldBlackWhite);
        m_diagram.setPrintOrientationLandscape(oldPrintOrientationLandscape);
        m_diagram.setPrintScale(oldPrintScale);
        m_designerComponent.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(true);
    }

}
