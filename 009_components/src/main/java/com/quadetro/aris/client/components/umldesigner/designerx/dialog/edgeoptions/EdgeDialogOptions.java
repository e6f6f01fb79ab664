/*
 * Connects the edge-options dialog to the diagram of one UML designer component. Arc radius, curve
 * radius and the orthogonal-new-edge flag are read straight from the diagram fetched once in the
 * constructor. setEdgeOptions first saves the current three values into the old fields and then
 * runs a SetEdgeOptionsCommand through the document's command controller. undoSetViewOptions runs
 * a second command of the same kind, built from the saved values.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.edgeoptions;

import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.SetEdgeOptionsCommand;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class EdgeDialogOptions implements IEdgeOptions {
    private UmlDesignerComponent m_umlDesignerComponent;
    private IUmlDiagram m_diagram;

    public EdgeDialogOptions(UmlDesignerComponent umlDesignerComponent) {
        ADebug.Assert(umlDesignerComponent != null, "Parameter darf nicht null sein");
        m_umlDesignerComponent = umlDesignerComponent;
        m_diagram = m_umlDesignerComponent.getDiagram();
    }

    public int getArcRadius() {
        return m_diagram.getArcRadius();
    }

    public int getCurveRadius() {
        return m_diagram.getCurveRadius();
    }

    public boolean getRightAngles() {
        return m_diagram.isNewEdgeOrthogonal();
    }

    private int oldArcRadius;
    private int oldCurveRadius;
    private boolean oldRightAngleForNewConnections;

    /**
     * The old values are read before executeCommand because the getters read live diagram state.
     * Each call replaces the saved values, so undo reaches one step back: starting at radius 2 and
     * setting 5 then 8, undo restores 5.
     */
    public void setEdgeOptions(boolean rightAngleForNewConnections, int arcRadius, int curveRadius) {
        oldArcRadius = getArcRadius();
        oldCurveRadius = getCurveRadius();
        oldRightAngleForNewConnections = getRightAngles();
        SetEdgeOptionsCommand command = new SetEdgeOptionsCommand(rightAngleForNewConnections, arcRadius, curveRadius,
                m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(
                command);
    }

    /**
     * If this runs before any setEdgeOptions call, the old fields still hold the Java defaults 0
     * and false.
     */
    public void undoSetViewOptions() {
        SetEdgeOptionsCommand command = new SetEdgeOptionsCommand(oldRightAngleForNewConnections, oldArcRadius,
                oldCurveRadius, m_umlDesignerComponent);
        m_umlDesignerComponent.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(
                command);
    }

}
