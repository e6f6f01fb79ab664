/*
 * Shows one classifier's operations in a five-column Swing table (name, visibility, static,
 * abstract, query) and lets the user edit them in place. The table keeps its own Vector copy of
 * the operations, which the rows index into. Adding, removing and moving rows change both the
 * classifier and that vector, then fire the matching row event on the inner model so the rows stay
 * aligned. The inner model reads and writes each cell directly on the operation at that row index.
 * Column widths sit in a static array shared by every instance and are stored back by saveSize.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.aris.common.uml.model.structure.UmlOperation;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.table.TableCellEditor;

/***
 * UMLOperationsTable Operation-Item-table
 *
 */
public class UMLOperationsTable extends UMLBaseTable implements Observing
{

	// The operations of the classifier, as UmlOperation objects
	private Vector m_vectorOperations = null;

	/**
	 * Inner model with no list of its own: it reads rows from the enclosing table's
	 * m_operationsVector, so that vector must change before any fire call.
	 */
	private UMLOperationsTableModel m_operationsModel;

	// The UMLClassifier, whose UMLOperations are described in m_vectorOperations
	private UmlClassifier m_classifier;

	// Is a combobox for the visibility of a UmlOperation.
	private JComboBox m_comboVisibility;

	// The strings, that will be shown as the names of the columns
	final String m_colNames[] = new String[5];

	//Column withs
	private static int m_nColumnWiths[] = null;


	/***
	 * Constructor init the table.
	 *
	 * @param context UmlDesignerContext
	 * @param pUMLClassifier the classifier containing the operations to display.
	 * @param handler  handler, that contains the dialog elements.
	 */
    public UMLOperationsTable( UmlDesignerContext context, UmlClassifier pUMLClassifier,  UMLBasePropertyDialogHandler handler )
	{
		// m_Res and m_context are not declared here and are used right below, so the base
		// constructor must run first.
		super(context, handler);

		// Index order here must match the switch cases in getColumnClass, getValueAt and
		// setValueAt, and getColumnCount returns the length of this array.
		m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_VISIBILITY.TBT");
		m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_STATIC.TBT");
		m_colNames[3] = m_Res.getString("ID_PROPERTY_DLG_COL_ABSTRACT.TBT");
		m_colNames[4] = m_Res.getString("ID_PROPERTY_DLG_COL_QUERY.TBT");

		m_classifier = pUMLClassifier;
		// Rows index into this copy, not into the classifier. The add, remove and move methods
		// below therefore update both the copy and the classifier.
		m_vectorOperations = new Vector( m_classifier.getOperations() );

		m_comboVisibility = new JComboBox();
		m_comboVisibility.setRenderer(new AComboBoxRenderer());
		// The combo holds the wrapped visibility instances for the context locale. prepareEditor
		// selects one of them, and setValueAt unwraps the selection back to the enum.
		for(Iterator iter = UmlVisibilityKind.getWrappedInstances( m_context.getLocale()).iterator(); iter.hasNext();
			) {
			m_comboVisibility.addItem(iter.next());
		}

		// create the model
		m_operationsModel = new UMLOperationsTableModel(handler.getAdditionalData().m_bReadOnly);
		// The read-only flag from the handler's additional data goes to the model, which decides
		// whether cells can be edited.
		this.setModel( m_operationsModel );

		// The array is static, so only the first table built gets the defaults 120, 80, 60, 60 and
		// 60. Later tables reuse whatever saveSize last stored.
		if ( m_nColumnWiths == null )
			m_nColumnWiths = new int[] { 120, 80, 60, 60, 60 };
		
		// set default sizes
		this.getColumnModel().getColumn(0).setPreferredWidth( m_nColumnWiths[0] );
		// The name column gets a multiline editor and renderer. Columns 2 to 4 get no editor here
		// and rely on the Boolean column class for check boxes.
		this.getColumnModel().getColumn(0).setCellEditor( new UMLMultilineEditor(this, true) );
		this.getColumnModel().getColumn(0).setCellRenderer( UMLMultilineRenderer.getInstance() );
		this.getColumnModel().getColumn(1).setPreferredWidth( m_nColumnWiths[1] );
		// The visibility column edits through the shared combo. Its chosen item, not the value
		// passed in, is what setValueAt reads.
		this.getColumnModel().getColumn(1).setCellEditor( new DefaultCellEditor(m_comboVisibility) );
		this.getColumnModel().getColumn(2).setPreferredWidth( m_nColumnWiths[2] );
		this.getColumnModel().getColumn(3).setPreferredWidth( m_nColumnWiths[3] );
		this.getColumnModel().getColumn(4).setPreferredWidth( m_nColumnWiths[4] );

		requestFocus();
	}


	/**
	 * Copies each column's current width into the shared static array so the next table opened
	 * starts with the same layout.
	 */
	public void saveSize()
	{
		for ( int n = 0; n < m_nColumnWiths.length; ++n )
			m_nColumnWiths[n] = this.getColumnModel().getColumn(n).getWidth();
	}


	public void addNewElement()
	{
		//Create element of a UmlOperation
		IUmlOperation newOp;

		// The new operation gets the localized default name and a null second argument.
		newOp = this.getElementFactory().createOperation(m_Res.getString("ID_OPERATION_TYPE_DIALOG_NEW_OP_NAME.STR"), null);

		// The feature is added to the classifier before its defaults and position are set.
		m_classifier.addFeature(newOp);

		setOperationProperties( newOp );

		// add AOperation to the end of the vector
		int row = m_vectorOperations.size();
		// The position equals the old row count, which appends the operation. For example, with
		// three operations it goes to row 3, matching the vector index.
		m_classifier.setFeaturePosition( newOp, row );
		m_vectorOperations.add(row, newOp);

		// update table graphical
		m_operationsModel.fireTableRowsInserted(row, row);
		// Make new row selected
		setSelectionAndFocus(row, 0);
	}

	/**
	 * add an existing operation to this classifier
	 */
	public void addBrowseElement()
	{
		// Without a dialog factory or browse dialog the method returns and nothing changes.
		if (m_context.getDialogFactory() == null ||
				m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
			return;
		IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
		boolean bMultiSelect = false;
		int nSearchScope = 7;
		Iterator iterator = null;
		try
		{
			// The try/finally resets the wait cursor even if browsing throws.
			AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
			// The search is limited to the operation metaclass, allows a single selection, and
			// excludes elements from getNotAllowedElementList(null).
			iterator = dlg.browseElements("",
			                              new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlOperation.class)},
			                              nSearchScope, m_classifier.getMetaclass(), bMultiSelect,
			                              getNotAllowedElementList(null), false, true);
		}
		finally
		{
			AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
		}

		if (iterator == null)
			return;

		while (iterator.hasNext())
		{
			// Null results and anything that is not a UmlOperation are skipped.
			UmlElement elem = (UmlElement) iterator.next();
			if (elem == null)
				continue;
			if (!(elem instanceof UmlOperation))
				continue;
			UmlOperation op = (UmlOperation) elem;
			IUmlClassifier owner = op.getOwner();
			if (owner != null)
			{
				// An operation this classifier already owns is not added twice; the user only gets
				// an information message.
				if (owner == m_classifier)
				{
					String sMessage = m_Res.getString("ID_OPERATION_TYPE_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
					String sTitle = m_Res.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
					AOptionPane.showMessageDialog(m_context.getParentFrame(), sMessage, sTitle, JOptionPane.INFORMATION_MESSAGE);

					continue;
				}
				String sMessage = m_Res.getString("ID_OPERATION_TYPE_DIALOG_CHANGE_OWNER.Text.STR");
				String sTitle = m_Res.getString("ID_OPERATION_TYPE_DIALOG_CHANGE_OWNER.Title.DBT");

				// An operation owned by another classifier moves only if the user answers Yes.
				if (AOptionPane.showConfirmDialog(m_context.getParentFrame(), sMessage, sTitle, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
					continue;
			}

			// The operation is removed from its old owner before being added here, so it ends with
			// one owner.
			if (owner != null)
				owner.removeFeature(op);

			m_classifier.addFeature( op );
			setOperationProperties( op );

			// add AOperation to the end of the vector
			int row = m_vectorOperations.size();
			m_classifier.setFeaturePosition(op, row);
			// elem is the same object as op, so the vector and the classifier hold the same
			// instance.
			m_vectorOperations.add(row, elem);
			m_operationsModel.fireTableRowsInserted(row, row);
			setSelectionAndFocus(row, 0);
		}
	}


	/*
	 * setOperationProperties()
	 *
	 * initializes the new operation with default values for Query Property and Visibility
	 * @param op Element of a UmlOperation.
	 */
	private void setOperationProperties( IUmlOperation op )
	{
		// set query to true if the classifier is a data type
		if ( m_classifier instanceof UmlDataType )
			op.setQuery( true );

		// Both checks run independently. Operations on a data type default to query, and
		// operations on an interface are forced to public.
		if ( m_classifier instanceof UmlInterface )
			op.setVisibility( UmlVisibilityKind.PUBLIC );
	}


	/**
	 * The selected row is used as the index into both the classifier and the vector.
	 */
	public void removeElement()
	{
		int index = getSelectedRow();
		m_classifier.removeFeature( (UmlOperation)m_vectorOperations.get(index) );
		m_vectorOperations.removeElementAt(index);
		m_operationsModel.fireTableRowsDeleted(index, index);
		if ( ! m_vectorOperations.isEmpty() )
		{
			// The selection stays at the same index unless the last row was removed. For example,
			// removing row 2 of three leaves size 2, so row 1 is selected. An emptied table sets
			// no selection.
			if ( index == m_vectorOperations.size() )
				--index;
			setSelectionAndFocus(index, 0);
		}
	}


	public void moveElement( int dir )
	{
		// dir: 0 = Up, 1 = Down

		int oldRow = getSelectedRow();
		int newRow;
		if (dir == 0)
			newRow = oldRow-1;
		else
			newRow = oldRow+1;
		// movePlausCheck decides whether the move in this direction is allowed. newRow is computed
		// before the check but used only after it passes.
		if (!movePlausCheck(dir))
			return;

		// move by removing and reinserting in the vector
		UmlOperation item = (UmlOperation) m_vectorOperations.get(oldRow);
		// The item is removed and then inserted at newRow. For example, moving row 2 down removes
		// it, then inserts it at index 3 of the shortened vector.
		m_vectorOperations.removeElementAt(oldRow);
		m_vectorOperations.add(newRow, item);
		// The classifier's feature order is kept in step with the vector.
		m_classifier.setFeaturePosition(item, newRow);
		// notify table
		m_operationsModel.fireTableRowsDeleted(oldRow, oldRow);
		m_operationsModel.fireTableRowsInserted(newRow, newRow);
		setSelectionAndFocus(newRow, 0);
	}


	public void editProperties()
	{
		int row = getSelectedRow();

		UmlOperation elem = (UmlOperation) m_vectorOperations.get(row);
		// The table is attached as an observer around the dialog call, so changes made in the
		// dialog reach update. It is detached once showDialog returns.
		elem.attachObserver(this);
		
		DialogStarter ds = new DialogStarter(m_baseHandler);
		ds.showDialog( m_context, elem, m_baseHandler.getAdditionalData().m_bReadOnly );

		elem.detachObserver(this);

		setSelectionAndFocus(row, 0);
	}
	

	
	/**
	 * Before the visibility editor opens, the combo is set to the wrapper of the row's current
	 * visibility, so the editor starts on the existing value.
	 */
	public Component prepareEditor( TableCellEditor editor, int row, int column )
	{
		if ( column == 1 )
		{
			IUmlOperation table = (IUmlOperation)m_vectorOperations.elementAt(row);
			m_comboVisibility.setSelectedItem( table.getVisibility().getWrapper( m_Res.getLocale() ) );
		}
		return super.prepareEditor( editor, row, column );
	}


	
	public void update( UpdateHint hint )
	{
		// Any cell edit in progress is stopped before the full refresh, so the editor's value is
		// handled before the rows are redrawn.
		if ( isEditing() )
			getCellEditor().stopCellEditing();
		m_operationsModel.fireTableDataChanged();
	}


	public IUmlModelElement getSelectedElement()
	{
		// The selected row is passed straight to the vector lookup, without the negative-row check
		// that getElementForSelectedCell has.
		int row = getSelectedRow();
		return ((IUmlOperation)m_vectorOperations.get(row));
	}


	/**
	  * The abstract table model for the UTable
	  */
	class UMLOperationsTableModel extends UMLTableModel
	{
	 public UMLOperationsTableModel( boolean readOnly )
	 	{
		 super( readOnly );
	 	}
		
		
	
	 protected IUmlElement getElementForSelectedCell()
		{
		 int row = getSelectedRow();
		 // getSelectedRow gives a negative value when nothing is selected, and this returns null
		 // in that case.
		 if ( row < 0 )
			return null;
		 return (IUmlOperation)((UMLOperationsTable.this.m_vectorOperations).elementAt(row));
		}

	 
	 public String getColumnName( int column )
		{
         return m_colNames[column].toString();
		}
	 

	 public int getRowCount()
		{
         // The null check covers calls made before the vector is assigned.
         if( m_vectorOperations != null )
			 return m_vectorOperations.size();
         else
			 return 0;
		}


	 public Class getColumnClass( int columnIndex )
	 {
		 switch (columnIndex)
		 {
			 case 0:
				 return java.lang.String.class;
			 case 1:
				 return java.lang.String.class;
			 case 2:
				 // Declaring Boolean for columns 2 to 4 makes JTable render and edit those cells
				 // as check boxes.
				 return java.lang.Boolean.class;
			 case 3:
				 return java.lang.Boolean.class;
			 case 4:
				 return java.lang.Boolean.class;
			 default:
				 return UmlOperation.class;
		 }
	 }

	 public int getColumnCount()
		{
         return( m_colNames.length  );
		}


	 public Object getValueAt( int row, int column )
		{
		 switch(column)
		 {
			case 0:
				return( ((UmlOperation)((UMLOperationsTable.this.m_vectorOperations).elementAt(row)) ).getName() );
			case 1:
				// Visibility is shown as its localized string, while the other columns return the
				// operation's values directly.
				return( ((UmlOperation)((UMLOperationsTable.this.m_vectorOperations).elementAt(row)) ).getVisibility().toString(UMLOperationsTable.this.m_context.getLocale()));
			case 2:
				return( new Boolean( ((UmlOperation)((UMLOperationsTable.this.m_vectorOperations).elementAt(row)) ).isStatic() ) );
			case 3:
				return( new Boolean( ((UmlOperation)((UMLOperationsTable.this.m_vectorOperations).elementAt(row)) ).isAbstract() ) );
			case 4:
				return( new Boolean( ((UmlOperation)((UMLOperationsTable.this.m_vectorOperations).elementAt(row)) ).isQuery() ) );
			default:
				return( (UmlOperation)( (UMLOperationsTable.this.m_vectorOperations).elementAt(row) ) );
		 }
		}


	 public void setValueAt( Object value, int row, int column)
		{
		 try
		 {
			 UmlOperation table = (UmlOperation)UMLOperationsTable.this.m_vectorOperations.elementAt(row);
  			switch(column)
  			{
  				case 0:
  					// Each case calls the setter only when the new value differs from the current
  					// one, so unchanged cells trigger no model update.
  					if( !value.equals( table.getName() ) )
  						table.setName( (String)value );
  					break;
  				case 1:
  					// value is a chosen element from a combobox - a wrapper around an enum
  					// we want the enum-object
  					UmlVisibilityKind selVisibility = (UmlVisibilityKind)((EnumerationBase.Wrapper)UMLOperationsTable.this.m_comboVisibility.getSelectedItem()).getEnumerationInstance();
  					if( !selVisibility.equals( table.getVisibility() ) )
  						table.setVisibility( selVisibility );
  					break;
  				case 2:
  					if( ((Boolean)value).booleanValue() != table.isStatic() )
  						table.setStatic( ((Boolean)value).booleanValue() );
  					break;
  				case 3:
  					if( ((Boolean)value).booleanValue() != table.isAbstract() )
  						table.setAbstract( ((Boolean)value).booleanValue() );
  					break;
  				case 4:
  					if( ((Boolean)value).booleanValue() != table.isQuery() )
  						table.setQuery( ((Boolean)value).booleanValue() );
  					break;
  				default:
  					break;
  			}

		 }
		 catch ( java.lang.ClassCastException e)
		 {
			 // A failed cast only writes a debug line, and the edit is dropped without telling the
			 // user.
			 ADebug.println("Hier hat ein Cast nicht funktioniert: UMLOperationsTable.OperationsTableModel.setValueAt()");
		 }
		}
	}

}
