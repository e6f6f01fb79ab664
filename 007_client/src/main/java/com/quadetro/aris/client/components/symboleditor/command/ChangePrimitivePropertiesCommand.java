/*
 * Swaps the object held by an editor for a new one in one undoable step. The constructor fixes the
 * editor and its current object and rejects a null editor or a null object. setNewAMFObject must
 * supply the replacement before execute. Undo and redo then exchange the editor's object with
 * values saved in two slots.
 */
package com.quadetro.aris.client.components.symboleditor.command;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

/**
 * Befehl, der das AAMFObject eines AAMFObjectEditor-Objekts austauscht,
 * damit in einem Befehl alle Eigenschaften eines Objekts gesetzt/geändert
 * werden können. Unterstützt Undo und Redo.
 */
public class ChangePrimitivePropertiesCommand extends SingleCommand {

	/**
	 * Captured once in the constructor and never updated, so execute always records this object as
	 * the undo target.
	 */
	protected AAMFObject m_originalObject = null;
	protected final AAMFObjectEditor m_originalObjectEditor;

	private AAMFObject m_undoObject = null;
	private AAMFObject m_redoObject = null;
	private AAMFObject m_newObject  = null;

	/**
	 * Erzeugt einen Befehl zum Austausch der Eigenschaften des spezifizierten
	 * Objekts
	 *
	 * @param editor
	 */
	public ChangePrimitivePropertiesCommand(AAMFObjectEditor editor)
	{
		super();
		if (editor == null ) {
			throw new IllegalArgumentException("could not create a change property command if the original editor is null!");
		}
		m_originalObjectEditor = editor;
		if (editor.getAMFObject() == null) {
		  throw new IllegalArgumentException("could not create a change property command if the original editor holds a NULL AAMFObject!");
		}
		m_originalObject = editor.getAMFObject();
	}
	
	public AAMFObject getCopyOfOriginalObject() {
	  return AAMFObject.createCopy(m_originalObject);
	}
	
	public void setNewAMFObject(AAMFObject newObj) {
	  if (newObj != null)  {
	    m_newObject = newObj;
	  } else {
	    throw new IllegalArgumentException("NULL is not a legal new AMF Object for this command");
	  }
	}

	/**
	 * Returns false and leaves the editor untouched if no new object was set.
	 */
	public boolean execute() throws Exception {
		if (m_newObject != null)
		{
			m_undoObject = m_originalObject;
			m_originalObjectEditor.setAMFObject(m_newObject);
			return true;
		}
		return false;
	}

	public void undo() throws Exception
	{
		// Trace: after execute the undo slot holds the original and the editor holds the new
		// object. Undo stores the new object in the redo slot, restores the original and empties
		// the undo slot, so canUndo turns false.
		if (canUndo())
		{
			m_redoObject = m_originalObjectEditor.getAMFObject();
			m_originalObjectEditor.setAMFObject(m_undoObject);
			m_undoObject = null;
		}
	}

	public boolean canUndo()
	{
		return m_undoObject != null;
	}

	public boolean canRedo()
	{
		return m_redoObject != null;
	}

	/**
	 * Mirrors undo: the editor's current object goes into the undo slot, the redo object is
	 * restored, and the redo slot is emptied, making canUndo true and canRedo false again.
	 */
	public void redo() throws Exception
	{
		m_undoObject = m_originalObjectEditor.getAMFObject();
		m_originalObjectEditor.setAMFObject(m_redoObject);
		m_redoObject = null;
	}
}
