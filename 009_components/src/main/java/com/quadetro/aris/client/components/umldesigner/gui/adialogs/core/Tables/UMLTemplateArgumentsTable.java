/*
 * Lists the template arguments of one binding as a read-only table of name and type, and keeps
 * their order in the binding matched to row order. A vector copied from the binding's arguments is
 * the row source. Each add, remove or move edits that vector, updates the binding by setting a
 * position or deleting the argument, and fires the matching row event. setBinding swaps in another
 * binding and reloads the rows, and isTableEnabled reports whether a binding is set. Column widths
 * are kept in a static array shared by all instances.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlTemplateArgument;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Iterator;
import java.util.Vector;

public class UMLTemplateArgumentsTable extends UMLBaseTable
    implements Observing
{
  private Vector m_vectorTemplArgs = null;
  private UMLTemplateArgumentsTableModel m_templateArgumentsModel;
  private IUmlBinding m_binding;
  //
  //	Headers of all columns
  //
  final String[] m_colNames = new String[2];

  //
  // Width of all columns (Static because it's automaticly saved from instance to instance)
  //
  private static int[] m_nColumnWiths = null;

  /**
   * Metaclasses the browse dialog offers as possible argument values.
   */
  private static UmlMetaclass m_metaClassesToBrowse[] =
	  { UmlMetaclass.fromRuntimeInterface(IUmlClass.class),   UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
		UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class),
		UmlMetaclass.fromRuntimeInterface(IUmlObject.class),  UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class)  };

  //
  // public constructor
  //

  public UMLTemplateArgumentsTable(UmlDesignerContext context, IUmlBinding binding, 
								UMLBasePropertyDialogHandler baseHandler)
  {
    super(context, baseHandler);

    m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
    m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");

    m_binding = binding;
    m_vectorTemplArgs = new Vector();
    // A null binding leaves the table empty, and isTableEnabled then returns false.
    if (m_binding != null)
    {
        Iterator argIt = m_binding.getArguments().iterator();
        while (argIt.hasNext()) {
            m_vectorTemplArgs.add(argIt.next());
        }
    }

    m_templateArgumentsModel = new UMLTemplateArgumentsTableModel(baseHandler.getAdditionalData().m_bReadOnly);
    setModel(m_templateArgumentsModel);

    if (m_nColumnWiths == null)
    {
      // The defaults 180 and 120 apply only until saveSize stores real widths; this array belongs
      // to this class alone.
      m_nColumnWiths = new int[]{
          180, 120};
    }

    getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
    getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());
    getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);

    requestFocus();
  }

	public void setBinding(IUmlBinding binding)
	{
		m_binding = binding;
		// Clears the old rows before loading the new binding's arguments in their iteration order.
		m_vectorTemplArgs.clear();

		if (m_binding != null)
		{
			Iterator argIt = m_binding.getArguments().iterator();
			while (argIt.hasNext()) {
				m_vectorTemplArgs.add(argIt.next());
			}
		}

		// Refreshes all rows and selects the first argument if there is one.
		update((UpdateHint) null);
		if (m_vectorTemplArgs.size() > 0) {
			setSelectionAndFocus(0, 0);
		}
	}

    public boolean isTableEnabled()
    {
        return m_binding!=null;
    }


  /**
   * remember sizes of all columns
   */
  public void saveSize()
  {
    for (int i = 0; i < m_nColumnWiths.length; i++)
      m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
  }

  /**
   * Has no body; arguments are added only for a given element or through the browse dialog.
   */
  public void addNewElement()
  {
  }

  /**
   * add a new template argument to the binding and show it in table
   */
  public void addNewElement(IUmlModelElement node)
  {
        // Creates the argument with an empty name, tied to the binding and pointing at node.
        IUmlTemplateArgument param = getElementFactory().createTemplateArgument("", m_binding, node, null);

        int nPos = m_vectorTemplArgs.size();

        m_vectorTemplArgs.add(nPos, param);
        // Records the row index as the argument's position, so binding order matches the table;
        // with 2 arguments, the new one gets position 2.
        m_binding.setArgumentPosition(param, nPos);
        m_templateArgumentsModel.fireTableRowsInserted(nPos, nPos);
        setSelectionAndFocus(nPos, 0);
  }


  /**
   * calls the browser dialog for choosing a template argument
   * the new argument is also added in the Table Model, this will happen in a new row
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
    IUmlElement elem = null;

    try
    {
      //
      // let's start the dialog
      //
      AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);

      // Returns a single element, or null when nothing is chosen.
      elem = browseDlg.browseElements("", m_metaClassesToBrowse, 24, m_binding.getMetaclass(),
                                     false, getNotAllowedElementList(null), true);

      //content filtering is performed in getNotAllowedElementList
    }
    finally
    {
      AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
    }

    if (elem == null)
      return;

    // Only elements of the concrete model element class become argument values; anything else is
    // ignored.
    if (!(elem instanceof UmlModelElement))
      return;

    IUmlTemplateArgument param = getElementFactory().createTemplateArgument("", m_binding, (UmlModelElement)elem, null);

    int nPos = m_vectorTemplArgs.size();

    m_vectorTemplArgs.add(nPos, param);
    m_binding.setArgumentPosition(param, nPos);
    m_templateArgumentsModel.fireTableRowsInserted(nPos, nPos);
    setSelectionAndFocus(nPos, 0);
  }

  /**
   * delete selected template argument, this happens also in the Table Model
   */
  public void removeElement()
  {
    //
    // get index of selected template argument
    //
    int index = getSelectedRow();

    // References to the argument are removed and the argument is deleted before its row goes.
    UmlTemplateArgument param = (UmlTemplateArgument)m_vectorTemplArgs.get(index);
    m_context.deleteAllReferencesOfModelElement(param);
    param.delete();

    //
    // remove
    //
    m_vectorTemplArgs.removeElementAt(index);
    m_templateArgumentsModel.fireTableRowsDeleted(index, index);

    //
    // set selection in TemplateArguments Table
    //
    if (!m_vectorTemplArgs.isEmpty())
    {
      // The selection stays at the same index, or steps back one if the last row was deleted.
      index = (index == m_vectorTemplArgs.size() ? index - 1 : index);
      setSelectionAndFocus(index, 0);
    }
  }

  /**
   * move selected template argument, this happens also in the Table Model
   * nDirection 0 moves it up, any other value moves it down
   */
  public void moveElement(int nDirection)
  {
      //
      // get index of selected template argument
      //
      int index = getSelectedRow();
      // nDirection 0 means up, so selected row 2 becomes 1 going up or 3 going down. The target is
      // computed before movePlausCheck decides whether the move may happen.
      int newIndex = (nDirection==0 ? index-1 : index+1);

      if (!movePlausCheck(nDirection))
          return;

      //
      // move template argument
      //
      UmlTemplateArgument param = (UmlTemplateArgument)m_vectorTemplArgs.get(index);
      // Remove then insert at newIndex; the neighbouring row shifts by one into the freed slot.
      m_vectorTemplArgs.removeElementAt(index);
      m_vectorTemplArgs.add(newIndex, param);
      // Only the moved argument's position is set explicitly.
      m_binding.setArgumentPosition(param, newIndex);

      // Firing a delete and then an insert makes the view redraw both affected rows.
      m_templateArgumentsModel.fireTableRowsDeleted(index, index);
      m_templateArgumentsModel.fireTableRowsInserted(newIndex, newIndex);
      setSelectionAndFocus(newIndex, 0);
  }

  public void editProperties()
  {
      int index = getSelectedRow();
      UmlTemplateArgument param = (UmlTemplateArgument)m_vectorTemplArgs.get(index);

      // The argument is observed while the dialog edits the element it refers to.
      param.attachObserver(this);

      DialogStarter starter = new DialogStarter(m_baseHandler);
      starter.showDialog(m_context, param.getModelElement(), m_baseHandler.getAdditionalData().m_bReadOnly);

      param.detachObserver(this);
      setSelectionAndFocus(index, 0);
  }

  public IUmlModelElement getSelectedElement()
  {
      // Always null, so no element is exposed as selected.
      return null;
  }

  //
  // observer interface
  //
  public void update(UpdateHint updateHint)
  {
    if (isEditing())
      getCellEditor().stopCellEditing();

    // Stops any open cell edit, then refreshes every row, since the hint is not inspected.
    m_templateArgumentsModel.fireTableDataChanged();
  }


  //==================================================================================
  //==================================================================================
  //==================================================================================
  //==================================================================================


  /**
   * inner class represents the model which handles the table-events
   */
  class UMLTemplateArgumentsTableModel extends UMLTableModel
  {
      public UMLTemplateArgumentsTableModel(boolean readOnly) {
        super(readOnly);
      }

      public String getColumnName(int column)
      {
        return m_colNames[column].toString();
      }

      public int getRowCount()
      {
        return (m_vectorTemplArgs != null ? m_vectorTemplArgs.size() : 0);
      }

      public Class getColumnClass(int nIndex)
      {
        switch (nIndex)
        {
          case 0:
            return String.class;
          case 1:
            return UmlModelElement.class;

          default:
            return UmlTemplateArgument.class;
        }
      }

      /**
       * No cell is editable, whatever the read-only flag passed to the base model.
       */
      public boolean isCellEditable(int nRow, int nColumn) { return false; }

      protected IUmlElement getElementForSelectedCell()
      {
        int nRow = getSelectedRow();
        if (nRow < 0)
          return null;

        return (IUmlTemplateArgument) m_vectorTemplArgs.elementAt(nRow);
      }


    public int getColumnCount()
    {
      return m_colNames.length;
    }

    public Object getValueAt(int nRow, int nCol)
    {
      UmlTemplateArgument param = (UmlTemplateArgument)m_vectorTemplArgs.elementAt(nRow);

      IUmlModelElement modElem = param.getModelElement();

      switch (nCol)
      {
        case 0:
            // An argument without a referenced element shows empty strings in both columns.
            return (modElem!=null ? modElem.getName() : "");
        case 1:
            return (modElem!=null ? modElem.getTypeName() : "");
        default:
            // Fallback for columns past 1, which getColumnCount never reports.
            return param;

      }
    }

  }
}
