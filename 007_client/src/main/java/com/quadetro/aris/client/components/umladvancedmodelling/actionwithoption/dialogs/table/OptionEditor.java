/*
 * An abstract Swing table cell editor that is also a panel: it keeps its CellEditorListeners in a
 * Vector and loads the action-option resource bundle for the container's interface locale.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.EventObject;
import java.util.Vector;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public abstract class OptionEditor extends APanel implements TableCellEditor {

	/** The resource. */
	protected IResourceBundle m_res = null;
	
	/** The client container. */
	protected IClientContainer m_container;
	
    /**
     * A raw Vector: adding a listener twice stores it twice, and removal drops the first match.
     */
    protected Vector m_listeners = new Vector();

	public OptionEditor(IClientContainer cc) {
        m_container = cc;
		m_res = ActionOptionResourceBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}
	
	/**
	 * Leaves m_res and m_container null.
	 */
	public OptionEditor() {
	}

    public void addCellEditorListener(CellEditorListener listener) {
        m_listeners.addElement(listener);
    }

    /**
     * Cancelling notifies no listener.
     */
    public void cancelCellEditing() {
    }

    public boolean isCellEditable(EventObject event) {
        return true;
    }

    public void removeCellEditorListener(CellEditorListener listener) {
        m_listeners.removeElement(listener);
    }

    public boolean shouldSelectCell(EventObject event) {
        return false;
    }

    /**
     * Walks the listeners backwards so that one removing itself inside editingStopped does not
     * shift those not yet called; always returns true.
     */
    public boolean stopCellEditing() {
        ChangeEvent event = new ChangeEvent(this);
        for (int i = m_listeners.size() -1; i >=0; i--) {
            ((CellEditorListener)m_listeners.elementAt(i)).editingStopped(event);
        }

        return true;
    }
}
