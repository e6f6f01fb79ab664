/*
 * Shows the receptions of one classifier as an editable five-column Swing table and keeps the
 * classifier's feature list in step with it. The table keeps its own ordered copy of the
 * receptions, taken once at construction. Adding, browsing, removing and moving each change the
 * classifier first, then that copy, then fire the matching row event on the inner model, so the
 * view and the feature positions follow the same indexes. The inner model reads and writes cells
 * directly on the reception objects. While a reception's property dialog is open, the table
 * observes it and redraws all rows on each update.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.behavior.UmlReception;
import com.quadetro.aris.common.uml.model.core.UmlElement;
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

public class UMLReceptionsTable extends UMLBaseTable implements Observing
{
	//- MEMBER

		private Vector m_vectorReceptions = null;
		private UMLReceptionsTableModel m_receptionsModel;
		private IUmlClassifierFeaturingReceptions m_classifier;
		/**
		 * Shared by every column 1 edit: prepareEditor preselects the row's current visibility
		 * here, and setValueAt reads the chosen value from this combo instead of from the value it
		 * is passed.
		 */
		private JComboBox m_comboVisibility;

		/**
		 * Column headers; the length of this array is the column count the model reports, so it
		 * must match the cases in getColumnClass, getValueAt and setValueAt.
		 */
		final String[] m_colNames = new String[5];
		/**
		 * Static, so column widths are shared by every table of this kind; the first constructor
		 * fills in defaults, and saveSize overwrites them so that later tables open with the last
		 * saved widths.
		 */
		private static int[] m_nColumnWiths = null;

	
	
	//- CONSTRUCTORS

	public UMLReceptionsTable( UmlDesignerContext context, IUmlClassifierFeaturingReceptions classifier, UMLBasePropertyDialogHandler baseHandler )
	{
        super( context, baseHandler );
        m_colNames[0] = m_Res.getString( "ID_PROPERTY_DLG_COL_NAME.TBT" );
        m_colNames[1] = m_Res.getString( "ID_PROPERTY_DLG_COL_VISIBILITY.TBT" );
        m_colNames[2] = m_Res.getString( "ID_PROPERTY_DLG_COL_STATIC.TBT" );
        m_colNames[3] = m_Res.getString( "ID_PROPERTY_DLG_COL_ABSTRACT.TBT" );
        m_colNames[4] = m_Res.getString( "ID_PROPERTY_DLG_COL_QUERY.TBT" );

		m_classifier = classifier;
        // The copy is taken only here, so the rows change only through this table's own add,
        // browse, remove and move methods.
        m_vectorReceptions = new Vector(m_classifier.getReceptions());
    
        // Create a combo box and add the UmlVisibilityKinds as items.
        // This will be used to provide a custom cell editor for column 1.
        m_comboVisibility = new JComboBox();
        m_comboVisibility.setRenderer(new AComboBoxRenderer());
        for (Iterator it = UmlVisibilityKind.getWrappedInstances(m_context.getLocale()).iterator(); it.hasNext();)
        {
            m_comboVisibility.addItem(it.next());
        }

    	// The dialog's read-only flag is handed to the base model, which decides from it whether
    	// cells can be edited.
    	m_receptionsModel = new UMLReceptionsTableModel(baseHandler.getAdditionalData().m_bReadOnly);
    	setModel(m_receptionsModel);

    	// Only the first table fills in the defaults; every later table keeps the widths saved by
    	// saveSize.
    	if(m_nColumnWiths == null)
    		m_nColumnWiths = new int[] {120, 80, 60, 60, 60};

    	getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
    	getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
    	getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());
    	getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
    	getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(m_comboVisibility));
    	getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
    	getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3]);
    	getColumnModel().getColumn(4).setPreferredWidth(m_nColumnWiths[4]);

	requestFocus();	
	}
	  
	//- PUBLIC

	public void saveSize()
			{
               	// Copies the current width of each column into the shared array, so the next table
               	// built uses them.
               	for(int i = 0; i < m_nColumnWiths.length; i++)
					m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
			}

	

	
	public void addNewElement()
	{
		// Creates a reception with the default name and appends it as the last row: with 3 rows,
		// pos is 3, the classifier gets position 3 and row 3 is inserted, selected and focused in
		// column 0.
		IUmlReception reception = getElementFactory().createReception(m_Res.getString("ID_RECEPTION_TYPE_DIALOG_NEW_NAME.STR"), null);
		m_classifier.addFeature(reception);

		setReceptionProperties(reception);
		int pos = m_vectorReceptions.size();
		m_classifier.setFeaturePosition( reception, pos );
		m_vectorReceptions.add(pos, reception);
		m_receptionsModel.fireTableRowsInserted(pos, pos);
        setSelectionAndFocus(pos, 0);
	}

	
	
	
	/**
	 * Lets the user pick existing receptions in the browse dialog and moves each picked one from
	 * its current owner to this classifier, appending it as a new row. Returns without change when
	 * there is no dialog factory or no browse dialog.
	 */
	public void addBrowseElement()
	{
        // Implementierung:
        // Der Benutzer sucht zunächst im Browse-Dialog nach dem
        // Element, das m_classifier als Classifier eintragen soll.
        // Das feature wird dann auf die andere Klasse umgetragen
        IBrowseForUmlElementDlg dlg = null;
        if(m_context.getDialogFactory() == null || m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
            return;
        dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
    
        Iterator browseElements = null;
        try
        {
            // The finally block turns the wait cursor off again even if browsing throws.
            AGuiHelper.setWaitCursor(m_context.getParentFrame(),true);
            browseElements = dlg.browseElements("", new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlReception.class)}, // the metaclasses
                    8,
                    m_classifier.getMetaclass(),
                    false,
                    getNotAllowedElementList( null ),
                    false,
                    true);
        }
        finally
        {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(),false);
        }

        // A null iterator ends the method without any change.
        if(browseElements == null)
            return;
        while (browseElements.hasNext())
        {
            UmlElement reception = (UmlElement) browseElements.next();
    
            // Selektiertes Element einfügen - wenn keine Null und vom richtigen Typ.
            if ((reception != null) && (reception instanceof IUmlReception))
            {
                // The owner is read before the move, because removeFeature below is called on it.
                IUmlClassifier oldOwner = ((IUmlReception)reception).getOwner();
            
                if (oldOwner != null)
                {
                    // Wenn aktueller Owner gleich diesem Classifier, wird die Reception nicht eingefügt,
                    // ansonsten wird der Benutzer gefragt, ob die Reception umgesetzt werden soll.
                    if (oldOwner == m_classifier)
                    {
                        String message = m_Res.getString( "ID_RECEPTION_TYPE_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
                        String title = m_Res.getString( "ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
                        AOptionPane.showMessageDialog( m_context.getParentFrame(),  message,  title, JOptionPane.INFORMATION_MESSAGE);
                        continue;
                    }
                    else
                    {
                        String message = m_Res.getString( "ID_RECEPTION_TYPE_DIALOG_CHANGE_OWNER.Text.STR");
                        String title = m_Res.getString( "ID_RECEPTION_TYPE_DIALOG_CHANGE_OWNER.Title.DBT");
                        int option = AOptionPane.showConfirmDialog( m_context.getParentFrame(), message,  title, JOptionPane.YES_NO_OPTION);
                        // Any answer other than Yes, such as closing the dialog, skips the move.
                        if ( option != JOptionPane.YES_OPTION )
                            continue;
                    }
                }

                // das Feature wird umgesetzt
                if ( oldOwner != null ) oldOwner.removeFeature( (IUmlReception) reception );
                // From here on, a moved reception gets the same defaults, position and new row as
                // one made by addNewElement.
                m_classifier.addFeature( (IUmlReception) reception );

                setReceptionProperties((IUmlReception)reception);
                int pos = m_vectorReceptions.size();
                m_classifier.setFeaturePosition( (IUmlReception) reception, pos );
                m_vectorReceptions.add(pos, reception);
                m_receptionsModel.fireTableRowsInserted(pos, pos);
                setSelectionAndFocus(pos, 0);
            }
        }
	}

	
	/**
	 * Applies defaults that depend on the classifier's kind: receptions of a data type become
	 * queries, and receptions of an interface become public; for other classifiers nothing
	 * changes.
	 */
	private void setReceptionProperties(IUmlReception reception)
	{
        if ( m_classifier instanceof IUmlDataType ) reception.setQuery( true );

        if ( m_classifier instanceof IUmlInterface )
            reception.setVisibility( UmlVisibilityKind.PUBLIC );		
	}
	
	/**
	 * Needs a selected row. After removal the same row index stays selected, unless it was the
	 * last row: with 3 rows, removing row 2 selects row 1, while removing row 0 selects the new
	 * row 0. An empty table gets no selection.
	 */
	public void removeElement()
	  {
		int selectedRow = getSelectedRow(); 
		m_classifier.removeFeature((IUmlReception)m_vectorReceptions.get(selectedRow));
        m_vectorReceptions.removeElementAt(selectedRow);
        m_receptionsModel.fireTableRowsDeleted(selectedRow, selectedRow);
		if (!m_vectorReceptions.isEmpty())
		{
            setSelectionAndFocus(selectedRow == m_vectorReceptions.size() ? selectedRow-1 : selectedRow, 0);
		}
	}

    /**
     * Moves the selected row one step: where 0 means up, any other value means down; for example,
     * row 2 moving down gets newPos 3. movePlausCheck decides whether the move may go ahead.
     */
    public void moveElement(int where)
    {
        int selectedRow = getSelectedRow(); 
        // 0 moves the row up, anything else moves it down
        int newPos = (where==0? selectedRow-1: selectedRow+1);

        if (!movePlausCheck(where)) return; 

        IUmlReception reception = (IUmlReception)m_vectorReceptions.get(selectedRow);
        m_vectorReceptions.removeElementAt(selectedRow);
        m_vectorReceptions.add(newPos, reception);
        // The classifier's feature order is updated to the same index, so the model and the rows
        // stay in one order.
        m_classifier.setFeaturePosition(reception, newPos);
        // A delete event followed by an insert event tells the view that the row has moved.
        m_receptionsModel.fireTableRowsDeleted(selectedRow, selectedRow);
        m_receptionsModel.fireTableRowsInserted(newPos, newPos);
        setSelectionAndFocus(newPos, 0);
    }

    public void editProperties()
    {
        int selectedRow = getSelectedRow();
        IUmlReception reception = (IUmlReception)m_vectorReceptions.get(selectedRow);
        // While the property dialog is open, this table observes the reception, so update()
        // redraws the rows for each change; it stops observing as soon as showDialog returns.
        reception.attachObserver(this);

    	new DialogStarter(m_baseHandler);
    	DialogStarter.showDialog(m_context,reception,m_baseHandler.getAdditionalData().m_bReadOnly);



        reception.detachObserver(this);
        setSelectionAndFocus(selectedRow, 0);
    }

    //- Customization of cell editors

    public Component prepareEditor(TableCellEditor editor, int row, int column)
    {
        // For the visibility column, the shared combo is set to the reception's current visibility
        // before the editor opens, so the editor starts on that value.
        if (column==1)
        {
            IUmlReception reception = (IUmlReception)m_vectorReceptions.elementAt(row);
            m_comboVisibility.setSelectedItem(reception.getVisibility().getWrapper(m_Res.getLocale()));
        }
        return super.prepareEditor(editor, row, column);
    }

    //- Implementation of Observing

    public void update(UpdateHint hint)
    {
        // Any open cell edit is stopped first, so the editor does not keep a value that the model
        // has since changed; then every row is redrawn.
        if (isEditing()) getCellEditor().stopCellEditing();
        m_receptionsModel.fireTableDataChanged();
    }

    //- Implementation of UMLBaseTable abstract method

    public IUmlModelElement getSelectedElement()
    {
    	// Returns the reception in the selected row, taken from the list in row order.
    	int row = getSelectedRow();
    	return (IUmlReception)m_vectorReceptions.get(row);
    }
    
    // UMLReceptionsTableModel //////////////////////////////////////////////////////////////////////////////////////

    class UMLReceptionsTableModel extends UMLTableModel {

    //- CONSTRUCTORS
 
        public UMLReceptionsTableModel (boolean bReadOnly)
        {
            // Passes the read-only flag on to the base model.
            super(bReadOnly);
        }

    //- Implementation of UMLTableModel abstract methods

        protected IUmlElement getElementForSelectedCell()
        {
            int row = getSelectedRow();
            // Returns null when no row is selected.
            if (row<0) return null;
            return (IUmlReception)m_vectorReceptions.elementAt(row);
        }

    //- METHODS

		public String getColumnName (int column)
        {
			return (m_colNames[column].toString());
		}
		
		

        public int getRowCount()
        {
            // Reports 0 rows while the list is unset.
            return (m_vectorReceptions == null)?0:m_vectorReceptions.size();
        }

		/**
		 * Columns 2 to 4 are reported as Boolean, so JTable's default renderer and editor show
		 * them as check boxes; columns 0 and 1 are text.
		 */
		public Class getColumnClass(int columnIndex) {
            switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Boolean.class;
            case 3:
                return Boolean.class;
            case 4:
                return Boolean.class;            
            default:
                return UmlReception.class;
            }
        }
		
		public int getColumnCount ()
        {
			return m_colNames.length;
		}
		
		public Object getValueAt (int row, int column)
        {
            IUmlReception recept = (IUmlReception)m_vectorReceptions.elementAt(row);
			
			switch (column) {
			case 0:
				return recept.getName();
			case 1:
				// Visibility is shown as localized text, while editing uses the wrappers in
				// m_comboVisibility.
				return recept.getVisibility().toString(m_context.getLocale());
			case 2:
				return new Boolean(recept.isStatic());
			case 3:
				return new Boolean(recept.isAbstract());
			case 4:
				return new Boolean(recept.isQuery());
			default:
				return (IUmlReception)m_vectorReceptions.elementAt(row);
			}
		}
		
		/**
		 * Writes an edited cell back to the reception, calling a setter only when the value
		 * differs, so an edit that changes nothing leaves the model untouched. If a cast fails,
		 * nothing is written and the problem is only logged.
		 */
		public void setValueAt (Object object, int row, int column) 
        {
            try
            {
                IUmlReception recept = (IUmlReception)m_vectorReceptions.elementAt(row);
                switch (column)
                {
                    case 0:     // Name
                        if (!object.equals( recept.getName() ) )
                                recept.setName((String)object);
                        break;
                    case 1:     // Visibility
                        // The combo item is an EnumerationBase.Wrapper; its enumeration instance
                        // is the UmlVisibilityKind to set.
                        UmlVisibilityKind visibility = (UmlVisibilityKind) ((EnumerationBase.Wrapper) m_comboVisibility.getSelectedItem()).getEnumerationInstance();
                        if ( !visibility.equals(recept.getVisibility()) ) 
                        {
                            recept.setVisibility( visibility );
                        }
                        break;
                    case 2:     // Static
                        if (((Boolean)object).booleanValue() != recept.isStatic())
                            recept.setStatic((Boolean)object);
                        break;
                    case 3:     // Abstract
                        if (((Boolean)object).booleanValue() != recept.isAbstract())
                            recept.setAbstract((Boolean)object);
                        break;
                case 4:     // Query
				        if (((Boolean)object).booleanValue() != recept.isQuery())
						    recept.setQuery((Boolean)object);
							break;
                }
            }
            catch (ClassCastException cce)
            {
                ADebug.println("Hier hat ein Cast nicht funktioniert: UmlReceptionsTable.OperationsTableModel.setValueAt()");
            }
		}

    } 
	 // end of UMLReceptionsTableModel
}
