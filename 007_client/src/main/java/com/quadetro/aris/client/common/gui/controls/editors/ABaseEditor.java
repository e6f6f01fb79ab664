/*
 * Table and tree cell editor whose edited value is itself a JComponent. The get...EditorComponent
 * methods store that component and the owning table or tree. stopCellEditing and cancelCellEditing
 * notify the registered CellEditorListeners and then drop the component. Subclasses can attach a
 * shared focus listener so that losing focus stops editing, either at once or after pending events
 * have run.
 */
package com.quadetro.aris.client.common.gui.controls.editors;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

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

public class ABaseEditor implements TableCellEditor, TreeCellEditor {
public ABaseEditor() {
	super();
}
protected EventListenerList listenerList = new EventListenerList();
protected transient ChangeEvent changeEvent = null;

protected JComponent editorComponent = null;

protected JComponent            container = null;

/**
 * Created on the first addFocusListener call and shared by all components added afterwards, so the
 * invokeLater flag of that first call holds for all of them.
 */
protected AFocusListener         m_focusListener = null;

public Component getComponent() {
	return editorComponent;
}
public Object getCellEditorValue() {
	// In this base class the component itself is the value.
	return editorComponent;
}
public boolean isCellEditable(java.util.EventObject anEvent) {
	return true;
}
public boolean shouldSelectCell(java.util.EventObject anEvent) {
	return false;
}
protected void addFocusListener (JComponent editorComp, boolean invokeLater)
{
	if ( m_focusListener == null )
		m_focusListener = new AFocusListener (this, invokeLater);

	editorComp.addFocusListener (m_focusListener);

}
protected void addFocusListener (JComponent editorComp)
{
	addFocusListener (editorComp, false);
}
public boolean stopCellEditing() {
	fireEditingStopped();
	// Cleared only after notifying, so listeners can still reach the component during
	// editingStopped; getComponent returns null until the next get...EditorComponent call.
	editorComponent = null;
	return true;
}
public void cancelCellEditing() {
	fireEditingCanceled();
	editorComponent = null;
}
public void addCellEditorListener(CellEditorListener l) {
    listenerList.add(CellEditorListener.class, l);
}
public void removeCellEditorListener(CellEditorListener l) {
    listenerList.remove(CellEditorListener.class, l);
}

protected void fireEditingStopped() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
        // The listener array alternates class and listener, hence the start at length-2 and the
        // step of two; the single ChangeEvent is made lazily and reused for every later
        // notification.
        if (listeners[i]==CellEditorListener.class) {
            if (changeEvent == null)
                changeEvent = new ChangeEvent(this);
            ((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
        }
    }
}

protected void fireEditingCanceled() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
        if (listeners[i]==CellEditorListener.class) {
            if (changeEvent == null)
                changeEvent = new ChangeEvent(this);
            ((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
        }
    }
}
public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
	editorComponent = (JComponent)value;
	container       = tree;
	return editorComponent;
}
public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	// A value that is not a JComponent leaves the previously stored editor component in place.
	if ( value instanceof JComponent )
		editorComponent = (JComponent)value;
	container = table;
	return editorComponent;
}

static class AFocusListener implements FocusListener
{

	boolean m_bHasFocus = false;
	boolean m_bInvokeLater = false;
	CellEditor m_notify = null;




	public AFocusListener (CellEditor notify, boolean a_bInvokeLater)
	{
		m_notify = notify;
		m_bInvokeLater = a_bInvokeLater;
	}


	public void focusGained( FocusEvent e ) {
		m_bHasFocus = true;
	}

	public void focusLost (FocusEvent e)
	{
		m_bHasFocus = false;

		// In deferred mode, a focus loss on a disabled source component does not stop editing.
		if ( m_bInvokeLater )
		{
			// Deferred: editing is only stopped if the focus has not come back in the meantime
			if ( ((Component)e.getSource()).isEnabled() )
			{
				SwingUtilities.invokeLater (new Runnable()
				{
					public void run ()
					{
						// Runs after the events already queued, so if focus came back meanwhile,
						// focusGained has set the flag again and editing continues.
						if (!m_bHasFocus)
							m_notify.stopCellEditing();
					}
				});
			}
		}
		else
		{
			// Immediate mode stops editing on every focus loss, even a brief one.
			m_notify.stopCellEditing();
		}
	}
}
}
