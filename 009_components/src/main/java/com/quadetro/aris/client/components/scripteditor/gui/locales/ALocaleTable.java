/*
 * Shows one locale's view of a shared two-column resource table (id, localized value) and drives
 * editing from the keyboard. Arrow keys move the selection, Delete and Insert change rows through
 * the ASharedTableModel, F2 starts an edit and F1 asks the parent pane for help. Each cell edit
 * goes through AResourceEditor, which replaces the editor's own focus handling with
 * registerFocusLostHandler, so editing stops only when focus leaves every locale table.
 * AResourceEditor also attaches the live spell checker to value cells in this table's locale.
 * Editability needs the table to be enabled and the model to allow the edit.
 */
package com.quadetro.aris.client.components.scripteditor.gui.locales;

import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.spellchecker.engine.ASpellCheckerController;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

class ALocaleTable extends ATable
{
	/**
	 * The locale this table edits; AResourceEditor uses it as the spell checker language for value
	 * cells.
	 */
	Locale m_sLocale;
	// to keep track of changes in the table we need to reference
	// the parent table
	private ALocaleTabbedPane m_parent;
	
	/**
	 * Kept apart from the component state so that isEnabled reports false when either this flag or
	 * the inherited state is off.
	 */
	private boolean m_bEnabled = true;

  //add live spell checker
	private ISpellCheckerBackgroundChecker m_liveSpellChecker = ASpellCheckerController.getSpellCheckerController().getSpellChecker().createLiveSpellChecker();
	
	// the column index in the table model for the value
	private static final int COLUMN_INDEX_VALUE = 1;
	// the column index in the table model for the key
	private static final int COLUMN_INDEX_KEY = 0;
	
  public ALocaleTable(ALocaleTabbedPane parent, Locale a_sLocale, TableModel a_tablemodel)
  {
    super( a_tablemodel);
    // setLocale sets the Swing component's locale, while m_sLocale keeps the same value for the
    // spell checker.
    setLocale(a_sLocale);

    m_sLocale = a_sLocale;
    
    m_parent = parent;
    
    setColumnSelectionAllowed(true);
    
    // register two special cell editors for keys
    // and data cells (we don't want them at the same time)
    getColumnModel().getColumn(0).setCellEditor(new AResourceEditor());
    // Each column gets its own editor instance, so each editor keeps its own selection listener on
    // the table.
    getColumnModel().getColumn(1).setCellEditor(new AResourceEditor());
    
    // disable automatic editing when table gains focus
    putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
  }
  

  public void setEnabled(boolean a_bEnabled) {
    super.setEnabled(a_bEnabled);
    m_bEnabled = a_bEnabled;
  }
  
  
  public boolean isEnabled() {
    return (m_bEnabled && super.isEnabled());
  }
  
  
  /**
   * A cell is editable only when the table is enabled and the model also agrees, for example an id
   * cell when id modification is allowed.
   */
  public boolean isCellEditable(int row, int column)
  {
    if (!isEnabled())
      return(false);

    return(super.isCellEditable(row, column));
  }
  

	 /** handle navigation and command keys while not editing **/
	 protected boolean processKeyBinding( KeyStroke ks, KeyEvent e, int condition, boolean pressed)
	 {
	 	// Keys are intercepted only on press and only while no cell is being edited; during an
	 	// edit they go to the inherited handling. Returning true marks the key as consumed.
	 	if (!isEditing() && pressed)
	 	{
	 		switch (ks.getKeyCode())
	 		{
        case KeyEvent.VK_LEFT:
          int nColumn = getSelectedColumn();
          // The selection moves left only from column 1; at column 0 the key is still consumed
          // with no effect.
          if (nColumn > 0) {
            --nColumn;
            getColumnModel().getSelectionModel().setSelectionInterval(nColumn, nColumn);
            scrollRectToVisible( getCellRect(getSelectedRow(), nColumn, true));
          }
          return true;

        case KeyEvent.VK_RIGHT:
          nColumn = getSelectedColumn();
          // With two columns, moving right is possible only from column 0 to column 1.
          if (nColumn == 0) {
            ++nColumn;
            getColumnModel().getSelectionModel().setSelectionInterval(nColumn, nColumn);
            scrollRectToVisible( getCellRect(getSelectedRow(), nColumn, true));
          }
          return true;
	 			
	 			case KeyEvent.VK_UP:
	 				int nCurrentRow = getSelectedRow();
	 				// Both no selection (-1) and the first row end up selecting row 0.
	 				if (nCurrentRow <= 0)
            nCurrentRow = 0;
          else
	 					--nCurrentRow;
	 				getSelectionModel().setSelectionInterval(nCurrentRow,nCurrentRow);
          scrollRectToVisible( getCellRect(nCurrentRow, getSelectedColumn(), true));
          return true;

	 			case KeyEvent.VK_DOWN:
	 				nCurrentRow = getSelectedRow();
	 				// Near the bottom the row is clamped to the last one: with 5 rows, row 3 or 4
	 				// gives row 4, while row 2 gives row 3.
	 				if (nCurrentRow >= getModel().getRowCount()-2)
	 					nCurrentRow = getModel().getRowCount()-1;
	 				else
	 					++nCurrentRow;
	 				
	 				getSelectionModel().setSelectionInterval(nCurrentRow, nCurrentRow);	 				
	 				scrollRectToVisible( getCellRect(nCurrentRow, getSelectedColumn(), true));
	 				return true;

          case KeyEvent.VK_DELETE:
            // The listeners are called directly with a null event, which they do not read.
            ADeleteListener deletelistener = new ADeleteListener();
            deletelistener.actionPerformed(null);
            return(true);
            
            
          case KeyEvent.VK_INSERT:
            AInsertListener insertlistener = new AInsertListener();
            insertlistener.actionPerformed(null);
            return(true);


	 			case KeyEvent.VK_F2:
	 				AF2Listener f2listener = new AF2Listener();
	 				f2listener.actionPerformed( null);
	 				// The edit has already been started, but the key is reported as not handled.
	 				return(false);	 							

	 			case KeyEvent.VK_F1:  	
	 
	 				m_parent.callHelp();
	 	
	 				return(true);	 	
	 			case KeyEvent.VK_TAB:
	 				// Tab moves focus out of the table instead of moving between cells, and the
	 				// key is reported as not handled.
	 				transferFocus();
	 				return(false);	 	    	 										
	 		}
	 	}
	 	
	 	return( super.processKeyBinding(ks,e,condition,pressed));
	 }

	 
  // a keyboard listener to simulate a 'F2' button press 
  // when editing a table column
  private class AF2Listener implements ActionListener
  {
  	
   	public void actionPerformed(ActionEvent e)
  	{
  		if (isEnabled()) {
  			int nColumn = getSelectedColumn();
 
        int nRow = getSelectedRow();

        // An edit starts only when both a row and a column are selected.
        if (nColumn >= 0 && nRow >= 0) {
          editCellAt(nRow, nColumn);
        }
  		}
  	}
  }
  

  private class ADeleteListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
    	if (isEnabled()) {
    		int nRow = getSelectedRow();
    	
    		// The model may still refuse the delete when id modification is not allowed; focus
    		// returns to the table either way.
    		if (nRow >= 0)
    			((ASharedTableModel) getModel()).deleteRow(nRow);
    	
    		requestFocus();
    	}
    }
  }
  
  
  private class AInsertListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
    	if (isEnabled()) {
    		int nRow = getSelectedRow();
    	
    		// Without a selection the new empty row is appended; otherwise it is inserted at the
    		// selected row, pushing that row down, and the parent then starts editing its id cell.
    		if (-1 == nRow)
    			nRow = getModel().getRowCount();

    		((ASharedTableModel) getModel()).addValueAt(nRow, "");
    		m_parent.startEditTableEntry( nRow, COLUMN_INDEX_KEY);
    	}
    }
  }

  // we need to respond to when the editor component loses the focus
  // and stop the editing process because otherwise, the textarea
  // e.g. the string_field will not know that anymore its editing, to be able
  // to stop the editing process.
  public void registerFocusLostHandler(final JComponent comp, final JTable table)
  {
    comp.addFocusListener(new FocusListener() {
      // Set when focusGained redirects the focus target, so that the single focus-lost event that
      // follows is ignored.
      private boolean m_bIgnoreNextFocusLostEvent = false;

      public void focusGained(FocusEvent e) {
        // If the editor gains focus while AFocusManager's target is some other component, the
        // target is moved to the editor.
        if (isEditing() && getEditorComponent() != AFocusManager.getFocusTarget()) {
          AFocusManager.setFocusTarget(getEditorComponent());
          m_bIgnoreNextFocusLostEvent = true;
        }
      }

      public void focusLost(FocusEvent e)
      {
        if (!m_bIgnoreNextFocusLostEvent) {
          table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
          tableControlLostFocus(e);
        }
        // Reset after every focus loss, so at most one event is skipped.
        m_bIgnoreNextFocusLostEvent = false;
      }
    });

  }

  // stop editing when the focus moves outside of any locale table
  public void tableControlLostFocus(FocusEvent e)
  {
    boolean bIsStillInside = false;
    // With no opposite component, the edit is left running.
    if( e.getOppositeComponent() == null) return;
    
    Container parent = e.getOppositeComponent().getParent();

    // Walks up the ancestors of the component that received focus; if any of them is an
    // ALocaleTable, the edit stays open, so moving between locale tables keeps it.
    while (null != parent)
    {
      if (parent instanceof ALocaleTable)
      {
        bIsStillInside = true;
        break;
      }
      parent = parent.getParent();
    }

    if (!bIsStillInside)
    {
      if(isEditing()) getCellEditor().stopCellEditing();
    }
  }

 
	class AResourceEditor extends ASingleLineEditor {
    private ListSelectionListener m_selectionListener;
    public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, int row, int column)
    {
      // allow long texts in the editor
      AStringValue stringValue = new AStringValue(value);
      // Raises the editor's length limit so that long localized texts fit.
      stringValue.setMaxLen(100000);

      Component comp = super.getTableCellEditorComponent(
              table, stringValue, isSelected, row, column);

      // remove the editor's last registered focus listener,
      // focus loss is handled by registerFocusLostHandler
      FocusListener[] focusListeners = comp.getFocusListeners();
      if (focusListeners.length > 0) {
        // Removes the most recently added focus listener; focus loss is handled by
        // registerFocusLostHandler instead.
        comp.removeFocusListener(focusListeners[focusListeners.length - 1]);
      }
      ((ATextField) comp).getCaret().setVisible(true);

      registerFocusLostHandler((JComponent) comp, table);

      // disable automatic editing
      // whenever the selection changes
      if (m_selectionListener != null) {
        // The previous listener is removed first, so repeated edits leave only one listener from
        // this editor on the selection model.
        table.getSelectionModel().removeListSelectionListener(m_selectionListener);
      }
      m_selectionListener = new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          // Any selection change turns automatic editing off again.
          table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        }
      };
      table.getSelectionModel().addListSelectionListener(m_selectionListener);

      // Only value cells are spell checked, and the checker is first switched to this table's
      // locale.
      if (column == COLUMN_INDEX_VALUE && m_liveSpellChecker != null) {
        m_liveSpellChecker.changeLanguage(m_sLocale);
        m_liveSpellChecker.addTextComponents(new JTextComponent[] { (ATextField) comp });
      }

      return( comp);
    }

    public void cancelCellEditing()
    {
      super.cancelCellEditing();

      // Cancelling an edit detaches every text component from the spell checker.
      if (m_liveSpellChecker != null) {
        m_liveSpellChecker.unregisterAllTextComponents();
      }
    }
  }
}
