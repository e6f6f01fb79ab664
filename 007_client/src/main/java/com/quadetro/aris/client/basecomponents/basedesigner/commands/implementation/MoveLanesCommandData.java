package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.common.ADebug;

/**
 * Der Datencontainer für den "Move-Lanes" Befehl.
 */
public class MoveLanesCommandData implements IMoveLanesCommandData {
    /** Die Lanes die verschoben werden sollen. */
    private final ILane[] m_lanes;
    /** Die Lane vor der die Lanes eingefügt werden sollen. */
    private final ILane m_insertLane;

    /**
     * Konstruktor.
     * 
     * @param lanes
     *            Die Lanes, die zu verschieben sind. (nicht null)
     * @param insertLane
     *            Die Lane, vor der die Lanes einzufügen sind. (nicht null)
     */
    public MoveLanesCommandData(final ILane[] lanes, final ILane insertLane) {
        // Orientation, document and continuity are not checked here. MoveLanesCommand checks them
        // on construction.
        super();
        ADebug.Assert(lanes != null && 0 < lanes.length, "Parameter \"lanes\" darf nicht null oder leer sein!");
        ADebug.Assert(insertLane != null, "Parameter \"insertLane\" darf nicht null sein!");
        m_lanes = lanes;
        m_insertLane = insertLane;
    }

    public final ILane[] getLanes() {
        // Returns the array passed in, not a copy.
        return m_lanes;
    }

    public final ILane getInsertLane() {
        return m_insertLane;
    }
}
