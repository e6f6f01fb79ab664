package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Combo-box cell editor for choosing a macro's icon. System icons come first, followed by the
 * icons of the macro's server.
 */
public class AIconTableCellEditor extends AIconTableCellRenderer implements TableCellEditor {

	protected transient ChangeEvent changeEvent = null;
	protected JComponent editorComponent = null;
	private ATable m_table;

	public AIconTableCellEditor(ATable table) {
		super();
		// Editing ends when focus moves anywhere other than the owning table.
		addFocusListener(new EditorFocusListener());
		m_table = table;
	}

	/**
	 * The item list is rebuilt on every call. A server icon's index is offset by the system icon
	 * count: with 5 system icons, server icon 2 becomes item 7. An empty icon server name means a
	 * system icon, which is selected by its index directly.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		editorComponent = this;
		removeAllItems();
		AMacroIconFactory iconFactory = AMacroIconFactory.getInstance();
		int sysIconCount = iconFactory.getIconCount("");
		for (int i = 0; i < sysIconCount; i++) {
			addItem(iconFactory.getIcon("", i));
		}
		if (value instanceof AClientMacro) {
			String iconServerName = ((AClientMacro) value).getServer();
			int iconCount = iconFactory.getIconCount(iconServerName);
			for (int i = 0; i < iconCount; i++) {
				addItem(iconFactory.getIcon(iconServerName, i));
			}

			if (((AClientMacro) value).getIconServerName().length() == 0)
				setSelectedIndex(((AClientMacro) value).getIconIndex());
			else
				setSelectedIndex(((AClientMacro) value).getIconIndex() + sysIconCount);
		}
		return this;
	}

	public void addCellEditorListener(CellEditorListener l) {
		listenerList.add(CellEditorListener.class, l);
	}

	public void removeCellEditorListener(CellEditorListener l) {
		listenerList.remove(CellEditorListener.class, l);
	}

	public void cancelCellEditing() {
		fireEditingCanceled();
		editorComponent = null;
	}

	/**
	 * Returns the editor component itself rather than an icon. It returns null after editing has
	 * stopped or been cancelled.
	 */
	public Object getCellEditorValue() {
		return editorComponent;
	}

	public boolean isCellEditable(EventObject evt) {
		return true;
	}

	public boolean shouldSelectCell(EventObject evt) {
		return true;
	}

	/**
	 * Listeners are notified before editorComponent is cleared, so during the callback they still
	 * get the editor as the value.
	 */
	public boolean stopCellEditing() {
		fireEditingStopped();
		editorComponent = null;
		return true;
	}

	/** Notify all listeners that have registered interest for notification on this event type. */
	protected void fireEditingStopped() {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// The listener list stores class/listener pairs. A single ChangeEvent is created
			// lazily and reused for every notification.
			if (listeners[i] == CellEditorListener.class) {
				if (changeEvent == null)
					changeEvent = new ChangeEvent(this);
				((CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
			}
		}
	}

	/** Notify all listeners that have registered interest for notification on this event type. */
	protected void fireEditingCanceled() {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == CellEditorListener.class) {
				if (changeEvent == null)
					changeEvent = new ChangeEvent(this);
				((CellEditorListener) listeners[i + 1]).editingCanceled(changeEvent);
			}
		}
	}

	private class EditorFocusListener implements FocusListener {

		/** Called when the Component gains focus. */
		public void focusGained(FocusEvent e) {
			// nothing to do
		}

		/** Called when the Component loses focus. */
		public void focusLost(FocusEvent e) {
			// Focus moving into the table does not stop editing here.
			if (e.getOppositeComponent() != m_table) {
				stopCellEditing();
			}
		}
	}
}
