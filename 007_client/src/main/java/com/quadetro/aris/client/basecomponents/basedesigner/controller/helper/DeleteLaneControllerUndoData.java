package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Instances of this class wrap some data needed to implement an undo operation
 * for deleted lanes.
 *  
 */
public class DeleteLaneControllerUndoData {

    private final ILane                  m_lane;
    /**
     * Position the lane held before it was deleted. It is stored as given, with no check against
     * the number of lanes.
     */
    private final int                 	 m_index;
    /**
     * The before and after data are kept apart because they cover layer changes made before and
     * after the deletion itself. Either may be null.
     */
    private final IHandlerUndoData	 m_undoDataBefore;
	private final IHandlerUndoData	 m_undoDataAfter;


	/**
	 * Creates a new <code>DeleteLaneControllerUndoData</code> object for
	 * an lane.
	 *
	 * @param lane	the affected lane
	 * @param index	the former position of that lane
	 * @param undoDataBefore	an <code>IHandlerUndoData</code> object for reverting
	 * 							all changes applied to a layer connected to that lane
	 * 							prior to deleting that lane
	 * @param undoDataAfter	an <code>IHandlerUndoData</code> object for reverting
	 * 						all changes applied to a layer connected to that lane
	 * 						after deleting that lane
	 */
	public DeleteLaneControllerUndoData(
		ILane lane, int index,
		IHandlerUndoData undoDataBefore,
		IHandlerUndoData undoDataAfter) {
		// Only the lane is asserted to be non-null. The index is not range-checked, and neither
		// undo data object is checked.
		ADebug.Assert(lane!=null
			, "Parameter \"lane\" darf nicht null sein!");
		this.m_lane = lane;
		this.m_index = index;
		this.m_undoDataBefore = undoDataBefore;
		this.m_undoDataAfter = undoDataAfter;
	}
	
	/**
	 * Returns the deleted lane.
	 * 
	 * @return The deleted lane.
	 */
	public final ILane getLane() {
		return this.m_lane;
	}
	
	/**
	 * Returns the position of the deleted lane.
	 * 
	 * @return The position of the deleted lane.
	 */
	public final int getIndex() {
		return this.m_index;
	}
	
	/**
	 * Returns the undo data needed to restore all changes applied to a layer
	 * which are connected to the deleted lane prior to deleting the lane. If
	 * <code>null</code> is returned, all changes applied to a layer connected to
	 * the lane prior to deleting it can't be restored by applying the returned
	 * data.
	 * 
	 * @return The undo data needed to restore all changes applied to a layer
	 * connected to the lane prior to deleting it.
	 */
	public final IHandlerUndoData getUndoDataBefore() {
		return this.m_undoDataBefore; 
	}
	
	/**
	 * Returns the undo data needed to restore all changes applied to a layer
	 * which are connected to the deleted lane after deleting the lane. If
	 * <code>null</code> is returned, all changes applied to a layer connected to
	 * the lane after deleting it can't be restored by applying the returned
	 * data.
	 * 
	 * @return The undo data needed to restore all changes applied to a layer
	 * connected to the lane after deleting it.
	 */
	public final IHandlerUndoData getUndoDataAfter() {
		return this.m_undoDataAfter; 
	}
	
	/**
	 * Creates and returns an array object for the given collection that
	 * contains only <code>DeleteLaneControllerUndoData<code> objects.
	 * 
	 * @param	collection the collection to turn into an array
	 * 
	 * @return the array of <code>DeleteLaneControllerUndoData<code> objects
	 * 
	 * @throws ArrayStoreException if the given parameter <code>collection<code>
	 * doesn't only contain <code>DeleteLaneControllerUndoData<code> objects
	 */
	public static DeleteLaneControllerUndoData[] toArray(Collection collection) {
		// The cast is needed because a raw Collection's toArray returns Object[]. An empty
		// collection yields a zero-length array, and an element of another type raises
		// ArrayStoreException.
		return (DeleteLaneControllerUndoData[]) 
			collection.toArray(new DeleteLaneControllerUndoData[collection.size()]);
	}
}
