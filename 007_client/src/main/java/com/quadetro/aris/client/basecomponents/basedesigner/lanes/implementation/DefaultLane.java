/*
 * Represents one lane of a designer document with a fixed orientation, and hands its behaviour to
 * ten handler slots. The constructor fills every slot with a default handler, and registerHandler
 * later swaps in replacements according to the interfaces a handler implements. The document is
 * attached afterwards through setDesignerDocument, which then tells the lifecycle handler that the
 * lane is initialized. A static counter for each orientation records how many lanes have been
 * constructed. Dispose tears down the lifecycle handler before it clears the document and all
 * handler references.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerLaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMoveHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneLifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneMoveHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;

/**
 * Vorgabe Klasse/Implementation für Lane Instanzen
 */
public class DefaultLane implements ILane {
	
	/**
	 * Set once in the constructor; it also selects which static counter slot the lane increments.
	 */
	private final LaneOrientation m_orientation;
	/**
	 * Null from construction until setDesignerDocument is called, and null again after dispose.
	 */
	private DesignerDocument m_designerDocument;
	
	// Handler
	private ILaneMetaInfoHandler m_laneMetaInfoHandler;
	private ILaneDeleteHandler m_laneDeleteHandler;
	private ILaneDrawHandler m_laneDrawHandler;
	private ILaneLifecycleHandler m_laneLifecycleHandler;
	private ILaneNativeDataHandler m_laneNativeDataHandler;
	private ILaneMoveHandler m_laneMoveHandler;
	private ILanePropertyHandler m_lanePropertyHandler;
	private ILaneSizeHandler m_laneSizeHandler;
	private ILaneToolTipHandler m_laneToolTipHandler;
	private ILaneSelectionHandler m_LaneSelectionHandler;


	/**
	 * Creation counts shared by all lanes: slot HOR_IDX counts horizontal lanes and slot VERT_IDX
	 * counts all others. Nothing ever decrements them, not even dispose, so they count
	 * constructions rather than live lanes.
	 */
	private static long[] m_instanceNum = new long[2];
	private static int HOR_IDX = 0;
	/**
	 * Derived from HOR_IDX, which gives 1, so the two orientations use the two distinct slots of
	 * the two-element array.
	 */
	private static int VERT_IDX = DefaultLane.HOR_IDX + 1;
	
	/**
	 * Konstruktor der lane
	 * 
	 * @param orientation			Orientierung der Lane
	 */
	public DefaultLane(LaneOrientation orientation) {
		ADebug.Assert(orientation != null, "Parameter \"orientation\" darf nicht null sein!");
		m_orientation = orientation;
		m_designerDocument = null;
		
		// Runs before anything reads a handler, so every getter returns a default handler until
		// that handler is replaced or the lane is disposed.
		registerDefaultHandler();
		
		// Counts this construction under the orientation already stored in m_orientation; the
		// order matters because incrementInstanceNum reads that field.
		incrementInstanceNum();
	}
	
	/**
	 * Clears the document and all handler references. Afterwards every handler getter returns
	 * null, so the lane must not be used or disposed again.
	 */
	public void dispose() {
		m_designerDocument = null;
		// Must run before m_laneLifecycleHandler is cleared, because the getter reads that field.
		getLaneLifecycleHandler().dispose();
		m_laneLifecycleHandler = null;
		m_laneMetaInfoHandler = null;
		m_laneDeleteHandler = null;
		m_laneDrawHandler = null;
		m_laneNativeDataHandler = null;
		m_laneMoveHandler = null;
		m_lanePropertyHandler = null;
		m_laneSizeHandler = null;
		m_laneToolTipHandler = null;
		m_LaneSelectionHandler = null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane#getOrientation()
	 */
	public final LaneOrientation getOrientation() {
		return m_orientation;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane#getDesignerDocument()
	 */
	public final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

	public final void setDesignerDocument(DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null, "Parameter \"document\" darf nicht null sein!");
		// Stored before the notification so the lifecycle handler can already read the document
		// through getDesignerDocument. Each call replaces the document and fires laneInitialized
		// again.
		m_designerDocument = designerDocument;
		getLaneLifecycleHandler().laneInitialized();
	}

	/**
	 * registriert die Standard Handler
	 */
	private void registerDefaultHandler(){
		// The meta info handler starts from the shared default meta info in DefaultValues.
		registerHandler(new DefaultLaneMetaInfoHandler(this, DefaultValues.LANE_META_INFO));
		registerHandler(new DefaultLaneDeleteHandler(this));
		registerHandler(new DefaultLaneDrawHandler(this));
		registerHandler(new DefaultLaneLifecycleHandler(this));
		registerHandler(new DefaultLaneNativeDataHandler(this, null));
		registerHandler(new DefaultLaneMoveHandler(this));
		registerHandler(new DefaultLanePropertyHandler(this));
		registerHandler(new DefaultLaneSizeHandler(this));
		registerHandler(new DefaultLaneToolTipHandler(this));
		registerHandler(new DefaultLaneSelectionHandler(this));
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane#registerHandler(com.quadetro.aris.client.basecomponents.basedesigner.handler.IDesignerLaneHandler)
	 */
	public void registerHandler(IDesignerLaneHandler handler) {
		// Each check is independent, so one object that implements several handler interfaces
		// fills every matching slot, and a later registration replaces the earlier handler in
		// those slots. A null handler, or one that implements none of the interfaces, fails every
		// instanceof test and changes nothing. Registering again the instance already in a slot
		// leaves that slot untouched.
		if((handler instanceof ILaneMetaInfoHandler)&&(m_laneMetaInfoHandler != handler)){
			m_laneMetaInfoHandler = (ILaneMetaInfoHandler) handler;
		}
		if((handler instanceof ILaneDeleteHandler)&&(m_laneDeleteHandler != handler)){
			m_laneDeleteHandler = (ILaneDeleteHandler) handler;
		}
		if((handler instanceof ILaneDrawHandler)&&(m_laneDrawHandler != handler)){
			m_laneDrawHandler = (ILaneDrawHandler)handler;
		}
		if((handler instanceof ILaneLifecycleHandler)&&(m_laneLifecycleHandler != handler)){
			m_laneLifecycleHandler = (ILaneLifecycleHandler)handler;
		}
		if((handler instanceof ILaneNativeDataHandler)&&(m_laneNativeDataHandler != handler)){
			m_laneNativeDataHandler = (ILaneNativeDataHandler)handler;
		}
		if((handler instanceof ILanePropertyHandler)&&(m_lanePropertyHandler != handler)){
			m_lanePropertyHandler = (ILanePropertyHandler) handler;
		}
		if((handler instanceof ILaneMoveHandler)&&(m_laneMoveHandler != handler)){
			m_laneMoveHandler = (ILaneMoveHandler) handler;
		}
		if((handler instanceof ILaneSizeHandler)&&(m_laneSizeHandler != handler)){
			m_laneSizeHandler = (ILaneSizeHandler) handler;
		}
		if((handler instanceof ILaneToolTipHandler)&&(m_laneToolTipHandler != handler)){
			m_laneToolTipHandler = (ILaneToolTipHandler) handler;
		}
		if((handler instanceof ILaneSelectionHandler)&&(m_LaneSelectionHandler != handler)){
			m_LaneSelectionHandler = (ILaneSelectionHandler) handler;
		}
	}
	
	public final ILaneMetaInfoHandler getLaneMetaInfoHandler(){
		return m_laneMetaInfoHandler;
	}
	
	public final ILaneDeleteHandler getLaneDeleteHandler(){
		return m_laneDeleteHandler;
	}
	
	public final ILaneDrawHandler getLaneDrawHandler(){
		return m_laneDrawHandler;
	}
	
	public final ILaneLifecycleHandler getLaneLifecycleHandler(){
		return m_laneLifecycleHandler;
	}
	
	public final ILaneNativeDataHandler getLaneNativeDataHandler(){
		return m_laneNativeDataHandler;
	}
	
	public final ILaneMoveHandler getLaneMoveHandler(){
		return m_laneMoveHandler;
	}
	
	public final ILanePropertyHandler getLanePropertyHandler(){
		return m_lanePropertyHandler;
	}
	
	public final ILaneSizeHandler getLaneSizeHandler(){
		return m_laneSizeHandler;
	}
	
	public final ILaneToolTipHandler getLaneToolTipHandler(){
		return m_laneToolTipHandler;
	}
	
	public final ILaneSelectionHandler getLaneSelectionHandler(){
		return m_LaneSelectionHandler;
	}

	public final ILaneMetaInfo getMetaInfo() {
		// Delegates to the current meta info handler, so replacing that handler through
		// registerHandler changes what this returns.
		return getLaneMetaInfoHandler().getMetaInfo();
	}
	
	
	/**
	 * Gibt die Anzahl der Lanes zurück, die über diese Klasse erzeugt wurden.
	 * 
	 * @return			Anzahl der Lanes
	 */
	public static long getInstanceNum(LaneOrientation orientation){
		ADebug.Assert(orientation != null, "Parameter \"orientation\" darf nicht null sein!");
		// Any orientation other than HORIZONTAL reads the vertical slot. Example: after two
		// horizontal lanes and one vertical lane are constructed, HORIZONTAL yields 2 and VERTICAL
		// yields 1.
		return orientation == LaneOrientation.HORIZONTAL ? m_instanceNum[DefaultLane.HOR_IDX] : m_instanceNum[DefaultLane.VERT_IDX];
	}
	
	
	/**
	 * Inkrementiert die Anzahl der Lane Instanzen
	 */
	private void incrementInstanceNum(){
		m_instanceNum[(m_orientation == LaneOrientation.HORIZONTAL)?DefaultLane.HOR_IDX:DefaultLane.VERT_IDX]++;
	}
	
}
