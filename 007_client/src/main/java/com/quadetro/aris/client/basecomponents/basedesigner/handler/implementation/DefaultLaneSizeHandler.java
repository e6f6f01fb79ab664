package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;

/**
 * Default Implementierung eines ILaneSizeHandler
 */
public class DefaultLaneSizeHandler implements ILaneSizeHandler {
	
	private final ILane m_lane;
	private int m_size;
	private final int m_minSize;
	private final int m_maxSize;
	
	/**
	 * Erzeugt ein neues Handlerobjekt mit vordefiniertem Defaultwert
	 * 
	 * @param lane die zugeh√∂rige SwimLane
	 */
	public DefaultLaneSizeHandler(ILane lane) {
		this(lane, LaneDefaultValues.LANE_SIZE);
	}
	
	/**
	 * Erzeugt ein neues Handlerobjekt mit vordefiniertem Min- und Max- Wert
	 * 
	 * @param lane die zugeh√∂rige SwimLane
	 * @param size der Defaultwert
	 */
	public DefaultLaneSizeHandler(ILane lane, int size) {
		this(lane, size, LaneDefaultValues.LANE_MIN_SIZE, LaneDefaultValues.LANE_MAX_SIZE);
	}
	
	/**
	 * Erzeugt ein neues Handlerobjekt
	 * 
	 * @param lane die zugeh√∂rige SwimLane
	 * @param size der Defaultwert
	 * @param minSize der Minimalwert
	 * @param maxSize der Maximalwert
	 */
	public DefaultLaneSizeHandler(ILane lane, int size, int minSize, int maxSize) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		
		m_lane = lane;
		m_minSize = minSize;
		m_maxSize = maxSize;
		// The initial size is adjusted into the min..max range by RangeHelper.
		m_size = RangeHelper.adjustToRange(size, m_minSize, m_maxSize);
	}
	
	/**
	 * Resizing is allowed only while the lane's document is not read-only.
	 */
	public boolean canResize() {
		return !getLane().getDesignerDocument().isReadOnly();
	}
	
	public boolean canUndoResize() {
		return true;
	}
	
	public int getSize() {
		return m_size;
	}
	
	public IHandlerUndoData setSize(int size) {
		// An unchanged size returns null, so no undo step is recorded. Otherwise the undo data
		// holds the old size as an Integer, which undoSetSize expects.
		if (m_size == size) {
			return null;
		}
		int oldSize = m_size;
		m_size = size;
		return new HandlerUndoData(new Integer(oldSize));
	}

	public void undoSetSize(IHandlerUndoData undoData) {
		ADebug.Assert(undoData.getUndoData() instanceof Integer, 
				"Parameter \"undoData.getUndoData()\" muss vom Typ \"Integer\" sein!");
		
		int oldSize = ((Integer)undoData.getUndoData()).intValue();

		// Equal sizes are skipped. The undo data returned by setSize is dropped here.
		if (getSize() != oldSize) {
			setSize(oldSize);
		}
	}
	
	public int getMinSize() {
		return m_minSize;
	}
	
	public int getMaxSize() {
		return m_maxSize;
	}

	/**
	 * Gibt die Lane zur√ºck
	 * 
	 * @return lane die Lane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
