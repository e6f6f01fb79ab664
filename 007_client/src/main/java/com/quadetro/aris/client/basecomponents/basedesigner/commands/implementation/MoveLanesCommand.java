/*
 * Moves a continuous block of lanes to a new position in their document as one undoable command.
 * The constructor checks the lanes with debug assertions. It then converts them once into one
 * position parameter per lane, each holding a target lane index. Execute and undo pass these
 * parameters, and the resulting undo data, to the lane move/resize controller of the first lane's
 * document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LanePositionParameter;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Der Lane verschiebe Befehl.
 */
public class MoveLanesCommand extends SingleCommand {
    /** Die Daten für das Verschieben der Lanes. */
    private ILanePositionParameter[] m_moveData;
    /** Die Daten zum Rückgängigmachen. */
    private IControllerUndoData m_undoData;

    public MoveLanesCommand(IMoveLanesCommandData commandData) {
        super();
        testConstructorParameter(commandData);
        convertParameter(commandData);
    }

    /**
     * The moved lanes must be in one document, share an orientation with each other and with the
     * insert lane, and form an unbroken interval.
     */
    private void testConstructorParameter(IMoveLanesCommandData commandData) {
        ADebug.Assert(commandData != null, "Parameter \"commandData\" darf nicht null sein!");
        final ILane[] lanes = commandData.getLanes();
        ADebug.Assert(lanes != null && 0 < lanes.length, "Parameter \"lanes\" darf nicht null oder leer sein!");
        final ILane insertLane = commandData.getInsertLane();
        ADebug.Assert(insertLane != null, "Parameter \"insertLane\" darf nicht null sein!");
        ADebug.Assert(LaneHelper.areAllLanesInSameDocument(lanes), "Alle Lanes m\u00fcssen im selben Dokument sein!");
        ADebug.Assert(LaneHelper.haveAllLanesSameOrientation(lanes), "Alle Lanes m\u00fcssen dieselbe Richtung haben!");
        ADebug.Assert(LaneHelper.haveAllLanesSameOrientation(new ILane[] { lanes[0], insertLane }), "Alle Lanes m\u00fcssen dieselbe Richtung haben!");
        ADebug.Assert(LaneHelper.areLanesContinuous(lanes), "Die Lanes m\u00fcssen ein Intervall bilden!");
    }

    /**
     * The target index starts at the insert lane's index. When the move direction is -1, it starts
     * one higher and rises by one per lane; otherwise every lane gets the same index. With insert
     * lane index 2 and three lanes, direction -1 gives 3, 4, 5, and any other direction gives 2,
     * 2, 2.
     */
    private void convertParameter(IMoveLanesCommandData commandData) {
        final ILane[] lanes = commandData.getLanes();

        // Zielposition suchen
        int targetLane = lanes[0].getDesignerDocument().getLaneAdministrationController()
                .getLaneIndex(commandData.getInsertLane());

        // Bei Verschieberichtung -1 wird bei jedem Parameter um eins weitergezählt
        boolean increase = LaneHelper.getMoveDirection(commandData) == -1;
        if (increase) {
            targetLane++;
        }
        m_moveData = new ILanePositionParameter[lanes.length];
        for (int i = 0, n = lanes.length; i < n; ++i) {
            m_moveData[i] = new LanePositionParameter(lanes[i], targetLane);
            if (increase) {
                targetLane++;
            }
        }
    }

    public boolean execute() {
        // A null undo data from the controller means the move failed, so execute returns false and
        // undo does nothing.
        m_undoData = getLaneMoveResizeController().moveLanes(m_moveData);

        return isUndoDataSet();
    }

    public boolean canUndo() {
        return isUndoDataSet();
    }

    public void undo() {
        if (canUndo()) {
            getLaneMoveResizeController().undoMoveLanes(m_undoData);
        }
    }

    private boolean isUndoDataSet() {
        return m_undoData != null;
    }

    private ILaneMoveResizeController getLaneMoveResizeController() {
        // Takes the controller from the first lane's document; the non-empty lane array asserted
        // in the constructor keeps index 0 valid.
        return m_moveData[0].getLane().getDesignerDocument().getLaneMoveResizeController();
    }
}
