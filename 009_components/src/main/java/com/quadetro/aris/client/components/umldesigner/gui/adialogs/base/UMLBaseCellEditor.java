package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.components.info.gui.JTableEx;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;

/**
 * This is the default implementation for a CellEditor. It registers a focus listener on the editor
 * component and all its children and stops editing when the focus is lost.
 */
public class UMLBaseCellEditor extends JTableEx.JComponentCellEditor 
{
  /**
   * The focus listener for the editor.
   */
  protected AFocusListener m_focusListener = null;

  /**
   * The parent base table for the editor.
   */
  protected final UMLBaseTable m_baseTable;

  /**
   * The default implementation of a focus listener used to turn off editing when focus is lost.
   */
  public static class AFocusListener implements FocusListener {
    /**
     * Stops editing once, on the first focus loss after a gain. After kill() it never stops
     * editing again.
     */
    private boolean m_bHasFocus = false;

    private boolean m_isDead = false;

    private final CellEditor m_notify;

    public AFocusListener( CellEditor editorListener ) {
      m_notify = editorListener;
    }

    public void focusGained( FocusEvent focusEvent ) {
      m_bHasFocus = true;
    } // focusGained

    public void kill() {
      m_isDead = true;
    } //kill

    public void focusLost( FocusEvent focusEvent ) {
      // A focus loss with no prior gain is ignored.
      if( !m_bHasFocus ) {
        return;
      }
      m_bHasFocus = false;

      // A focus loss from a disabled component does not end editing.
      if( !((Component) focusEvent.getSource()).isEnabled() ) {
        return;
      }

      if( !m_bHasFocus && !m_isDead ) {
        // kill() comes first so focus events raised while stopping do not stop editing a second
        // time.
        kill();
        // lost focus so stop editing:
        m_notify.stopCellEditing();
      }
    } // focusLost
  } // AFocusListener

  public UMLBaseCellEditor( UMLBaseTable baseTable )
  {
    m_baseTable = baseTable;
  }
  
  /**
   * Register a focus listener to ALL children: needed to prevent
   * cell editor from escaping frame widget.
   *
   * @param jcomp The Component that shall receive a focus listener.
   */
  protected void addFocusListener( JComponent jcomp ) {
    // m_focusListener is null until set, and AWT ignores a null listener, so this must follow
    // assigning it.
    addToAll( jcomp, m_focusListener, true ); // add the listener
  } // addFocusListener 

  
  /**
   * Iterates through all components and adds/removes FocusListeners.
   */
  void addToAll(JComponent jc, FocusListener listener, boolean flag ) {
    // Adds or removes all focus listener
    if( flag ) {
      jc.addFocusListener( listener );
    }
    else {
      jc.removeFocusListener( listener );
    }

    // Add/Remove focusListener on all children
    int count = jc.getComponentCount();
    // Only JComponent children are visited. Other components and their subtrees get no listener.
    for( int i = 0; i < count; i++ ) {
      Component comp = jc.getComponent(i);
      if( comp instanceof JComponent ) {
        addToAll( (JComponent) comp, listener, flag );
      }
    }
  } // addToAll


  /**
   * Implementation of the <code>CellEditor</code> interface that asks whether the cell is editable.
   * The return value from this method is <b>true</b>.
   *
   * @param anEvent the event to ask this cell whether it can be edited.
   * @return <b>true</b> if the cell is editable.
   */
  public boolean isCellEditable(EventObject anEvent) {
    return true;
  } // isCellEditable

  /**
   * The editor allows the selection of the cell.
   *
   * @param anEvent the event whose acceptance is being determined.
   * @return always <b>true</b>.
   */
  public boolean shouldSelectCell(EventObject anEvent) {
    return true;
  } // shouldSelectCell 
  
  /**
   * Implementation of the <code>TableCellEditor</code> interface. Called to save the editor's modifications.
   * Notifies all listeners that have registered interest for notification on <code>EditingStopped</code>.
   *
   * @return <b>true</b> if editing was stopped.
   */
  public boolean stopCellEditing() {
    // remove the focuslistener from all components
    if (editorComponent != null) {
      // The listener is removed and killed before notifying, so later focus changes in the old
      // editor cannot trigger another stop.
      addToAll(editorComponent, m_focusListener, false);
      m_focusListener.kill();
    }
    
    // Listeners are notified even when no editor component exists. The method always returns true.
    fireEditingStopped();

    // Release the old one
    editorComponent = null;

    return true;
  } // stopCellEditing

  /**
   * Implementation of the <code>TableCellEditor</code> interface. Called to stop editing without saving any modifications.
   * Notifies all listeners that have registered interest for notification on <code>EditingCanceled</code>.
   */
  public void cancelCellEditing() {
    // remove the focuslistener from all components
    if (editorComponent != null) {
      addToAll(editorComponent, m_focusListener, false);
      m_focusListener.kill();
    }

    fireEditingCanceled();

    // Release the old one
    editorComponent = null;
  } // cancelCellEditing

  /**
   * Implementation of the <code>TableCellEditor</code> interface. Adds a listener to the list
   * that is notified when the user has finished editing the cell.
   *
   * @param l the new listener to be added.
   */
  public void addCellEditorListener(CellEditorListener l) {
    // listenerList is inherited, so listeners added here receive fireEditingStopped and
    // fireEditingCanceled.
    listenerList.add(CellEditorListener.class, l);
  } // addCellEditorListener

  /**
   * Implementation of the <code>TableCellEditor</code> interface. Removes the listener from the list
   * that is notified when the user has finished editing the cell.
   *
   * @param l the listener to be removed.
   */
  public void removeCellEditorListener(CellEditorListener l) {
    listenerList.remove(CellEditorListener.class, l);
  } // removeCellEditorListener 
  
} // class UMLBaseCellEditor
