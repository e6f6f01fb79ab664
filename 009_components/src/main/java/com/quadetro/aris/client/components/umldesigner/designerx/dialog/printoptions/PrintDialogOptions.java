/*
 * Connects the print-options dialog to one UML designer component's diagram. Black-and-white mode,
 * landscape orientation and print scale are read from the diagram taken in the constructor.
 * setPrintOptions saves these three values and then applies the new ones through a
 * SetPrintOptionsCommand on the document's command controller. undoSetViewOptions builds the same
 * kind of command from the saved values, so the pair gives one step of undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.printoptions;

import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.SetPrintOptionsCommand;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class PrintDialogOptions implements IPrintOptions {
    private UmlDesignerComponent m_umlDesignerComponent;
    private IUmlDiagram m_diagram;

    public PrintDialogOptions(UmlDesignerComponent umlDesignerComponent) {
        ADebug.Assert(umlDesignerComponent != null, "Parameter darf nicht null sein");
        m_umlDesignerComponent = umlDesignerComponent;
        m_diagram = m_umlDesignerComponent.getDiagram();
    }

    public boolean getBlackWhitePrinting() {
        return m_diagram.isBlackWhitePrinting();
    }

    public boolean getPrintOrientationLandscape() {
        return m_diagram.isPrintOrientationLandscape();
    }

    public short getPrintScale() {
        return m_diagram.getPrintScale();
    }

    private boolean oldBlackWhite;
    private boolean oldPrintOrientationLandscape;
    private short oldPrintScale;

    /**
     * The old values are read before the command runs, since afterwards the getters may already
     * return the new settings. A second call replaces the saved values, so undo returns only to
     * the state before the latest call.
     */
    public void setPrintOptions(boolean blackWhitePrinting, boolean printOrientationLandscape, short printScale) {
        oldBlackWhite = getBlackWhitePrinting();
        oldPrintOrientationLandscape = getPrintOrientationLandscape();
        oldPrintScale = getPrintScale();

        SetPrintOptionsCommand command = new SetPrintOptionsCommand(blackWhitePrinting, printOrientationLandscape,
                printScale, m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(
                command);
    }

    public void undoSetViewOptions() {
        SetPrintOptionsCommand command = new SetPrintOptionsCommand(oldBlackWhite, oldPrintOrientationLandscape,
                oldPrintScale, m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(
                command);
    }

}
