package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Instances of this class wrap some data needed to implement an undo operation
 * for a format copied to a presentation.
 *  
 */
public class CopyFormatControllerUndoData {

    private final Presentation         m_presentation;
	private final IHandlerUndoData	 m_undoData;
	
	/**
	 * Creates a new <code>CopyFormatControllerUndoData</code> object for a presentation.
	 *
	 * @param presentation	the affected presentation
	 * @param undoData the <code>IHandlerUndoData</code> object for reverting the transfered format
	 */
	public CopyFormatControllerUndoData(Presentation presentation, IHandlerUndoData undoData) {
		// Only the presentation is asserted to be non-null. The undo data is stored as given and
		// may be null, in which case the format cannot be restored from it.
		ADebug.Assert(presentation!=null
			, "Parameter \"presentation\" must not be 0!");
        this.m_presentation = presentation;
		this.m_undoData = undoData;
	}
	
	/**
	 * Returns the presentation affected by the formatting
	 * 
	 * @return The affected presentation object.
	 */
	public final Presentation getPresentation() {
		return this.m_presentation;
    }
	
	/**
	 * Returns the undo data needed to restore the format of the affected Presentation.
	 * If <code>null</code> is returned, the format of the Presentation can't be restored
	 * by applying the undo data and so on.
	 * 
	 * @return The undo data needed to reverse the formatting.
	 */
	public final IHandlerUndoData getUndoData() {
		return this.m_undoData;
	}
	
	/**
	 * Creates and returns an array object for the given collection that
	 * contains only <code>CopyFormatControllerUndoData<code> objects.
	 * 
	 * @param	collection the collection to turn into an array
	 * 
	 * @return the array of <code>CopyFormatControllerUndoData<code> objects
	 * 
	 * @throws ArrayStoreException if the given parameter <code>collection<code>
	 * doesn't only contain <code>CopyFormatControllerUndoData<code> objects
	 */
	public static CopyFormatControllerUndoData[] toArray(Collection collection) {
		// The cast is needed because a raw Collection's toArray returns Object[]. The target array
		// is sized to the collection, so an empty collection yields a zero-length array, and a
		// null collection fails at size().
		return (CopyFormatControllerUndoData[]) 
			collection.toArray(new CopyFormatControllerUndoData[collection.size()]);
	}
}
