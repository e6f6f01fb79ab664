/*
 * Shows the state machines and activity graphs attached to one model element as a two-column table
 * of name and type, and keeps that element's list and the table rows in step. A vector copied from
 * the element in init is the row source for the inner table model, so row i is vector element i.
 * Each add or remove goes to the model element first; then the vector is changed and the matching
 * row event is fired. New rows come from a freshly created activity graph, from a machine passed
 * in by the caller, or from the browse dialog, which can move a machine away from another context
 * after the user confirms. Column widths are kept in a static array shared by all instances.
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.behavior.UmlStateMachine;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UMLStateMachinesTable extends UMLBaseTable
    implements Observing
{
  /**
   * Row source for the table model, filled from the model element in init and then appended to or
   * shortened in parallel with that element.
   */
  private Vector m_vectorStateMachines = null;
  private UMLStateMachinesTableModel m_StateMachinesModel;
  /**
   * Element whose machines are listed; at runtime addToModelelement and removeFromModelelement
   * also check whether it supports plain state machines.
   */
  private IUmlModelElementFeaturingActivityGraphs m_modelElement = null;
  //
  //	Headers of all columns
  //
  final String[] m_colNames = new String[2];

  //
  // Width of all columns (Static because it's automaticly saved from instance to instance)
  //
  private static int[] m_nColumnWiths = null;

  // public constructor
  //

  public UMLStateMachinesTable(UmlDesignerContext context,
			      final IUmlModelElementFeaturingActivityGraphs modelElement, 
			      UMLBasePropertyDialogHandler baseHandler)
  {
    super(context, baseHandler);
    m_modelElement = modelElement;

    // init reads m_modelElement, so it must stay after the assignment.
    init();
  }


  private void init()
  {
    m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
    m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");

	// Copies the element's state machines into a new vector, so later adds and removes change this
	// vector and must be mirrored on the element by hand.
	m_vectorStateMachines = new Vector(m_modelElement.getStateMachines());
    m_StateMachinesModel = new UMLStateMachinesTableModel(m_baseHandler.getAdditionalData().m_bReadOnly);
    setModel(m_StateMachinesModel);

    // Only the first table created sets the defaults of 120 and 100; later instances reuse the
    // widths stored by saveSize.
    if (m_nColumnWiths == null)
    {
      //
      // Set default sizes for all columns
      //
      m_nColumnWiths = new int[]{
          120, 100
      };
    }

    //
    // Set preferred width of column 0
    //
    getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
    // Only the name column gets the multiline editor; the type column is never editable in the
    // model.
    getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
    getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

    //
    // Set preferred width of column 1
    //
    getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);

    requestFocus(); // nicht getCellEditor.requestFocus(); !!!!!!!!!!!!!!!
  }

  /**
   * remember sizes of all columns
   */
  public void saveSize()
  {
    // Writes the current widths into the static array so the next table opened starts at the same
    // sizes.
    for (int i = 0; i < m_nColumnWiths.length; i++)
      m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
  }

  /**
   * add a new state machine to model element and show it in table
   */
  public void addNewElement()
  {
    String defaultType = m_Res.getString("ID_UML_OBJTYPE_ACTIVITY_GRAPH.STR");
	String defaultName = m_Res.getString("ID_NEW2.STR")+" "+defaultType;

	// Creates an activity graph rather than a plain state machine and adds it with
	// addActivityGraph, which m_modelElement supports through its declared type.
	IUmlActivityGraph newElem = getElementFactory().createActivityGraph(defaultName, null);
	// Ownership is set before the graph joins the model element, and only if the new graph has no
	// namespace yet.
	setNamespaceForStateMachine(newElem);
	m_modelElement.addActivityGraph(newElem);

    // Appending at index size keeps vector index and table row equal; with 2 rows, the new element
    // becomes row 2 and is selected.
    int newRow = m_vectorStateMachines.size();

    m_vectorStateMachines.add(newRow, newElem);
    m_StateMachinesModel.fireTableRowsInserted(newRow, newRow);
    setSelectionAndFocus(newRow, 0);
  }

  public void addNewElement(IUmlStateMachine newStateMachine)
  {
      // A plain state machine offered to an element that only features activity graphs is rejected
      // here, and no row is added.
      if(false == addToModelelement(newStateMachine))
          return;
	setNamespaceForStateMachine(newStateMachine);

    int newRow = m_vectorStateMachines.size();

    m_vectorStateMachines.add(newRow, newStateMachine);
    m_StateMachinesModel.fireTableRowsInserted(newRow, newRow);
    setSelectionAndFocus(newRow, 0);
  }

  private boolean addToModelelement(IUmlStateMachine stateMachine)
  {
      // Elements that feature state machines accept any machine, activity graphs included;
      // otherwise only activity graphs are accepted, and false is returned for anything else.
      if(m_modelElement instanceof IUmlModelElementFeaturingStateMachines)
          ((IUmlModelElementFeaturingStateMachines)m_modelElement).addStateMachine(stateMachine);
      else
      {
        if(stateMachine instanceof IUmlActivityGraph) {
		  m_modelElement.addActivityGraph( (IUmlActivityGraph)stateMachine );
        }
        else
          return false;
      }
      return true;
  }

  private boolean removeFromModelelement(IUmlStateMachine stateMachine)
  {
      // Mirror of addToModelelement; a false result tells removeElement to keep the row.
      if(m_modelElement instanceof IUmlModelElementFeaturingStateMachines)
          ((IUmlModelElementFeaturingStateMachines)m_modelElement).removeStateMachine(stateMachine);
      else
      {
        if(stateMachine instanceof IUmlActivityGraph)
		  m_modelElement.removeActivityGraph( (IUmlActivityGraph)stateMachine );
        else
          return false;
      }
      return true;
  }

    private void setNamespaceForStateMachine(IUmlStateMachine newStateMachine)
    {
        // An existing namespace is kept; only elements without one get an owner.
        if (newStateMachine.getNamespace() != null)
            return;

        IUmlNamespace namespace = getNamespaceToModelelement(newStateMachine.getPossibleNamespaceClasses());
        if (namespace != null)
            getElementFactory().createElementOwnership(newStateMachine, namespace);
    }

    private IUmlNamespace getNamespaceToModelelement(List allowedMetaClasses)
    {
        // Walks up the containment chain of m_modelElement, starting at its direct namespace, and
        // returns the first ancestor whose metaclass is in the allowed list. If the top is reached
        // without a match, parent is null and null is returned, so the caller creates no
        // ownership.
        IUmlNamespace parent = m_modelElement.getNamespace();
        while (parent != null)
        {
            if (allowedMetaClasses.contains(parent.getMetaclass()))
                return parent;

            parent = parent.getNamespace();
        }
        return parent;
    }

  /**
   * calls the browser dialog for choosing a stateMachine
   * the new stateMachine is also added in the Table Model, this will happen in a
   * new row
   */
  public void addBrowseElement()
  {
    //
    // make sure that browser dialog is already installed
    //
    if (m_context.getDialogFactory() == null ||
        m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
    {
      return;
    }
    //	the browser dialog
    IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);

    Iterator it;
    try
    {
      //
      // let's start the dialog
      //
      AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);

        UmlMetaclass[] allowedMetaClasses;
        // Inside a package only activity graphs may be picked; other elements may take plain state
        // machines as well.
        if(m_modelElement instanceof IUmlPackage)
            allowedMetaClasses = new UmlMetaclass[] {UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class) };
        else
            allowedMetaClasses = new UmlMetaclass[] {UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class),
                                             UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class) };

        it = browseDlg.browseElements("", allowedMetaClasses,
                                      15, m_modelElement.getMetaclass(), false, getNotAllowedElementList(m_modelElement), false, true);

	  // content filtering is performed in getNotAllowedElementList
    }
    finally
    {
      // The finally block clears the wait cursor even when the dialog throws.
      AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
    }

    // A null iterator means nothing was chosen.
    if (it == null)
      return;

    //
    // user selected state machines -> add them
    //
    while (it.hasNext())
    {
      IUmlElement element = (IUmlElement)it.next();
      // Null entries and elements that are not state machines are skipped without a message.
      if ((element == null) || !(element instanceof IUmlStateMachine))
        continue;

     IUmlModelElement oldContext = ((IUmlStateMachine)element).getContext();
	 if (oldContext != null)
	 {
         // Picking a machine already attached here only shows a notice and adds no second row.
         if (oldContext == m_modelElement)
         {
           //element is already in current modelelement
           String info = m_Res.getString("ID_NAMEDMODELELEM_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
           String title = m_Res.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBI");

           AOptionPane.showMessageDialog(m_context.getParentFrame(), info, title, 1);
           continue;
         }
         String message = m_Res.getString("ID_NAMEDMODELELEM_DIALOG_CHANGE_CONTEXT.Text.STR");
         String title = m_Res.getString("ID_NAMEDMODELELEM_DIALOG_CHANGE_CONTEXT.Title.DBT");
         // A result of 1 leaves the machine with its old context and moves on to the next selected
         // element.
         if (AOptionPane.showConfirmDialog(m_context.getParentFrame(), message, title, 0)
             == 1)
         {
           continue;
         }

         // Detaches the machine from its old context through whichever interface that context
         // implements, before attaching it here.
         if(oldContext instanceof IUmlModelElementFeaturingStateMachines)
           ((IUmlModelElementFeaturingStateMachines)oldContext).removeStateMachine((IUmlStateMachine)element);
         else if (oldContext instanceof IUmlModelElementFeaturingActivityGraphs)
           ((IUmlModelElementFeaturingActivityGraphs)oldContext).removeActivityGraph((IUmlActivityGraph)element);
       }

        // The row below is appended after this call whatever it returns.
        addToModelelement((IUmlStateMachine)element);

      //
      // now show the new row in table
      //
      int newRow = m_vectorStateMachines.size();

      m_vectorStateMachines.add(newRow, element);
      m_StateMachinesModel.fireTableRowsInserted(newRow, newRow);
      setSelectionAndFocus(newRow, 0);
    }

  }

  /**
   * delete selected stateMachine, this happens also in the Table Model
   */
  public void removeElement()
  {
    //
    // get index of selected stateMachine
    //
    int index = getSelectedRow();

      // The row stays when the model element cannot remove the machine.
      if (false == removeFromModelelement((IUmlStateMachine)m_vectorStateMachines.get(index)))
          return;

    //
    // delete stateMachines
    //
    m_vectorStateMachines.removeElementAt(index);
    m_StateMachinesModel.fireTableRowsDeleted(index, index);

    //
    // set selection in StateMachines Table
    //
    if (!m_vectorStateMachines.isEmpty())
    {
      // Keeps the selection at the same index and steps back one when the last row was deleted;
      // deleting row 2 of 3 leaves 2 rows and selects row 1.
      index = (index == m_vectorStateMachines.size() ? index - 1 : index);
      setSelectionAndFocus(index, 0);
    }
  }

  /**
   * moving is not supported for state machines
   */
  public void moveElement(int nDirection)
  {
  }



  /**
   * edit properties of selected stateMachine
   */
  public void editProperties()
  {
    int index = getSelectedRow();
    IUmlStateMachine machine = (IUmlStateMachine)m_vectorStateMachines.get(index);

    // The table observes the machine only while the dialog call runs, so changes reported during
    // that call reach update and redraw the rows.
    machine.attachObserver(this);

    DialogStarter starter = new DialogStarter(m_baseHandler);
    starter.showDialog(m_context, machine, m_baseHandler.getAdditionalData().m_bReadOnly);

    machine.detachObserver(this);
    setSelectionAndFocus(index, 0);
  }

  /**
   * oberserver interface
   */
  public void update(UpdateHint updateHint)
  {
    // Update clients here
    if (isEditing())
      getCellEditor().stopCellEditing();

    // Stops any open cell edit first, then fires a full data change, because the hint is not
    // inspected.
    m_StateMachinesModel.fireTableDataChanged();
  }

  /**
   * get the element where the cursor is in the table
   */
  public IUmlModelElement getSelectedElement()
  {
    int row = getSelectedRow();
    // The selected row index is used directly as the vector index.
    IUmlStateMachine machine = (IUmlStateMachine)m_vectorStateMachines.get(row);
    return machine;
  }



  //==================================================================================
  //==================================================================================
  //==================================================================================
  //==================================================================================
  //==================================================================================

  class UMLStateMachinesTableModel extends UMLTableModel
  {
      public UMLStateMachinesTableModel(boolean readOnly) {
          super(readOnly);
      }

    public String getColumnName(int column)
    {
      return m_colNames[column].toString();
    }

    public int getRowCount()
    {
      // Returns 0 while the vector is still null.
      return (m_vectorStateMachines != null ? m_vectorStateMachines.size() : 0);
    }

    public Class getColumnClass(int nIndex)
    {
      switch (nIndex)
      {
        case 0:
          return String.class;
        case 1:
          return String.class;

        default:
          return UmlStateMachine.class;

      }
    }

      public boolean isCellEditable(int nRow, int nColumn)
      {
        // The type column is never editable; the name column follows the read-only rule of the
        // base model.
        return super.isCellEditable(nRow, nColumn) && (nColumn!=1);
      }

      protected IUmlElement getElementForSelectedCell()
      {
        int nRow = getSelectedRow();
        // No selection (row -1) yields null instead of an index lookup.
        if (nRow < 0)
          return null;

        return (IUmlStateMachine) m_vectorStateMachines.elementAt(nRow);
      }

    public int getColumnCount()
    {
      return m_colNames.length;
    }

    public Object getValueAt(int nRow, int nCol)
    {
      IUmlStateMachine machine = (IUmlStateMachine)m_vectorStateMachines.elementAt(nRow);
      switch (nCol)
      {
        case 0:
          return machine.getName();
        case 1:
          return machine.getTypeName();
        default:
          // Fallback for columns past 1, which getColumnCount never reports because it returns
          // m_colNames.length, which is 2.
          return (IUmlStateMachine)m_vectorStateMachines.elementAt(nRow);
      }
    }

    public void setValueAt(Object objectValue, int nRow, int nCol)
    {

      try
      {
        IUmlStateMachine stateMachine = (IUmlStateMachine)m_vectorStateMachines.
                                        elementAt(nRow);

        switch (nCol)
        {
          case 0: // Name
            // An unchanged name is skipped, so setName runs only on a real edit.
            if (objectValue.equals(stateMachine.getName()))
              break;

            stateMachine.setName((String)objectValue);
            break;

          default:
            break;

        }

      }
      catch (ClassCastException e)
      {
        // A non-String value in the name column ends up here, and the name stays as it was.
        ADebug.println("Hier hat ein Cast nicht funktioniert: UMLStateMachinesTable.StateMachinesTableModel.setValueAt()");
      }

    }

  }

}
