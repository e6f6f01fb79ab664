package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Instances of this class wrap some data needed to implement an undo operation
 * for moved lanes.
 *  
 */
public class MoveLaneControllerUndoData {

    private final ILane                  m_lane;
    /**
     * Position the lane held before the move. It is stored as given, with no range check.
     */
    private final int                 	 m_index;
    /**
     * Covers layer changes made while moving the lane. It is not checked and may be null.
     */
    private final IHandlerUndoData	 m_undoData;

	/**
	 * Creates a new <code>MoveLaneControllerUndoData</code> object for
	 * an lane.
	 *
	 * @param lane	the affected lane
	 * @param index	the former position of that lane
	 * @param undoData	an <code>IHandlerUndoData</code> object for reverting
	 * 							all changes applied to a layer connected to that lane
	 * 							when moving that lane
	 */
	public MoveLaneControllerUndoData(
		ILane lane, int index,
		IHandlerUndoData undoData) {
		// Only the lane is asserted to be non-null. The index and undo data are stored unchecked.
		ADebug.Assert(lane!=null
			, "Parameter \"lane\" darf nicht null sein!");
		this.m_lane = lane;
		this.m_index = index;
		this.m_undoData = undoData;
	}
	
	/**
	 * Returns the moved lane.
	 * 
	 * @return The moved lane.
	 */
	public final ILane getLane() {
		return this.m_lane;
	}
	
	/**
	 * Returns the former position of the moved lane.
	 * 
	 * @return The former position of the moved lane.
	 */
	public final int getIndex() {
		return this.m_index;
	}
	
	/**
	 * Returns the undo data needed to restore all changes applied to a layer
	 * which are connected to the moved lane when moving the lane. If
	 * <code>null</code> is returned, these changes can't be restored by
	 * applying the returned data.
	 * 
	 * @return The undo data needed to restore all changes applied to a layer
	 * connected to the lane when moving it.
	 */
	public final IHandlerUndoData getUndoData() {
		return this.m_undoData; 
	}
	
	/**
	 * Creates and returns an array object for the given collection that
	 * contains only <code>MoveLaneControllerUndoData<code> objects.
	 * 
	 * @param	collection the collection to turn into an array
	 * 
	 * @return the array of <code>MoveLaneControllerUndoData<code> objects
	 * 
	 * @throws ArrayStoreException if the given parameter <code>collection<code>
	 * doesn't only contain <code>MoveLaneControllerUndoData<code> objects
	 */
	public static MoveLaneControllerUndoData[] toArray(Collection collection) {
		// The cast is needed because a raw Collection's toArray returns Object[]. An empty
		// collection yields a zero-length array, and an element of another type raises
		// ArrayStoreException.
		return (MoveLaneControllerUndoData[]) 
			collection.toArray(new MoveLaneControllerUndoData[collection.size()]);
	}

}
