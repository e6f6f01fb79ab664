package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;

import java.util.Collection;

/**
 * Delete handler for occurrences in a parent/child union. Permission checks go to the default
 * handler; this class detaches the occurrence from its union on delete and reattaches it on undo.
 */
public class ADeleteHandler implements IDeleteHandler
{
	private final IDeleteHandler m_defaultDeleteHandler;
	private final AHasUnion m_occ;
	/**
	 * Parent and children of the last delete; a second call to deleted() before its undo
	 * overwrites them.
	 */
	private AObjOcc m_oldParent = null;
	private Collection<IDesignerHasUnion> m_oldChildren = null;
	
	public ADeleteHandler(AHasUnion occ, IDeleteHandler defaultDeleteHandler)
	{
		m_defaultDeleteHandler = defaultDeleteHandler;
		m_occ = occ;
	}

	/**
	 * Returns whether deleting is allowed.
	 * 
	 * @return <code>True</code> if deleting is allowed; otherwise <code>
	 * false</code>.
	 */
	public boolean canDelete()
	{
		return m_defaultDeleteHandler.canDelete();
	}

	/**
	 * Returns whether an undo of the deletion is allowed.
	 * 
	 * @return <code>True</code> if an undo is allowed; otherwise <code>
	 * false</code>.
	 */
	public boolean canUndoDelete()
	{
		return m_defaultDeleteHandler.canUndoDelete();
	}

	/**
	 * Returns whether the presentation given as a parameter can be deleted.
	 * 
	 * @param presentation
	 *            The presentation that shall be deleted.
	 * 
	 * @return <code>True</code> deleting is allowed; otherwise <code>false
	 * </code>
	 */
	public boolean canDeleteEmbeddedPresentation(Presentation presentation)
	{
		return m_defaultDeleteHandler.canDeleteEmbeddedPresentation(presentation);
	}

	/**
	 * Is called before a presentation is deleted. In the method data for the
	 * undo operation can be collected.
	 * 
	 * @return The collected undo data.
	 */
	public IHandlerUndoData deleting()
	{
		return null;
	}

	/**
	 * Undoes the <code>deleting</code> operation.
	 */
	public void undoDeleting(IHandlerUndoData undoData)
	{
	}

	/**
	 * Is called when an embedded presentation is deleted.
	 * 
	 * @param presentation
	 *            The embedded presentation that is deleted.
	 * 
	 * @return The handler must return the undo data it want's to provide for an
	 *         undo operation, an empty handler data object or <code>null</code>
	 *         if it does not need to create undo data.
	 */
	public IHandlerUndoData embeddedPresentationDeleting(Presentation presentation)
	{
		return null;
	}

	/**
	 * Undoes the <code>embeddedPresentationDeleting</code> operation.
	 * 
	 * @param undoData
	 *            The data given to the undo method.
	 */
	public void undoEmbeddedPresentationDeleting(IHandlerUndoData undoData)
	{
	}

	/**
	 * Is called when an embedded presentation has been deleted.
	 * 
	 * @param presentation
	 *            The embedded presentation that is deleted.
	 * 
	 * @return The handler must return the undo data it want's to provide for an
	 *         undo operation, an empty handler data object or <code>null</code>
	 *         if it does not need to create undo data.
	 */
	public IHandlerUndoData embeddedPresentationDeleted(Presentation presentation)
	{
		Object nativeData = presentation.getNativeDataHandler().getNativeData();
		// Removing an attribute occurrence is followed by adapting the owner's size. The removed
		// data is kept as undo data so the undo can repeat the check.
		if(nativeData instanceof AAttrOcc) m_occ.getModel().adaptObjOccSize(m_occ);
		return new HandlerUndoData(nativeData);
	}

	/**
	 * Undoes the <code>embeddedPresentationDeleted</code> operation.
	 * 
	 * @param undoData
	 *            The data given to the undo method.
	 */
	public void undoEmbeddedPresentationDeleted(IHandlerUndoData undoData)
	{
		// The attribute occurrence is back after undo, so the owner's size is adapted again.
		if(undoData.getUndoData() instanceof AAttrOcc) m_occ.getModel().adaptObjOccSize(m_occ);
	}

	/**
	 * Is called after the presentation is deleted. In the method data for the
	 * undo operation can be collected.
	 * 
	 * @return The collected undo data.
	 */
	public IHandlerUndoData deleted()
	{
		// An occurrence that is already deleted returns no undo data and leaves the remembered
		// parent and children untouched.
		if(m_occ.isDeleted()) return null;
		AModel model = m_occ.getModel();
		// The parent must be an AObjOcc or null, or this cast fails.
		m_oldParent = (AObjOcc) AUnionDrawer.getParent(m_occ);
		m_oldChildren = AUnionDrawer.getChildren(m_occ);
		// Children are cut loose before the occurrence is removed and kept in m_oldChildren so
		// undoDeleted can reattach them.
		for(IDesignerHasUnion child : m_oldChildren) ((AHasUnion)child).setParent(null);
		// An object occurrence also keeps its children for a paste after a cut; undoDeleted clears
		// this again.
		if(m_occ.isObjOcc()) ((AObjOcc)m_occ).setRememberChilderForPasteAfterCut(m_oldChildren);
		m_occ.setParent(null);
		model.deletePresentation(m_occ);
		return new HandlerUndoData(m_occ.getNodeId());
	}

	/**
	 * Undoes the <code>deleted</code> operation.
	 * 
	 * @param undoData
	 *            The data given to the undo method.
	 */
	public void undoDeleted(IHandlerUndoData undoData)
	{
		// Only an occurrence that is still deleted is restored.
		if(!m_occ.isDeleted()) return;
		AModel model = m_occ.getModel();
		model.undeletePresentation(m_occ);
		// The presentation is undeleted before links are restored. Reattaching children casts
		// m_occ to AObjOcc, so any children must belong to an object occurrence; an empty or null
		// list skips the cast.
		if(m_oldChildren != null) for(IDesignerHasUnion child : m_oldChildren) ((AHasUnion)child).setParent((AObjOcc)m_occ);
		if(m_oldParent != null) m_occ.setParent(m_oldParent);
		if(m_occ.isObjOcc()) ((AObjOcc)m_occ).setRememberChilderForPasteAfterCut(null);
		// The model is notified once, after parent and children are linked again.
		model.occsChanged();
	}
}
