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
 * ABaseEditor kapselt den Vorgang Zelle editieren
 * als Base Klasse fuer Konkrete Editoren
 */

public class ABaseEditor implements TableCellEditor, TreeCellEditor {
    
    // Die Clients fuer unsere Events
    protected EventListenerList listenerList = new EventListenerList();
    
    // used by fireEditingStopped() and fireEditingCanceled()
    protected transient ChangeEvent changeEvent = null;
    
    // hilfe zum reagieren auf Focusereignisse
    protected AFocusListener m_focusListener = null;
    
    // der Editor
    protected JComponent editorComponent = null;
    
    // Tabelle oder Tree?
    protected JComponent container = null;
    
    
    
    // FocusListener fuer die befuellten Editoren.
    // loest das stoppen des Editierens am editierten Objekt aus
    // wenn die Zelle den Focus verliert
    static class AFocusListener implements FocusListener {
        
        // das editierte Objekt
        CellEditor m_notify;
        
        // focus ist in der editierten zelle?
        boolean m_bHasFocus = false;
        
        // stoppen sofort oder per invokeLater ?
        boolean m_bInvokeLater = false;
        
        /**
         * One listener instance can be attached to several components of the same editor, so
         * m_bHasFocus covers all of them together.
         */
        public AFocusListener(CellEditor t, boolean invokeLater) {
            m_notify = t;
            m_bInvokeLater = invokeLater;
        }
        
        public void focusGained(FocusEvent e) {
            m_bHasFocus = true;
        }
        
        /**
         * In deferred mode the stop waits one event cycle. If focus moves to another component
         * carrying this listener, focusGained sets the flag again before the runnable runs, and
         * editing continues.
         */
        public void focusLost(FocusEvent e) {
            
            // weg war er
            m_bHasFocus = false;
            
            if (m_bInvokeLater) {
                
                // In deferred mode a disabled source never stops editing when it loses focus.
                if (((Component)e.getSource()).isEnabled()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (!m_bHasFocus) {
                                // und jetzt Editor verlassen
                                m_notify.stopCellEditing();
                            }
                        }
                    });
                }
                
            } else {
                
                // und jetzt Editor verlassen
                m_notify.stopCellEditing();
                
            }
        }
        
    }
    
    
    
    //---------------------------------------------------------
    // allgemeine Dinge fuer das Verhalten der Editoren
    
    /**
     * Methode getComponent
     * @return die aktuelle Editor-Komponente
     */
    public Component getComponent() {
        return editorComponent;
    }
    
    /**
     * Methode getCellEditorValue
     * @return der Editor such einen user gefalliges Objekt fuer den Inhalt zu liefern
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        // Subclasses override this to return the edited value. Here the value is the editor
        // component itself.
        return editorComponent;
    }
    
    /**
     * Methode isCellEditable
     * @see javax.swing.CellEditor#isCellEditable(EventObject)
     */
    public boolean isCellEditable(EventObject anEvent) {
        return true;
    }
    
    /**
     * Methode shouldSelectCell
     * @see javax.swing.CellEditor#shouldSelectCell(EventObject)
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        // Starting to edit a cell does not change the selection.
        return false;
    }
    
    /**
     * hole Dich zurueck
     */
    protected void addFocusListener(JComponent comp, boolean bInvokeLater) {
        
        // The listener is created only on the first call and then reused. Its invokeLater mode is
        // fixed by that first call, and a later bInvokeLater argument is ignored.
        if (m_focusListener == null) {
            m_focusListener = new AFocusListener(this, bInvokeLater);
        }
        
        comp.addFocusListener(m_focusListener);
    }
    
    /**
     * hole Dich zurueck
     */
    protected void addFocusListener(JComponent comp) {
        addFocusListener(comp, false);
    }
    
    /**
     * Wir ziehen uns zurueck, Code wird nicht geprueft, es ist das was drin steht
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing() {
        // Listeners are notified before editorComponent is cleared, so they can still read the
        // value. Stopping is never refused.
        fireEditingStopped();
        editorComponent = null;
        return true;
    }
    
    /**
     * Wir brechen ab
     * @see javax.swing.CellEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
        fireEditingCanceled();
        // Cleared after the event, as in stopCellEditing.
        editorComponent = null;
    }
    
    /**
     * anmelden an die Events
     * @see javax.swing.CellEditor#addCellEditorListener(CellEditorListener)
     */
    public void addCellEditorListener(CellEditorListener l) {
        listenerList.add(CellEditorListener.class, l);
    }
    
    /**
     * abmelden an den Events
     * @see javax.swing.CellEditor#removeCellEditorListener(CellEditorListener)
     */
    public void removeCellEditorListener(CellEditorListener l) {
        listenerList.remove(CellEditorListener.class, l);
    }
    
    /**
     * Informiere Interessenten ueber das Ende des Editierens
     */
    protected void fireEditingStopped() {
        
        // Listeners verzeichnis holen
        Object[] listeners = listenerList.getListenerList();
        
        // Interessenten durchsuchen
        for (int i = listeners.length-2; i>=0; i-=2) {
            
            // EventListenerList stores pairs of (class, listener), so the loop steps by 2 from the
            // end. Listeners added last are notified first.
            if (listeners[i]==CellEditorListener.class) {
                // One ChangeEvent is created lazily and reused for every notification of this
                // editor.
                if (changeEvent == null) changeEvent = new ChangeEvent(this);
                ((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
            }
            
        }
        
    }
    
    /**
     * Informiere Interessenten ueber den Abbruch des Editierens
     */
    protected void fireEditingCanceled() {
        
        // Listeners verzeichnis holen
        Object[] listeners = listenerList.getListenerList();
        
        // Interessenten durchsuchen
        for (int i = listeners.length-2; i>=0; i-=2) {
            
            if (listeners[i]==CellEditorListener.class) {
                // Shares the same ChangeEvent instance with fireEditingStopped.
                if (changeEvent == null) changeEvent = new ChangeEvent(this);
                ((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
            }
            
        }
        
    }
    
    /**
     * Der Tree will wissen womit er arbeiten soll
     * @see javax.swing.tree.TreeCellEditor#getTreeCellEditorComponent(JTree, Object, boolean, boolean, boolean, int)
     */
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        
        // damit kommen wir wieder
        editorComponent = (JComponent)value;
        
        // wir wissen mal wer was von uns erwartet
        container = tree;
        
        // damit arbeiten wir
        return editorComponent;
    }
    
    /**
     * Die Tabelle will wissen womit sie arbeiten soll
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        
        // damit kommen wir wieder
        if (value instanceof JComponent) editorComponent = (JComponent)value;
        
        // wir wissen mal wer was von uns erwartet
        container = table;
        
        // damit arbeiten wir
        return editorComponent;
    }
    
}
