package com.quadetro.reportdesigner.client.gui.actions.undo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * The undo history of a report design. Edits made between beginEditList and endEditList are
 * undone as one step; listeners hear of every recorded step and every undo or redo.
 */
public class AUndoManager extends UndoManager
{
	private final List<IUndoListener> m_listeners = new ArrayList<IUndoListener>();
	private CompoundEdit m_editList;
	private int m_depth;

	public void addUndoListener(IUndoListener listener)
	{
		m_listeners.add(listener);
	}

	public void removeUndoListener(IUndoListener listener)
	{
		m_listeners.remove(listener);
	}

	public void beginEditList()
	{
		if (m_depth++ == 0)
		{
			m_editList = new CompoundEdit();
		}
	}

	public void endEditList()
	{
		if (m_depth > 0 && --m_depth == 0)
		{
			CompoundEdit list = m_editList;
			m_editList = null;
			list.end();
			if (list.canUndo())
			{
				record(list);
			}
		}
	}

	@Override
	public synchronized boolean addEdit(UndoableEdit edit)
	{
		if (m_editList != null)
		{
			return m_editList.addEdit(edit);
		}
		return record(edit);
	}

	private boolean record(UndoableEdit edit)
	{
		boolean added = super.addEdit(edit);
		for (IUndoListener listener : new ArrayList<IUndoListener>(m_listeners))
		{
			listener.undoEditAdded(edit);
		}
		return added;
	}

	public void undoAction()
	{
		if (canUndo())
		{
			undo();
			fireUndoOrRedo();
		}
	}

	public void redoAction()
	{
		if (canRedo())
		{
			redo();
			fireUndoOrRedo();
		}
	}

	private void fireUndoOrRedo()
	{
		for (IUndoListener listener : new ArrayList<IUndoListener>(m_listeners))
		{
			listener.undoOrRedoDone();
		}
	}
}
