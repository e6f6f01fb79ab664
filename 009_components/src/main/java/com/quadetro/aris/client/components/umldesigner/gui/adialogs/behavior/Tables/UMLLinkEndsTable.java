/*
 * Shows the ends of one link as a two-column table of name and documentation. The constructor
 * copies the link's owned ends into a vector, and the inner model serves rows from that vector by
 * index. Ends cannot be added, browsed or removed. Moving an end changes both the vector and the
 * link through setLinkEndPosition. Editing opens a properties dialog while the table observes the
 * end, so update() refreshes the rows. Column widths live in a static array shared by every
 * instance.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;

import java.util.Iterator;
import java.util.Vector;

public class UMLLinkEndsTable extends UMLBaseTable implements Observing
{
	/**
	 * Snapshot of the link's owned ends; row index equals vector index, so any reordering must
	 * change this vector and the link together.
	 */
	private Vector m_vectorLinkEnds = null;
	private UMLLinkEndsTableModel m_LinkEndsModel;
	private UmlLink m_link;


	/**
	 * Column headers; the model's getColumnCount returns this length, so the table always has two
	 * columns.
	 */
	final String[] m_colNames 	= new String[ 2 ];

	/**************************************************************************/
	/*
	* The table stores the sizes of the columns to be able to set the same
	* sizes if the table is recreated or the selection changes.
	*/

	private static int[]               m_nColumnWiths = null;

	/**************************************************************************/
	/*
	* Constructor
	*/

	public UMLLinkEndsTable( UmlDesignerContext context, UmlLink link, UMLBasePropertyDialogHandler baseHandler )
	{
		super(context, baseHandler);

		m_colNames[0] 		= m_Res.getString( "ID_PROPERTY_DLG_COL_NAME.TBT" );
		m_colNames[1] 		= m_Res.getString( "ID_PROPERTY_DLG_COL_DESCRIPTION.TBT" );

		m_link = link;
		m_vectorLinkEnds = new Vector();

		// The iterator order of getOwnedLinkEnds sets the initial row order.
		Iterator iter = m_link.getOwnedLinkEnds().iterator();
		while (iter.hasNext())
			m_vectorLinkEnds.add(iter.next());

		// The read-only flag from the dialog's additional data is handed to the model.
		m_LinkEndsModel = new UMLLinkEndsTableModel( baseHandler.getAdditionalData().m_bReadOnly);

		setModel( m_LinkEndsModel );

		// Set initial size
		if (m_nColumnWiths == null)
		{
			// Defaults apply only while the static array is still null, i.e. for the first table
			// built; later tables reuse widths written back by saveSize.
			m_nColumnWiths = new int[] { 120, 200 };
		}

		getColumnModel().getColumn(0).setPreferredWidth( m_nColumnWiths[0]);
		// Both columns use the same multiline editor setup and the shared renderer instance.
		getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor( this, true ));
		getColumnModel().getColumn(0).setCellRenderer( UMLMultilineRenderer.getInstance());

		getColumnModel().getColumn(1).setPreferredWidth( m_nColumnWiths[1]);
		getColumnModel().getColumn(1).setCellEditor(new UMLMultilineEditor( this, true ));
		getColumnModel().getColumn(1).setCellRenderer( UMLMultilineRenderer.getInstance());

		requestFocus();
	}


	/**************************************************************************/
	/*
	* Store the current column widths
	*/

	public void saveSize()
	{
		// Writes the current widths into the static array, so the next table constructed starts
		// with these sizes.
		for (int i=0; i<m_nColumnWiths.length; i++)
		{
			m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
		}
	}


	/**************************************************************************
	 * LinkEnds cannot be added.
	*/

	public void addNewElement()
	{
	}


	/**************************************************************************
	 * LinkEnds cannot be added.
	*/

	public void addBrowseElement()
	{
	}


	/**************************************************************************
	 * LinkEnds cannot be removed.
	*/

	public void removeElement()
	{
	}


	/**************************************************************************/
	/*
	* Move the selected element up or down
	*
	* @param MOVE_TYPE 0 moves the element up, any other value moves it down.
	*/


	public void moveElement( final int MOVE_TYPE )
	{
		// The destination is computed before movePlausCheck, and only that check decides whether
		// the move goes ahead.
		int startIndex		= getSelectedRow();
		int destIndex;
		
		if ( MOVE_TYPE == 0 )
		{
			destIndex = startIndex - 1;
		}
		else
		{
			destIndex = startIndex + 1;
		}

		if ( !movePlausCheck( MOVE_TYPE ) )
			return;

		// Example: rows [A,B,C], row 2 moved up (MOVE_TYPE 0) gives destIndex 1; removing C leaves
		// [A,B], inserting at 1 gives [A,C,B], and the link is told C is at position 1.
		UmlLinkEnd linkEnd = (UmlLinkEnd) m_vectorLinkEnds.get(startIndex);
		m_vectorLinkEnds.removeElementAt(startIndex);
		m_vectorLinkEnds.add(destIndex, linkEnd);

		m_link.setLinkEndPosition(linkEnd, destIndex);

		// The delete and insert events mirror the vector's two-step change, so the view stays in
		// line with the model.
		m_LinkEndsModel.fireTableRowsDeleted(startIndex, startIndex);
		m_LinkEndsModel.fireTableRowsInserted(destIndex, destIndex);

		// Keeps the moved end selected at its new row.
		setSelectionAndFocus(destIndex, 0);
	}

 
	/**************************************************************************/
	/*
	* Display the properties dialog
	*/

	public void editProperties()
	{
		int startIndex		= getSelectedRow();
		UmlLinkEnd linkEnd = (UmlLinkEnd) m_vectorLinkEnds.get(startIndex);
		// The observer is attached only while the dialog is shown, so changes made in it call
		// update(); it is detached once showDialog returns.
		linkEnd.attachObserver( this );
		DialogStarter dialogStarter = new DialogStarter(m_baseHandler);
		dialogStarter.showDialog(m_context, linkEnd, m_baseHandler.getAdditionalData().m_bReadOnly);
		linkEnd.detachObserver( this );
		// Restores the selection to the row that was edited.
		setSelectionAndFocus(startIndex, 0);
	}

	/**************************************************************************/
	/*
	* Handle the update's coming from the observed elements
	*
	* @param hint Hint for the UpdateType
	*/

	public void update(UpdateHint hint)
	{
		// Any open cell editor is stopped before the data-changed event, so the refresh is not
		// applied while a cell is still being edited.
		if(isEditing())
			// Force the cell to not being edited
			getCellEditor().stopCellEditing();
		
		// Inform the table, that the values in it has to be updated
		m_LinkEndsModel.fireTableDataChanged();
	}

	/**************************************************************************/
	/*
	* Get the selected element
	*/


	public IUmlModelElement getSelectedElement()
	{
		int startIndex		= getSelectedRow();
		// Unlike getElementForSelectedCell, there is no check for a missing selection here.
		return (IUmlLinkEnd) m_vectorLinkEnds.get(startIndex);
	}


	/**************************************************************************
	* TableModel für die LinkEndsTabelle
	*/

	class UMLLinkEndsTableModel extends UMLTableModel
	{
		public UMLLinkEndsTableModel(boolean readOnly)
        {
	 	   super(readOnly);
		}

		protected IUmlElement getElementForSelectedCell()
	    {
    		// With no selection getSelectedRow yields -1, and null is returned instead of indexing
    		// the vector.
    		int startIndex		= getSelectedRow();
    		if ( startIndex < 0 )
    			return null;
    		else
    			return (IUmlLinkEnd) m_vectorLinkEnds.elementAt(startIndex);
        }

        public String getColumnName(int col)
        {
			return m_colNames[col].toString();
		}

		public int getRowCount()
		{
			if ( m_vectorLinkEnds != null )
			{
				return m_vectorLinkEnds.size();
			}
			else
			{
				return 0;
			}
		}

		public Class getColumnClass( int col )
		{
			// Columns 0 and 1 are text; the default branch is not reached while getColumnCount
			// returns 2.
			switch( col )
			{
				case 0:
					return String.class;
				case 1:
					return String.class;
				default:
					return UmlLinkEnd.class;
			}
		}

		public int getColumnCount()
		{
			return m_colNames.length;
		}

		public Object getValueAt(int row, int col)
		{
			// Column 0 shows the end's name and column 1 its documentation.
			final UmlLinkEnd linkEnd = (UmlLinkEnd) m_vectorLinkEnds.elementAt(row);

			switch ( col )
			{
				case 0:
					return linkEnd.getName();
				case 1:
					return linkEnd.getDocumentation();
				default:
					return (UmlLinkEnd) m_vectorLinkEnds.elementAt(row);
			}
		}

		public void setValueAt( final Object VALUE, final int ROW, final int COL )
		{
			try {			
			// Only columns 0 and 1 are written to the link end; if VALUE is not a String, the cast
			// fails, the exception is only logged and the end stays unchanged.
			final UmlLinkEnd linkEnd = (UmlLinkEnd) m_vectorLinkEnds.elementAt(ROW);
			switch ( COL )
			{
				case 0:
					linkEnd.setName((String) VALUE);
					break;
				case 1:
					linkEnd.setDocumentation((String) VALUE);
					break;
    		}
 	 		}
 	 		catch(ClassCastException e)
 	 		{
 	 			ADebug.println("Hier hat ein Cast nicht funktioniert: UMLLinkEndsTable.LinkEndsTableModel.setValueAt()");
 	 		}
		}
	}

	// ----------------- End of class UMLLinkEndsTableModel -------------------
}
