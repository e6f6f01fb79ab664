/*
 * Reads and changes the grid settings of one UML designer component's diagram for the grid-options
 * dialog. Grid use and grid size come from the diagram taken in the constructor, and both
 * special-grid-mode queries are fixed to false. setGridOptions records the current use flag and
 * size, then executes a SetGridOptionsCommand built from doUse and gridSize. undoSetViewOptions
 * replays the recorded pair through the same command controller.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.gridoptions;

import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.SetGridOptionsCommand;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class GridDialogOptions implements IGridOptions {
    private UmlDesignerComponent m_umlDesignerComponent;
    private IUmlDiagram m_diagram;

    public GridDialogOptions(UmlDesignerComponent umlDesignerComponent) {
        ADebug.Assert(umlDesignerComponent != null, "Parameter darf nicht null sein");
        m_umlDesignerComponent = umlDesignerComponent;
        m_diagram = m_umlDesignerComponent.getDiagram();
    }

    public boolean allowSpecialGridMode() {
        return false;
    }

    public short getGridSize() {
        // The diagram's int grid size is narrowed to short, so a value outside the short range
        // wraps; for example, 40000 becomes -25536.
        return (short) m_diagram.getGridSize();
    }

    public boolean getSpecialGridMode() {
        return false;
    }

    /**
     * Returns the same narrowed diagram grid size as getGridSize.
     */
    public short getUMLAndLaneGridSize() {
        return (short) m_diagram.getGridSize();
    }

    public boolean getUseGrid() {
        return m_diagram.isGridActive();
    }

    private boolean oldUseGrid;
    private short oldGridSize;

    /**
     * The current values are recorded before the command runs, and each call overwrites them, so
     * only one step can be undone.
     */
    public void setGridOptions(boolean doUse, short umlAndLaneGridSize, short gridSize, boolean specialGridMode) {
        oldUseGrid = getUseGrid();
        oldGridSize = getGridSize();

        SetGridOptionsCommand command = new SetGridOptionsCommand(doUse, gridSize, m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(
                command);
    }

    public void undoSetViewOptions() {
        SetGridOptionsCommand command = new SetGridOptionsCommand(oldUseGrid, oldGridSize, m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(
                command);
    }

}
