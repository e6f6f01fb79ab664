/*
 * Extends the property-swap command for rectangles. It replaces the editor's object with a derived
 * inner-rectangle object, makes that editor the metafile's explicit inner bounding box, and
 * installs an inner-bounds delete handler on the node. Undo and redo restore or reapply the
 * previous bounding box and delete handler alongside the base swap.
 */
package com.quadetro.aris.client.components.symboleditor.command;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsInnerBoundsNodeDeleteHandler;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;

public class ChangeInnerBoundingBoxCommand extends ChangePrimitivePropertiesCommand
{
	private AArisMetafileEditor m_mfEditor = null;

	private AAMFRectangleEditor m_undoExplizitInnerBox = null;
	
	private IDeleteHandler m_undoDeleteHandler = null;
	
	private NodePresentation m_nodePresentation = null;
	private IDeleteHandler nextDeleteHandler = null;

	public ChangeInnerBoundingBoxCommand(NodePresentation nP, AAMFRectangleEditor editor, AArisMetafileEditor mfEditor)
	{
		super(editor);

		// The replacement object is computed once here from the rectangle editor, before any
		// execution.
		AAMFObject innerBox = AArisMetafileEditor.createInnerRectObject(editor).getAMFObject();
		
		setNewAMFObject(innerBox);
		m_mfEditor = mfEditor;
		m_nodePresentation = nP;
	}

	public boolean execute() throws Exception
	{
		// The base swap runs first; the bounding-box and handler changes follow whatever it
		// returned.
		boolean retval = super.execute();

		// The previous explicit box is saved before being replaced, so undo can put it back.
		m_undoExplizitInnerBox = m_mfEditor.getExplizitInnerBoundingBoxEditor();
		m_mfEditor.setExplizitInnerBoundingBox((AAMFRectangleEditor) m_originalObjectEditor);
				
		// The current delete handler is remembered before registerHandler installs the new one, so
		// undo can reinstall it.
		m_undoDeleteHandler = m_nodePresentation.getDeleteHandler();
		nextDeleteHandler = new AGraphicsInnerBoundsNodeDeleteHandler(m_nodePresentation);
		m_nodePresentation.registerHandler(nextDeleteHandler);
		
		return retval;
	}


	public boolean canUndo()
	{
		return super.canUndo();
	}

	public void undo() throws Exception
	{
		super.undo();
		m_mfEditor.setExplizitInnerBoundingBox(m_undoExplizitInnerBox);
		
		// Captures the handler active at undo time, so redo reinstalls exactly that handler.
		nextDeleteHandler = m_nodePresentation.getDeleteHandler();
		m_nodePresentation.registerHandler(m_undoDeleteHandler);	
	}


	public void redo() throws Exception
	{
		super.redo();
		m_undoExplizitInnerBox = m_mfEditor.getExplizitInnerBoundingBoxEditor();
		m_mfEditor.setExplizitInnerBoundingBox((AAMFRectangleEditor) m_originalObjectEditor);
		
		m_nodePresentation.registerHandler(nextDeleteHandler);
	}

}
