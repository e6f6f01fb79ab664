/*
 * A Swing table that shows and edits the actions of one action sequence. m_vectorActions holds the
 * actions in sequence order, and row i is element i. Each add, remove or move changes the sequence
 * and the vector together, then fires the matching table-model event. The inner
 * UMLActionTableModel reads from that vector. Name and type are read-only, Asynchronous is a
 * boolean, and Recurrence, Script and Target are expressions edited as their body text. While a
 * property dialog is open for an action, the table observes that action and redraws on change.
 * Column widths are shared by all instances through a static array.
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;

import java.util.Iterator;
import java.util.Vector;

public class UMLActionsTable extends UMLBaseTable implements Observing
{
	/**
	 * Row-ordered list of the sequence's actions. All row indices in this class are indices into
	 * it.
	 */
	private Vector                     m_vectorActions = null;
	private UMLActionTableModel		   m_ActionsModel;
	private IUmlActionSequence              m_actionSequence = null;

	/**
	 * Six headers. Their count is also the model's column count.
	 */
	final String[]                     m_colNames = new String[6];
	/**
	 * Static, so widths stored by saveSize are reused by every later table of this class. It is
	 * null only until the first constructor fills in defaults.
	 */
	private static int[]               m_nColumnWiths = null;


	public UMLActionsTable(
		UmlDesignerContext context, 
		IUmlActionSequence actionSequence, 
		UMLBasePropertyDialogHandler baseHandler)
	{

		super(context, baseHandler);

		m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");
		m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_ASYNCHRONOUS.TBT");
		m_colNames[3] = m_Res.getString("ID_PROPERTY_DLG_COL_RECURRENCE.TBT");
		m_colNames[4] = m_Res.getString("ID_PROPERTY_DLG_COL_SCRIPT.TBT");
		m_colNames[5] = m_Res.getString("ID_PROPERTY_DLG_COL_TARGET.TBT");

		m_actionSequence = actionSequence;

		// -----------------------------------
		// Actions Vector fuellen
		// -----------------------------------
		m_vectorActions = new Vector();
		// The vector is filled only here. After this, rows change only through this class's add,
		// remove and move methods.
		Iterator actions = m_actionSequence.getActions().iterator();
		while(actions.hasNext())
		{
			m_vectorActions.add(actions.next());
		}

		// The read-only flag goes to the base model, which consults it in isCellEditable.
		m_ActionsModel = new UMLActionTableModel(baseHandler.getAdditionalData().m_bReadOnly);
		setModel(m_ActionsModel);

		// Only the first construction sets defaults. Later instances keep the widths last saved.
		if(m_nColumnWiths == null)
		{
			m_nColumnWiths = new int[6];
			m_nColumnWiths[0] = 180;
			m_nColumnWiths[1] = 100;                
			m_nColumnWiths[2] = 60;                
			m_nColumnWiths[3] = 120;    
			m_nColumnWiths[4] = 120;    
			m_nColumnWiths[5] = 120;    
		}
		getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
		getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
		getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());


		// Column 1 gets neither editor nor renderer and so uses the table's defaults.
		getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
		// keinen CellEditor, damit kein editieren moeglich!

		getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
		
		getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3] );
		getColumnModel().getColumn(3).setCellEditor(new UMLMultilineEditor(this, false));
		getColumnModel().getColumn(3).setCellRenderer(UMLMultilineRenderer.getInstance());

		getColumnModel().getColumn(4).setPreferredWidth(m_nColumnWiths[4]);
		getColumnModel().getColumn(4).setCellEditor(new UMLMultilineEditor(this, false));
		getColumnModel().getColumn(4).setCellRenderer(UMLMultilineRenderer.getInstance());

		getColumnModel().getColumn(5).setPreferredWidth(m_nColumnWiths[5]);
		getColumnModel().getColumn(5).setCellEditor(new UMLMultilineEditor(this, false));
		getColumnModel().getColumn(5).setCellRenderer(UMLMultilineRenderer.getInstance());

		requestFocus();
	}


	/**
	 * Copies the current column widths into the static array so the next table opens with them.
	 * The table must still have all six columns.
	 */
	public void saveSize()
	{
		for (int i = 0; i < m_nColumnWiths.length; i++)
		{
			m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
		}
	}


	public void addNewElement()
	{
	}
	
	/**
	 * Appends at the end. nPos is the size before adding, so with three rows the action gets
	 * position 3, row 3 is inserted and that row is selected.
	 */
	public void addNewElement(IUmlAction action)
	{
		m_actionSequence.addAction(action);
		int nPos = m_vectorActions.size();
		m_actionSequence.setActionPosition(action, nPos);
		m_vectorActions.add(nPos, action);

		//gibt Bescheid, dass tabelle anderst geworden ist, es muss nun neu gezeichnet werden
		m_ActionsModel.fireTableRowsInserted(nPos, nPos);
		setSelectionAndFocus(nPos, 0);
	}

	public void addBrowseElement()
	{
	}



	/**
	 * Loeschen einer UmlAction 
	 */
	public void removeElement()
	{
		// After deletion the same index is selected, which now holds the following action. If the
		// last row was deleted, the one before it is selected: with rows 0 to 4, deleting row 4
		// leaves size 4, so row 3 is selected.
		int nSelectedRow = getSelectedRow();
		IUmlAction action = (IUmlAction)m_vectorActions.get(nSelectedRow);
		m_actionSequence.removeAction(action);
		action.delete();
		m_vectorActions.removeElementAt(nSelectedRow);


		//gibt Bescheid, dass tabelle anderst geworden ist, es muss nun neu gezeichnet werden
		m_ActionsModel.fireTableRowsDeleted(nSelectedRow, nSelectedRow);
		
		// wenn nach dem Loeschen ein neues Element in der Tabelle sein soll (also nicht, 
		//wenn die leere Tabelle "selektiert" werden muss)
		if (!m_vectorActions.isEmpty()) 
		{
			setSelectionAndFocus((nSelectedRow == (m_vectorActions.size()))?(nSelectedRow-1):nSelectedRow, 0);
		}
		
	}


	/**
	 * nDirection 0 moves up and any other value moves down. For example, row 2 up gives nNewRow 1.
	 * The action is taken out and reinserted in the vector, its position is set in the sequence,
	 * and delete and insert events are fired so the table redraws both rows.
	 */
	public void moveElement(int nDirection)
	{
		int nSelectedRow = getSelectedRow();
		int 	nNewRow = ((nDirection == 0)? (nSelectedRow - 1): (nSelectedRow+1));

		// Wenn die Move-Operation nicht durchgefuehrt werden darf
		if (!movePlausCheck(nDirection)) return;
		
		IUmlAction action = (IUmlAction)m_vectorActions.get(nSelectedRow);
		m_vectorActions.removeElementAt(nSelectedRow);
		m_vectorActions.add(nNewRow, action);
		m_actionSequence.setActionPosition(action, nNewRow);

		//gibt Bescheid, dass tabelle anderst geworden ist, es muss nun neu gezeichnet werden
		m_ActionsModel.fireTableRowsDeleted(nSelectedRow, nSelectedRow);
		m_ActionsModel.fireTableRowsInserted(nNewRow, nNewRow);
		setSelectionAndFocus(nNewRow, 0);

	} // moveElement


	/**
	 * Editieren einer UmlAction
	 */
	public void editProperties()
	{
		// The table observes the action only while showDialog runs, so update() redraws for
		// changes made in the dialog. Call actions use the showDialog overload with an extra null
		// argument.
		int nSelectedRow = getSelectedRow();
		IUmlAction action = (IUmlAction)m_vectorActions.get(nSelectedRow);
		action.attachObserver(this);		// Aenderungen waehrend des PropertyDialogs beobachten

		new DialogStarter(m_baseHandler);
		if (action instanceof IUmlCallAction)
		{
			DialogStarter.showDialog(m_context, action, null, m_baseHandler.getAdditionalData().m_bReadOnly);
		}
		else
		{
			DialogStarter.showDialog(m_context, action, m_baseHandler.getAdditionalData().m_bReadOnly);
		}
		action.detachObserver(this);
		
		setSelectionAndFocus(nSelectedRow, 0);
	}

	/*
	 * Implementation des Observer Pattern wenn die Elemente der Tabelle geaendert 
	 * werden.
	 * 
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.Observing#update(com.quadetro.aris.common.uml.metamodel.UpdateHint)
	 */
	public void update(UpdateHint hint)
	{
		// Stopping the editor hands its pending value to the model before the full redraw.
		// Otherwise the open editor would still show the value from before the change.
		if (isEditing())
		{
	
			// beendet momentanes Editieren der Zelle -> interrupt
			// immer zu tun, wenn das Model sich geaendert hat und die Tabelle editiert wird
			getCellEditor().stopCellEditing();
		}

		// A full data-changed event, since the hint is not examined and any cell may have changed.
		m_ActionsModel.fireTableDataChanged();
	}
	
	
	/**
	 * Assumes a row is selected. A selection of -1 would be passed straight to the vector.
	 */
	public IUmlModelElement getSelectedElement()
	{
		int nSelectedRow = getSelectedRow();
		return (UmlModelElement)((IUmlAction)m_vectorActions.get(nSelectedRow));
	}

	class UMLActionTableModel extends UMLTableModel 
	{
	  	
		public UMLActionTableModel(boolean bReadOnly)
		{
			super(bReadOnly);
		}

		/*
		 *  return default column names
		 */
		public String getColumnName(int col) 
		{
		  return m_colNames[col].toString();
		}

		/**
		 * Es werden Zeilen angelegt je nachdem, wieviele Actions bearbeitet werden sollen
		 */
		public int getRowCount() 
		{
			if (m_vectorActions != null)
			{
				return m_vectorActions.size();
			}
			else 
			{
				return 0; 
			}
		}

		/*
		 * Ganze Columns einem Typen zuweisen.
		 */
		public Class getColumnClass(int c) 
		{
			// Boolean for column 2 gives that column the table's default checkbox renderer and
			// editor. Indices outside 0 to 5 report UmlAction.class.
			switch(c)
			{
				case 0: return String.class;
				case 1: return String.class;
				case 2: return Boolean.class;
				case 3: return String.class;
				case 4: return String.class;
				case 5: return String.class;
			}
			return UmlAction.class;
		}

		public boolean isCellEditable(int row, int col) 
		{
			// Other columns are editable only if the base model, which knows the read-only flag,
			// allows it.
			if (col == 0 || col == 1)
			{
			// "Name" und "type" nicht editierbar
				return false;
			}
		  
			return super.isCellEditable(row,col);
		}

		/**
		 * Returns null when nothing is selected, that is when getSelectedRow gives -1.
		 */
		protected IUmlElement getElementForSelectedCell()
		{
			int selectedRow = getSelectedRow();
			if (selectedRow < 0)
				return null;
			
			return (IUmlAction)m_vectorActions.elementAt(selectedRow);
		}

 		public int getColumnCount() 
 		{
			return m_colNames.length;
		}

 		public Object getValueAt(int row, int col) 
 		{
			IUmlAction action = (IUmlAction)m_vectorActions.elementAt(row);

			switch (col)
			{
				// Column 0 shows the action's toString result rather than a separate name getter.
				case 0: return action.toString();
				case 1: return action.getTypeName();
				case 2: return new Boolean(action.isAsynchronous());
				// Only the expression body is shown. Its language stays in the model and is reused
				// by setValueAt.
				case 3: return action.getRecurrence().getBody();
				case 4: return action.getScript().getBody();
				case 5: return action.getTarget().getBody();
			}
			return action;
		 }

		/**
		 * Columns 0 and 1 fall through the switch unchanged. Each setter is called only when the
		 * new value differs from the current one.
		 */
		public void setValueAt(Object value, int row, int col) 
		{
			try
			{
				IUmlAction action = (IUmlAction)m_vectorActions.elementAt(row);
		
				switch (col)
				{
					case 2:
					{ 
						if (((Boolean)value).booleanValue() != action.isAsynchronous())
							action.setAsynchronous((Boolean)value);
						break;
					}
					case 3:
					{
						// A new expression is built from the edited text with the old language, so
						// only the body changes. For example, editing Script to "x" keeps its
						// language and calls setScript only if equals reports a difference.
						UmlExpression expression = UmlExpression.create((String)value,
						   action.getRecurrence().getLanguage());
						
						if (!expression.equals(action.getRecurrence()))
							action.setRecurrence(expression);
						break;
					}
					case 4:
					{
						UmlExpression expression = UmlExpression.create((String)value,
						   action.getScript().getLanguage());
						
						if (!expression.equals(action.getScript()))
							action.setScript(expression);
						break;
					}
					case 5:
					{
						UmlExpression expression = UmlExpression.create((String)value,
						   action.getTarget().getLanguage());
						
						if (!expression.equals(action.getTarget()))
							action.setTarget(expression);
						break;
					}
				}
			}
			catch(ClassCastException e)
		    {
		    	ADebug.println("Hier hat ein Cast nicht funktioniert: UMLActionsTable.AttributesTableModel.setValueAt()");
		    }
		}
 	}
}
