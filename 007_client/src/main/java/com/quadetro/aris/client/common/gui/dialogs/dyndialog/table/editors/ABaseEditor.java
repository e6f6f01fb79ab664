package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

/**
 * Basisklasse für die verschiedenen TreeCellEditor und TableCellEditor für die
 * dynamische Parameter-Tabelle.
 *
 */
public class ABaseEditor implements TableCellEditor, TreeCellEditor 
{
	
	/**
	 * Ends editing on the notified editor when a watched component loses focus. In deferred mode
	 * the stop runs later on the event thread, and only if focus has not come back to a component
	 * using this listener.
	 */
	static class AFocusListener implements FocusListener
	{
		/**
		 * Set on focus gained and cleared on focus lost. The deferred runnable reads it to see
		 * whether focus moved between two components that share this listener.
		 */
		boolean m_bHasFocus = false;
		
		boolean m_bInvokeLater = false;
		
		CellEditor m_notify;
		
		public AFocusListener(CellEditor cellEditor, boolean bInvokeLater)
		{
			m_notify = cellEditor;
			m_bInvokeLater = bInvokeLater;
		}
		
		/**
		 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
		 */
		public void focusGained(FocusEvent e)
		{
			m_bHasFocus = true;
		}

		/**
		 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
		 */
		public void focusLost(FocusEvent e)
		{
			m_bHasFocus = false;
			if (m_bInvokeLater)
			{
				Component comp = (Component)e.getSource();
				// Only an enabled source schedules the deferred stop, so a disabled component
				// losing focus never ends editing.
				if (comp.isEnabled())
				{
					SwingUtilities.invokeLater (new Runnable()
					{
						public void run()
						{
							// Focus came back before the runnable ran, for example from a text
							// area to its own scroll pane, so editing goes on.
							if (!m_bHasFocus)
							{
								m_notify.stopCellEditing();
							}
						}
					});
				}
			}
			else
			{
				m_notify.stopCellEditing();
			}
		}
	}
	
	protected EventListenerList listenerList = new EventListenerList();

	transient protected ChangeEvent changeEvent = null;

	protected AFocusListener m_focusListener = null;
	
	protected JComponent editorComponent = null;
	
	protected JComponent container = null; 
	
	public Component getComponent()
	{
		return editorComponent;
	}

	/**
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		// Returns the component itself rather than an edited value; the text editors override
		// this.
		return editorComponent;
	}

	/**
	 * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
	 */
	public boolean isCellEditable(EventObject anEvent)
	{
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
	 */
	public boolean shouldSelectCell(EventObject anEvent)
	{
		// Starting an edit does not change the selection.
		return false;
	}

	protected void addFocusListener(JComponent c, boolean bInvokeLater)
	{
		// One listener per editor. The bInvokeLater of the first call wins and later calls reuse
		// it, so every watched component shares the same focus flag.
		if (m_focusListener == null)
		{
			m_focusListener = new AFocusListener(this, bInvokeLater);
		}
		c.addFocusListener(m_focusListener);
	}
	
	protected void addFocusListener(JComponent c)
	{
		this.addFocusListener(c, false);
	}
	/**
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing()
	{
		fireEditingStopped();
		// The component is cleared only after the listeners ran, so they can still read it during
		// editingStopped.
		editorComponent = null;
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		fireEditingCanceled();
		editorComponent = null;
	}

	public void addCellEditorListener(CellEditorListener l)
	{
		listenerList.add(CellEditorListener.class, l);
	}

	public void removeCellEditorListener(CellEditorListener l)
	{
		listenerList.remove(CellEditorListener.class, l);
	}

	/**
	 * Notify all listeners that have registered interest for notification on
	 * this event type. The event instance is lazily created.
	 * 
	 * @see EventListenerList
	 */
	protected void fireEditingStopped()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == CellEditorListener.class)
			{
				// Lazily create the event:
				if (changeEvent == null)
				{
					// A single event is reused for all notifications; its source is always this
					// editor.
					changeEvent = new ChangeEvent(this);
				}
				((CellEditorListener)listeners[i + 1]).editingStopped(changeEvent);
			}
		}
	}

	/**
	 * Notify all listeners that have registered interest for notification on
	 * this event type. The event instance is lazily created.
	 * 
	 * @see EventListenerList
	 */
	protected void fireEditingCanceled()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == CellEditorListener.class)
			{
				// Lazily create the event:
				if (changeEvent == null)
				{
					changeEvent = new ChangeEvent(this);
				}
				((CellEditorListener)listeners[i + 1]).editingCanceled(changeEvent);
			}
		}
	}

	/**
	 * @see javax.swing.tree.TreeCellEditor#getTreeCellEditorComponent(javax.swing.JTree,
	 *      java.lang.Object, boolean, boolean, boolean, int)
	 */
	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
	                                            boolean expanded, boolean leaf, int row)
	{
		// The value must be a JComponent, since it is cast without a check.
		editorComponent = (JComponent)value;
		container = (JComponent)tree;
		return editorComponent;
	}

	/**
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
	                                             int row, int column)
	{
		// A value that is not a component leaves editorComponent unchanged, which is null after a
		// stop or cancel.
		if (value instanceof JComponent)
		{
			editorComponent = (JComponent)value;
		}
		container = table;
		return editorComponent;
	}
}
