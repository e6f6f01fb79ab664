/*
 * Shows a debugger's variable watches in a Swing table whose model is built from the debug proxy
 * and socket session passed to the constructor. Key presses (while not editing), the popup menu
 * and the F2 and Delete actions all work on the single selected row through the shared
 * ADeleteListener and AF2Listener classes. Column 0 edits through a fresh text field whose focus
 * handling is rewired once it is shown. When focus then leaves for a component outside any
 * AWatchTable, the edit is stopped. The "JTable.autoStartsEdit" client property is set to false at
 * construction, on focus loss and on every selection change, so typing alone never opens an
 * editor.
 */
package com.quadetro.aris.client.components.scripteditor.gui.debugger;

import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AWatchTableModel;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AWatchTable extends ATable
{	
	//---------------------------------------------------------
//*	+++++ Instance Member Attributes
	//---------------------------------------------------------
	
	AWatchTableModel	tableModel				= null;
	
	/**
	 * Supplies the menu item texts for the popup menu built in handlePopup.
	 */
	IResourceBundle	m_resource	= null;
	
	//---------------------------------------------------------
//* Public Instance Methods
	//---------------------------------------------------------
		
	AWatchTable( ADebugProxy debugProxy, short debugSocketType, long debugSocketSessionId,  IResourceBundle bundle )
	{
		// The model is created here from the constructor arguments, which is what makes the casts
		// of getModel() to AWatchTableModel in this class hold.
		super( new AWatchTableModel( debugProxy, debugSocketType, debugSocketSessionId,bundle ) );
		
		m_resource			= bundle;
		
		tableModel			= (AWatchTableModel)getModel();
		// With single selection, getSelectedRow() names the one row that the delete, edit and
		// arrow-key code acts on.
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				
		// Only column 0 gets the custom editor; AF2Listener likewise always edits column 0.
		getColumnModel().getColumn(0).setCellEditor(new AVariableWatchEditor());
		addMouseListener( new ATableMouseListener() );
		
		// With this false, typing does not start an edit; editing starts only through F2, the
		// popup menu or editCellAt.
		putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
	}
	
	//---------------------------------------------------------
	public void registerFocusLostHandler( JComponent component, final JTable table )
	{
		// Registered once for each editor text field, from the deferred code in
		// AVariableWatchEditor.
		component.addFocusListener( new FocusListener() 
		{
			private boolean	m_bIgnoreNextFocusLostEvent	= false;
			
			public void focusGained(FocusEvent e) 
			{
				// If the field gains focus while the focus manager still targets something else,
				// the target is moved to the editor and the next focus loss is skipped, since
				// setting the target can itself move focus away briefly.
				if( isEditing() )
				{
					if( getEditorComponent() != AFocusManager.getFocusTarget() )
					{
						AFocusManager.setFocusTarget( getEditorComponent() );
						m_bIgnoreNextFocusLostEvent	= true;
					}
				}
			}

			public void focusLost(FocusEvent e)
			{
				// The flag is cleared after every focus loss, so it suppresses at most one event.
				if( !m_bIgnoreNextFocusLostEvent )
				{
					table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
					tableControlLostFocus(e);
				}
				m_bIgnoreNextFocusLostEvent	= false;
			}
		});	
	}
	
	public void tableControlLostFocus( FocusEvent e )
	{
		boolean	bIsSubComponentClicked	= false;
		// A null opposite component, as when focus goes to another window, leaves the edit open.
		if( e.getOppositeComponent() == null )
			return;		
		Container container	= null;
		// The search starts at the component itself if it is a Container, else at its parent, and
		// walks up the parents; reaching any AWatchTable means focus stayed inside a watch table,
		// so the edit goes on.
		if( e.getOppositeComponent() instanceof Container )
			container	= (Container)e.getOppositeComponent();
		else
			container	= e.getOppositeComponent().getParent();
		while( container != null )
		{
			if( container instanceof AWatchTable )
			{
				bIsSubComponentClicked	= true;
				break;
			}
			else
				container	= container.getParent();
		}
		if( !bIsSubComponentClicked )
		{
			// Stopping the edit, rather than cancelling it, hands the typed text to the table.
			if( isEditing() )
				getCellEditor().stopCellEditing();
		}
	}
	
	//---------------------------------------------------------
	@Override	// Tasten-Bindungen
	protected boolean processKeyBinding( KeyStroke ks, KeyEvent e, int condition, boolean pressed ) 
	{
		// Only key presses outside editing are handled here; releases and all keys while the
		// editor is open go to the default handling.
		if (!isEditing() && pressed)
		{
			switch (ks.getKeyCode())
			{
				case KeyEvent.VK_TAB:
					transferFocus();
					return false;	// Standard-Behandlung verhindern
				case KeyEvent.VK_F1:
					// F1 and Insert are reported as handled without doing anything.
					return true;
				case KeyEvent.VK_F2:
					new AF2Listener().actionPerformed(null);
					return false;
				case KeyEvent.VK_DELETE :
					new ADeleteListener().actionPerformed(null);
					return true;
				case KeyEvent.VK_INSERT :
					return true;
				case KeyEvent.VK_UP :
				{
					int selectedRow = getSelectedRow();
					// No selection (-1) or the first row both select row 0; row 3 moves to row 2.
					if (selectedRow <= 0)
						selectedRow = 0;
					else
						selectedRow--;
					getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
					scrollRectToVisible(getCellRect(selectedRow, getSelectedColumn(), true));
					return true;
				}
				case KeyEvent.VK_DOWN :
				{
					int selectedRow = getSelectedRow();
					// With 5 rows, row 3 moves to 4 and row 4 stays at 4; anything at or past the
					// second-to-last row selects the last row.
					if (selectedRow >= getModel().getRowCount() - 2)
						selectedRow = getModel().getRowCount() - 1;
					else
						selectedRow++;
					getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
					scrollRectToVisible(getCellRect(selectedRow, getSelectedColumn(), true));
					return true;
				}
			}
		}
		return super.processKeyBinding(ks, e, condition, pressed);
	}

	//---------------------------------------------------------
	private class ADeleteListener implements ActionListener 
	{
		public void actionPerformed(ActionEvent e)
		{
			// Does nothing while the table is disabled, matching the popup menu, which is also
			// only built when enabled.
			if (isEnabled())
			{
				// Variablen-Watch löschen
		        int selectedRow = getSelectedRow();
		        if( selectedRow >= 0  )
		        {
		        	((AWatchTableModel)getModel()).deleteWatch(selectedRow);
		        }
				
		        // Focus goes back to the table, which matters when the action came from the popup
		        // menu.
		        requestFocus();
			}
		}
	}
	
	private class AF2Listener implements ActionListener 
	{
		public void actionPerformed(ActionEvent e)
		{
			if (isEnabled())
			{
				// Variablen-Watch editieren
				int selectedRow = getSelectedRow();
		        if( selectedRow >= 0  )
		        {
		        	// With no selected row nothing is edited.
		        	editCellAt( selectedRow, 0 );
		        }
		        getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
			}
		}
	}
	
	//---------------------------------------------------------
	class ATableMouseListener extends MouseAdapter
	{
		public void mousePressed(MouseEvent e)
		{
			// A press on a row selects it first, so the popup actions below act on the row under
			// the pointer; a press below the last row leaves the selection as it was.
			int ptIndex = rowAtPoint(e.getPoint());
			if( ptIndex >= 0 )
				getSelectionModel().setSelectionInterval( ptIndex, ptIndex );			
			if( e.isPopupTrigger() )
				handlePopup(e);
		}
		
		@Override
		public void mouseReleased(MouseEvent e)
		{
			 // The press and the release both check the platform popup trigger, which each
			 // platform signals at only one of these points.
			 if (e.isPopupTrigger())
				handlePopup(e);
		}
		
		private void handlePopup( MouseEvent e )
		{
			if (isEnabled())
			{
		        // The menu is built anew on each popup, so the row count check below reflects the
		        // table at that moment.
		        final APopupMenu menu = new APopupMenu();
		        
		        JMenuItem item		  = menu.add( m_resource.getString("ID_EDIT_WATCH.MNI") );
		        item.addActionListener( new AF2Listener() );
		        item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
	        
		        // The single-remove item is only offered when the table has more than one row;
		        // edit and remove-all are always offered.
		        if ( getRowCount() > 1)
		        {
		        	item			= menu.add( m_resource.getString("ID_REMOVE_WATCH.MNI"));
		        	item.addActionListener( new ADeleteListener() );
		        	item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
		        }
		        
		        item = menu.add( m_resource.getString("ID_REMOVE_ALL_WATCHES.MNI"));
		        item.addActionListener( new ActionListener() 
		        {
					public void actionPerformed( ActionEvent e )
					{
						((AWatchTableModel)getModel()).deleteAllWatches();
					}
				});
		        
		        // The click point is passed through AGuiHelper.fitOnScreen and the menu is shown
		        // at the point it returns.
		        Point pt    = AGuiHelper.fitOnScreen( e.getComponent(), menu, new Point( e.getX(), e.getY() ));
		        menu.show(e.getComponent(), pt.x, pt.y );
			}
		}
		
	}
	
	//---------------------------------------------------------
	class AVariableWatchEditor extends ABaseEditor
	{
		private ATextField m_textField;
		private ListSelectionListener m_selectionListener;

		public Object getCellEditorValue()
		{
			// Reads the text field made by the latest call to getTableCellEditorComponent.
			return m_textField.getText();
		}

		public Component getTableCellEditorComponent(
			final JTable table,
			Object value,
			boolean isSelected,
			int row,
			int column)
		{
			// A new field is made for each edit; value must not be null, as toString() is called
			// on it directly.
			m_textField =
				new ATextField(value.toString());
			ATableControlManager.adjustHeight( m_textField, table, row );
			m_textField.setBorder(
				ALookAndFeel.createDirectEditBorder());
			
			adaptComponentOrientation( table, column, m_textField );

			// Deferred so that the focus request runs after the table has added the editor to its
			// hierarchy.
			SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					AFocusManager.setFocusTarget( m_textField );
					m_textField.requestFocus();
					m_textField.getCaret().setVisible(true);
					
					// Zuletzt registrierten FocusListener entfernen und eigenen Handler anmelden
					FocusListener[] arFocusListeners	= m_textField.getFocusListeners();
					// Only the most recently added focus listener is removed, and only if there is
					// one, before this table's own focus-loss handler is added.
					if( arFocusListeners.length > 0 )
						m_textField.removeFocusListener( arFocusListeners[arFocusListeners.length - 1] );
					
					registerFocusLostHandler( m_textField, table );
					
				}
				
			});
			
			// The listener from the previous edit is removed before the new one is added, so one
			// selection listener is kept across edits instead of one more per edit.
			table.getSelectionModel().removeListSelectionListener( m_selectionListener );
			table.getSelectionModel().addListSelectionListener( m_selectionListener = new ListSelectionListener()
			{

				public void valueChanged( ListSelectionEvent e )
				{
					table.putClientProperty( "JTable.autoStartsEdit", Boolean.FALSE );
					
				}
				
			});
			
			return m_textField;
		}
	}
}
