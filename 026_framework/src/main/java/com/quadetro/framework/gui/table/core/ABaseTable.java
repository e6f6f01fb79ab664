/*
 * Extends the Swing table so that cell values, renderers, editors, row heights and edit permission
 * all come from an owning table control. Each cell value is a table value object that supplies its
 * own renderer, editor, tooltip and resizability. The table listens to its own header mouse events
 * and column model: it copies a resized column's width to the other selected columns, and it stops
 * any edit before columns move or resize. Function keys, Escape and Alt shortcuts are kept from
 * starting an edit, and Escape is rebound to an action that strips input verifiers before it
 * cancels the edit.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.IValidatingTableValue;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ABaseTable
	extends JTable
	implements MouseListener,IHasReadOnlyState
{
	/**
	 * Uniform row height applied in updateUI; setRowHeight(row, height) never stores a per-row
	 * height below the current uniform height.
	 */
	public static final int ROW_HEIGHT=20;

	private ATableControl m_tableControl;
	
	/**
	 * On each key binding, this is replaced by the list stored in the client property whenever
	 * that property holds an ArrayList.
	 */
	private ArrayList noAutoStartKeys=new ArrayList();
	
	/**
	 * Escape action that is enabled only while a cell is being edited, so outside an edit this
	 * binding does not consume the key.
	 */
	private static class MyCancelAction
		extends AbstractAction
	{
		private Action m_parent;
		private final ABaseTable m_table;

		public MyCancelAction(Action parent, ABaseTable table)
		{
			m_parent=parent;
			m_table=table;
		}
		
		public void actionPerformed(ActionEvent actionevent)
		{
			JTable table=(JTable)actionevent.getSource();
			Component editorComp=table.getEditorComponent();
			// input verifiers are removed before the editor is cancelled
			removeAllInputVerifier(editorComp);
			TableCellEditor cellEditor=table.getCellEditor();
			if (cellEditor != null)
				cellEditor.cancelCellEditing();
			// Repaints the area the editor occupied, so that the cell is redrawn after the edit is
			// cancelled.
			table.repaint(editorComp.getX(), editorComp.getY(), editorComp.getWidth(), editorComp.getHeight());
		}
		
		public boolean isEnabled()
		{
			if (!m_table.isEditing())
				return false;
			else
				return super.isEnabled();
		}

		/**
		 * Walks the editor's component tree depth first, clearing children before their parent, so
		 * that nested fields lose their verifiers too.
		 */
		private void removeAllInputVerifier(Component editorComp)
		{
			if (editorComp instanceof JComponent)
			{
				Component[] comps=((JComponent)editorComp).getComponents();
				for (int i=0; i<comps.length; i++)
				{
					removeAllInputVerifier(comps[i]);
				}
				((JComponent)editorComp).setInputVerifier(null);
			}
		}
	}
	
	public ABaseTable(ATableControl controller)
	{		

		// The superclass constructor calls updateUI before m_tableControl is assigned, which is
		// why updateUI checks the control for null.
		super();

		// Columns are not regenerated from the model, so the column model has to be filled
		// elsewhere.
		setAutoCreateColumnsFromModel(false);

		setPreferredScrollableViewportSize(getPreferredSize());
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		setColumnSelectionAllowed(true);

		// Header mouse events drive mousePressed and mouseReleased below, which copy a resized
		// width to the other selected columns.
		getTableHeader().addMouseListener(this);

		getColumnModel().addColumnModelListener(this);

		m_tableControl=controller;
		
		setDragEnabled(false);
		ActionMap actionMap=getActionMap();
		Action escapeAction=actionMap.get("cancel");
		actionMap.put("cancel", new MyCancelAction(escapeAction, this));
		
		if (m_tableControl.getPreferredBackgroundColor() != null)
			
		    setBackground(m_tableControl.getPreferredBackgroundColor());
		
		setSelectionBackground(ALookAndFeel.getTableSelectionBackgroundNotEditable());
		initNoAutostartKeys();
		
	}

	public void updateUI()
	{
		super.updateUI();
		setDefaultRenderer(Object.class, new ATableCellRenderer());
		setRowHeight(ROW_HEIGHT);
		// m_tableControl is still null during construction; on later calls, the preferred
		// background is applied again after the superclass refresh.
		if (m_tableControl!=null&&m_tableControl.getPreferredBackgroundColor()!=null)
		{
		    setBackground(m_tableControl.getPreferredBackgroundColor());
		}
	}

	private void initNoAutostartKeys()
	{
		// Extends any list already stored under the key rather than replacing it. The keys added
		// are plain F1 and F3 to F12, Ctrl+F1, and Escape.
		ArrayList keys=(ArrayList)getClientProperty(AUTOSTART_IGNORED_KEYSTROKESKEY);
		if (keys==null)
			keys=new ArrayList();
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F1,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F1,KeyEvent.CTRL_DOWN_MASK));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F3,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F4,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F5,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F6,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F7,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F8,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F9,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F10,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F11,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_F12,0));
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0));
		putClientProperty(AUTOSTART_IGNORED_KEYSTROKESKEY,keys);
	}
	
	public static final String AUTOSTART_IGNORED_KEYSTROKESKEY="ABaseTable.ignoredKeys";
	private static final String AUTOSTART_KEY="JTable.autoStartsEdit";
	
	/**
	 * Temporarily sets the Swing auto-start-edit client property to false for listed keys and for
	 * Alt shortcuts, lets the superclass handle the binding, and then restores the previous flag,
	 * which may be null. For example, F5 still runs any action bound to it but does not begin
	 * editing the focused cell.
	 */
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
	{
		Object autoStartFlag=getClientProperty(AUTOSTART_KEY);
		Object ignoreListObject=getClientProperty(AUTOSTART_IGNORED_KEYSTROKESKEY);
		if (ignoreListObject instanceof ArrayList)
		{
			noAutoStartKeys=(ArrayList)ignoreListObject;
		}
		if (noAutoStartKeys.contains(ks) || isAltButNotAltGr(ks))
			putClientProperty(AUTOSTART_KEY,Boolean.FALSE);
		boolean result=super.processKeyBinding(ks,e,condition,pressed);
		putClientProperty(AUTOSTART_KEY,autoStartFlag);
		return result;
	}

	/**
	 * Checks whether the given KeyStroke has ALT pressed without CTRL.
	 * @param ks the key stroke to check
	 * @return true if ALT is set and CTRL is not
	 */
	private boolean isAltButNotAltGr(KeyStroke ks)
	{
		// Example: Alt+S matches and suppresses auto-editing, while Ctrl+Alt+S does not, so keys
		// typed with AltGr can still start an edit.
		int modifiers = ks.getModifiers();
		return (modifiers&KeyEvent.ALT_DOWN_MASK)!=0
				&& (modifiers&KeyEvent.CTRL_DOWN_MASK)==0;
	}

	/**
	 * column being resized; on mouse release its width is applied
	 * to all other selected columns
	 */
	private TableColumn resizingColumn;

	/**
	 * Runs after a header drag. columnMarginChanged recorded the column being resized, and
	 * mousePressed cleared it, so a plain click leaves it null and the method returns at once. If
	 * the resized column is selected, its final width becomes the preferred width of every other
	 * selected column; for example, with columns 1, 2 and 3 selected and column 2 dragged to 80
	 * pixels, columns 1 and 3 get 80.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (resizingColumn==null)
			return;

		// The recorded column is identified by its model index and converted to its current view
		// position before the selection test.
		int columnIndex = convertColumnIndexToView(resizingColumn.getModelIndex());

	 	TableColumnModel columnModel = getColumnModel();
		if (!columnModel.getSelectionModel().isSelectedIndex( columnIndex ))
			return;

			
		int[] selectedColumns = columnModel.getSelectedColumns();
		
		int width = resizingColumn.getWidth();
		for (int i=0; i<selectedColumns.length; i++)
		{				
			TableColumn column = columnModel.getColumn( selectedColumns[i] );
			if (column!=resizingColumn) {
				column.setPreferredWidth( width );
			}
		}
	}

	public void mouseClicked(MouseEvent e)
	{

	}

	public void mouseEntered(MouseEvent e)
	{

	}

	public void mouseExited(MouseEvent e)
	{

	}

	public void mousePressed(MouseEvent e)
	{
		resizingColumn=null;
	}
	
	/**
	 * A mouse press near the lower border of a resizable row is left for row resizing and does not
	 * open an editor.
	 */
	public boolean editCellAt(int row, int column, EventObject e) {
		if ((e instanceof MouseEvent) && findRowToResize(((MouseEvent)e).getPoint(), this) != -1)
			return false;
		else
			return super.editCellAt(row, column, e);
	}

    public void columnMarginChanged(ChangeEvent event)
    {
    	// The header reports a column only during a user drag, and stores null otherwise.
    	resizingColumn=getTableHeader().getResizingColumn();
    	if( isEditing() )
    	{
    		// Stops rather than cancels the edit, so the edited value is committed before widths
    		// change.
    		getCellEditor().stopCellEditing();
    	}
    	super.columnMarginChanged(event);
    }
    
    /*
     * avoid reordering columns while editing
     */
   public void columnMoved(TableColumnModelEvent e) 
   {
	   if( isEditing() )
	   {
		   getCellEditor().stopCellEditing();
	   }
	   super.columnMoved(e);
   }

   /**
    * Lets the control veto editing; a null result makes JTable's editCellAt remove the editor and
    * report that no edit started.
    */
   public Component prepareEditor(TableCellEditor editor, int row, int column)
   {
	   if( m_tableControl.prepareForCellEditing(row, column) )
	   {
		   return super.prepareEditor(editor, row, column);
	   }else
	   {
		   return null;
	   }	   
   }
   
   public void removeEditor()
	{
	   // Once the editor component is gone, focus returns to the table so keyboard navigation
	   // continues, and the whole table is repainted.
	   super.removeEditor();
	   requestFocusInWindow();
	   repaint();
	}

	public ATableControl getControl()
	{
		return m_tableControl;
	}

	/**
	 * Clamps a per-row height to the uniform height; with the uniform height at 20, a request for
	 * 15 stores 20 and a request for 30 stores 30.
	 */
	public void setRowHeight(int row, int rowHeight)
	{
		int min_height = getRowHeight();
		if( rowHeight < min_height )
		{
			rowHeight = min_height;
		}
					
		super.setRowHeight(row, rowHeight);
	}
	
	/**
	 * Reads the height Swing stored for the row, bypassing the control's explicit and computed
	 * heights.
	 */
	public int getSuperRowHeight(int row)
	{
		return super.getRowHeight(row);
	}

	/**
	 * An explicit height from the control wins, and otherwise the control supplies the height;
	 * Swing's own stored per-row height is not consulted.
	 */
	public int getRowHeight(int row)
	{
		Integer explizitHeight = getControl().getExplizitRowHeight(row);
		
		if( explizitHeight!= null ){
			return explizitHeight.intValue();
		}				
		
		return getControl().getRowHeight(row);		
	}
	
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
     	// Requires both the control's editable flag and the model's cell flag; the view column is
     	// converted because columns may have been reordered.
     	return m_tableControl.isEditable() && getModel().isCellEditable(rowIndex, convertColumnIndexToModel(columnIndex));
    }

	public TableCellRenderer getCellRenderer(int rowIndex, int colIndex )
	{	
		// The cast is unchecked, so every cell value must be a table value; the renderer comes
		// from the value, not from column or class defaults.
		return ((ITableValue)getValueAt(rowIndex, colIndex )).getCellRenderer();	
	}
	
	public TableCellEditor getCellEditor(int rowIndex, int colIndex )
	{

		// Returns the editor supplied by the cell's value, and attaches the value as the editor's
		// validator when both of them support validation.
		ITableValue v=(ITableValue)getValueAt(rowIndex, colIndex );
		// The table is removed as a listener before returning, because JTable adds it again when
		// the edit starts, and a reused editor instance would otherwise be registered twice.
		TableCellEditor c=v.getCellEditor();
		if ( (c instanceof ABaseEditor) 
			&& (v instanceof IValidatingTableValue) )
		{
			((ABaseEditor)c).setValidator((IValidatingTableValue)v);
		}
		// JTable registers the table on the editor when an edit starts.
		c.removeCellEditorListener(this);
		return c;
	}

	public String getToolTipText(MouseEvent event)
	{
		String txt = null;
		// There is no tooltip while editing. Otherwise the value's own tooltip is used; if it has
		// none, the rendered preferred width is compared with the cell width, and only content
		// wider than the cell gets a tooltip built from the value's text.
		if ( isEditing() )
			return null;
		Point p = event.getPoint();
		int column = columnAtPoint(p);
		int row = rowAtPoint(p);
		if (column != -1 && row != -1)
		{
			ITableValue v=m_tableControl.getValueAt(row, column);
			txt = v.getTooltipText();
			if( txt == null )
			{
				Component c = prepareRenderer( getCellRenderer(row, column), row, column);				
				Rectangle rect = getCellRect(row,column, false);
				if( c.getPreferredSize().getWidth() > rect.getWidth() )
				{
					txt = ATooltipHelper.createTooltip(v.toString());
				}			
			}
		}

		return txt;
	}
	
	/**
	 * Sets the Swing row height directly, skipping the minimum clamp in setRowHeight.
	 */
	public void setSuperTableRowHeight(int row, int rowHeight)
	{
		super.setRowHeight(row, rowHeight);
	}
	
	/**
	 * Writes a height for every row into Swing's per-row store. Explicit heights are used as
	 * given; otherwise the control first computes the optimal height for the row, and the
	 * resulting height is used. super.setRowHeight bypasses the clamp, so explicit heights below
	 * the uniform height are kept.
	 */
	public void reinitRowHeights()
	{
		int rows = getRowCount();		
		for (int i=0; i<rows; i++)
		{		
			int height;
			Integer explicitHeight = getControl().getExplizitRowHeight(i);
			if( explicitHeight != null  )
			{
				height = explicitHeight.intValue();						
			}else			
			{			
				getControl().setOptimalRowHeight(i);					
				height = getControl().getRowHeight(i);
			}
		
			super.setRowHeight(i, height);
		}		
	}


	/**
	 * Checks for ITableValue.isResizable in the Row, where the Point lies.
	 * If a resizable tableValue is found, the next two "virtual" (not existent) rows are tested,
	 * based on the current row height.
	 * @param p Coords in which you want have a check
	 * @param table Table were the coords are to test
	 * @return -1 if the point doesn't lie between two rows of which the upper one is resizable, or if no row can be found at all.
	 * If the row was found, it's number will be returned
	 */
	public static int findRowToResize(Point p, JTable table)
	{
		// Changes the given point in place, first 3 pixels up and then 6 down, so callers see it
		// moved. With 20-pixel rows, y=18 tests 15 in row 0 and then 21 in row 1, returning 0 if a
		// cell of row 0 is resizable; y=10 tests 7 and 13, both in row 0, giving -1.
		p.y-=3;
		int row=table.rowAtPoint(p);
		if (row==-1)
			return -1;
		boolean isParentTestRowResizeable=false;
		for (int i=0; i<table.getColumnCount(); i++)
		{
			if (((ITableValue)table.getValueAt(row,i)).isResizable())
			{
				isParentTestRowResizeable=true;
				break;
			}
		}
		if (!isParentTestRowResizeable)
			return -1;
		p.y+=6;
		// Below the last row, rowAtPoint gives -1, which differs from the row, so the lower edge
		// of the last row also counts as a border.
		if (row==table.rowAtPoint(p))
		{
			return -1;
		}
		return row;
	}

	public void resort()
	{
		m_tableControl.resort();
	}
	
	
	private boolean m_readOnly=false;
	
	public boolean isReadOnly()
	{
		return m_readOnly;
	}
	
	/**
	 * Read-only also disables the whole component, so it stops taking user input.
	 */
	public void setReadOnly(boolean readOnly)
	{
		m_readOnly=readOnly;
		setEnabled(!isReadOnly());
	}
	
	
    public void paint(Graphics g) 
    {
        super.paint(g);
    }


    /**
     * The row and column are read first because the superclass removes the editor and resets the
     * editing indices. The repaint area reaches 5 pixels beyond the cell on each side; for
     * example, a cell at x=100 with width 60 repaints from x=95 with width 70.
     */
    public void editingStopped(ChangeEvent e)
    {
   	
    	int row = editingRow;
    	int column = editingColumn;
        super.editingStopped(e);
   	    Rectangle rect = getCellRect( row, column, true);    	    
    	repaint( rect.x-5, rect.y-5, rect.width+10, rect.height+10 );    	    	

    }
    
	/**
	 * Null until setSpellChecker is called; it is only stored here and returned by the getter.
	 */
	private ISpellChecker m_spellChecker;

	public void setSpellChecker(ISpellChecker spellChecker)
	{
		m_spellChecker=spellChecker;
	}

	public ISpellChecker getSpellChecker()
	{
		return m_spellChecker;
	}
}
