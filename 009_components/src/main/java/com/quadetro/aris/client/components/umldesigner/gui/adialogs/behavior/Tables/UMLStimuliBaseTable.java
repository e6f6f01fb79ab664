package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;

import java.util.Vector;

////////////////////////////////////////////////////////////////////////////////
/**
* Base table for lists of stimuli
*/

public abstract class UMLStimuliBaseTable extends UMLBaseTable implements Observing
{
	/**
	 * Subclasses fill this vector after the super constructor has returned. Row order equals
	 * vector order, and add and remove keep it in step with the model.
	 */
	protected Vector m_vectorStimuli = null;
	private UMLStimuliTableModel m_stimuliModel;

	/**
	 * A single name column. Its length defines the column count.
	 */
	final String[] m_colNames 	= new String[ 1 ];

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

	public UMLStimuliBaseTable( UmlDesignerContext context, UMLBasePropertyDialogHandler baseHandler )
	{
		super(context, baseHandler);
		// init() sets the model while the subclass has not yet assigned m_vectorStimuli, which is
		// why getRowCount() guards against null.
		init();
	}

	/**************************************************************************/
	/*
	* Initialize the table
	*/

	private void init()
	{
		m_colNames[0] 		= m_Res.getString( "ID_PROPERTY_DLG_COL_NAME.TBT" );

		// The read-only flag of the property dialog is handed on to the model.
		m_stimuliModel = new UMLStimuliTableModel( m_baseHandler.getAdditionalData().m_bReadOnly);

		setModel( m_stimuliModel );

		// Set initial size
		if (m_nColumnWiths == null)
		{
			// The default width of 300 applies only to the first table built. The array is static
			// in this base class, so all stimuli tables of every subclass share the widths stored
			// by saveSize().
			m_nColumnWiths = new int[] { 300 };
		}

		getColumnModel().getColumn(0).setPreferredWidth( m_nColumnWiths[0]);
		getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor( this, true ));
		getColumnModel().getColumn(0).setCellRenderer( UMLMultilineRenderer.getInstance());

		requestFocus();
	}


	/**************************************************************************/
	/*
	* Store the current column widths
	*/

	public void saveSize()
	{
		for (int i=0; i<m_nColumnWiths.length; i++)
		{
			m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
		}
	}


	/**************************************************************************
	* Add a new element and open its properties dialog
	*/

	public void addNewElement()
	{
		// addElement() returns null when nothing was added (cancelled, no candidates or a
		// duplicate), and then no row is created.
		final IUmlStimulus NEW_STIMULUS = addElement();
		if ( NEW_STIMULUS != null )
		{
			// Update the intern vector
			final int rowIndex = m_vectorStimuli.size();
			// The new stimulus is appended at the end. With 3 rows, it goes to index 3, and that
			// row is then selected.
			m_vectorStimuli.add(rowIndex, NEW_STIMULUS);

			// Tell the table, that the data has to be updated
			m_stimuliModel.fireTableRowsInserted(rowIndex, rowIndex);
			// Select the new row
			setSelectionAndFocus( rowIndex, 0 );

			// now open the properties dialog
			DialogStarter dialogStarter = new DialogStarter(m_baseHandler);
			// When the subclass reports an owner, the dialog is opened with that owner; otherwise
			// the dialog variant without an owner is used.
			if (getOwner() != null)                               
				dialogStarter.showDialog(m_context, NEW_STIMULUS, getOwner(), m_baseHandler.getAdditionalData().m_bReadOnly);
			else
				dialogStarter.showDialog(m_context, NEW_STIMULUS, m_baseHandler.getAdditionalData().m_bReadOnly);
		}
	}

	abstract protected IUmlStimulus addElement();
	abstract protected IUmlModelElement getOwner();

	/**************************************************************************
	*
	* Add an element to the table
	*/

	public void addBrowseElement()
	{
		// Same as addNewElement(), except that no properties dialog is opened afterwards.
		final IUmlStimulus NEW_STIMULUS = addElement();
	
		if ( NEW_STIMULUS != null )
		{
			// Update the intern vector
			final int rowIndex = m_vectorStimuli.size();
			m_vectorStimuli.add(rowIndex, NEW_STIMULUS);

			// Tell the table, that the data has to be updated
			m_stimuliModel.fireTableRowsInserted(rowIndex, rowIndex);
			// Select the new row
			setSelectionAndFocus( rowIndex, 0 );
		}

	}

	abstract protected void removeElement( IUmlStimulus elemToBeRemoved );

	/**************************************************************************/
	/*
	* Convenience method that removes the currently selected element
	*/

	public void removeElement()
	{
		// A row must be selected. The element is read from the vector before the vector removes
		// it, because the subclass needs it to update the model. Afterwards the same row stays
		// selected, or the previous row if the last one was removed. For example, with 3 rows,
		// removing index 2 leaves 2 rows and selects index 1. Nothing is selected once the table
		// is empty.
		final int startIndex		= getSelectedRow();
		// Tell that to remove this element
		removeElement( (IUmlStimulus)m_vectorStimuli.get(startIndex) );
		// Update the intern vector
		m_vectorStimuli.removeElementAt(startIndex);
		// The table must now be updated
		m_stimuliModel.fireTableRowsDeleted(startIndex, startIndex);
		// Reset the selection to the same row
		// or if this does not exist select the previous row
		if (!m_vectorStimuli.isEmpty())
			setSelectionAndFocus(startIndex == m_vectorStimuli.size() ? startIndex - 1 : startIndex, 0 );
	}


	/**************************************************************************/
	/*
	* Stimuli cannot be moved.
	*/


	public void moveElement( final int MOVE_TYPE )
	{
	}

 
	/**************************************************************************/
	/*
	* Display the properties dialog
	*/

	public void editProperties()
	{
		int startIndex		= getSelectedRow();
		IUmlStimulus stimulus = (IUmlStimulus) m_vectorStimuli.get(startIndex);
		// The table observes the stimulus only while the dialog is open, so edits made in the
		// dialog refresh the rows through update().
		stimulus.attachObserver( this );
		DialogStarter dialogStarter = new DialogStarter(m_baseHandler);
		dialogStarter.showDialog(m_context, stimulus, m_baseHandler.getAdditionalData().m_bReadOnly);
		stimulus.detachObserver( this );
		setSelectionAndFocus(startIndex, 0 );
	}

	/**************************************************************************/
	/*
	* Handle the update's coming from the observed elements
	*
	* @param hint Hint for the UpdateType
	*/

	public void update(UpdateHint hint)
	{
		// Ending the edit first commits the editor value, so the refresh below does not leave an
		// editor showing an old value.
		if(isEditing())
			// Force the cell to not being edited
			getCellEditor().stopCellEditing();
		
		// Inform the table, that the values in it has to be updated
		m_stimuliModel.fireTableDataChanged();
	}

	/**************************************************************************/
	/*
	* Get the selected element
	*/


	public IUmlModelElement getSelectedElement()
	{
		final int startIndex		= getSelectedRow();
		// A row must be selected. With none, the index is -1 and get() throws.
		return (IUmlStimulus) m_vectorStimuli.get(startIndex);
	}



	/**************************************************************************
	* TableModel for the stimuli table
	*/

	class UMLStimuliTableModel extends UMLTableModel
	{
		public UMLStimuliTableModel(boolean readOnly)
        {
	    	   super(readOnly);
		}

		protected IUmlElement  getElementForSelectedCell()
	    {
			final int startIndex		= getSelectedRow();
		     // Returns null when no row is selected.
		     if ( startIndex < 0 )
		     	return null;
    		else
    			return (IUmlStimulus)m_vectorStimuli.elementAt(startIndex);
		}

        public String getColumnName(int col)
        {
			return m_colNames[col].toString();
		}

		public int getRowCount()
		{
			// Needed because the model is installed in the base constructor before the subclass
			// assigns the vector. Until then the table has 0 rows.
			if (m_vectorStimuli != null)
			{
				return m_vectorStimuli.size();
			}
			else
			{
				return 0;
			}
		}

		public Class getColumnClass( int col )
		{
			switch( col )
			{
				case 0:
					return String.class;
				default:
					// With a single column, the default branch is not reached through the column
					// count.
					return UmlStimulus.class;
			}
		}

		public int getColumnCount()
		{
			return m_colNames.length;
		}

		public Object getValueAt(int row, int col)
		{
			final IUmlStimulus stimulus = (IUmlStimulus) m_vectorStimuli.elementAt(row);

			switch ( col )
			{
				case 0:
					// The stimulus text itself is shown as the name.
					return stimulus.toString();
				default:
					return m_vectorStimuli.elementAt(row);
			}
		}

	}

	/**
	 * No cell is ever edited in place, even though an editor is installed on column 0. Changes go
	 * through the properties dialog instead.
	 */
	public boolean isCellEditable(int x, int y)
	{
		return false;
	}		

	// ----------------- End of class stimuliTableModel -------------------
}
