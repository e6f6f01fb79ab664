package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Position;

import java.awt.event.MouseEvent;

/**
 * Parameter zum Erzeugen eines Einfügen-Befehls.
 */
public class InsertLaneCommandData implements IInsertLaneCommandData {
    /**
     * m_position is derived once in the constructor, and the Position passed in is not kept.
     */
    private final ILaneMetaInfo m_metaInfo;
    private final LaneHeaderControl m_laneHeaderControl;
    private final MouseEvent m_event;
    private final int m_position;

    /**
     * Konstruktor mit nachfolgender Position.
     * <p>
     * Der Meta-Informations-Parameter wird auf den vom
     * {@link DefaultValues#LANE_META_INFO Default} belegt.
     * </p>
     * 
     * @param laneHeaderControl
     *            Der Lane-Header, bei dem eingefügt werden soll. (nicht null)
     * @param event
     *            Das auslösende MouseEvent. (nicht null)
     */
    public InsertLaneCommandData(LaneHeaderControl laneHeaderControl, MouseEvent event) {
        // Uses DefaultValues.LANE_META_INFO as the meta info and Position.AFTER as the position.
        this(DefaultValues.LANE_META_INFO, laneHeaderControl, event, Position.AFTER);
    }

    /**
     * Konstruktor mit nachfolgender Position.
     * 
     * @param metaInfo
     *            Die Meta-Informationen für die zu erzeugende Lane. (nicht null)
     * @param laneHeaderControl
     *            Der Lane-Header, bei dem eingefügt werden soll. (nicht null)
     * @param event
     *            Das auslösende MouseEvent. (nicht null)
     */
    public InsertLaneCommandData(ILaneMetaInfo metaInfo, LaneHeaderControl laneHeaderControl, MouseEvent event) {
        // Inserts after the header by default.
        this(metaInfo, laneHeaderControl, event, Position.AFTER);
    }

    /**
     * Konstruktor.
     * 
     * @param metaInfo
     *            Die Meta-Informationen für die zu erzeugende Lane. (nicht null)
     * @param laneHeaderControl
     *            Der Lane-Header, bei dem eingefügt werden soll. (nicht null)
     * @param event
     *            Das auslösende MouseEvent. (nicht null)
     * @param position
     *            Die Einfüge-Position. Vor oder nach dem Lane-Header. (nicht null)
     */
    public InsertLaneCommandData(ILaneMetaInfo metaInfo, LaneHeaderControl laneHeaderControl, MouseEvent event, Position position) {
        ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
        ADebug.Assert(laneHeaderControl != null, "Parameter \"laneHeaderControl\" darf nicht null sein!");
        ADebug.Assert(event != null, "Parameter \"event\" darf nicht null sein!");
        ADebug.Assert(position != null, "Parameter \"position\" darf nicht null sein!");
        // These three fields must be assigned before getLanePosition runs, because it receives
        // this while the object is still under construction.
        m_metaInfo = metaInfo;
        m_laneHeaderControl = laneHeaderControl;
        m_event = event;
        // Stores the computed int index rather than the Position enum.
        m_position = LaneHelper.getLanePosition(this, position);
    }

    public final ILaneMetaInfo getMetaInfo() {
        return m_metaInfo;
    }

    public final LaneHeaderControl getLaneHeaderControl() {
        return m_laneHeaderControl;
    }

    public final MouseEvent getEvent() {
        return m_event;
    }

    /**
     * Returns the index computed from the Position at construction time.
     */
    public final int getPosition() {
        return m_position;
    }
}
