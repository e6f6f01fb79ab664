package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

/**
 * Table model for the object occurrences of one model. Rows are deduplicated and, by default,
 * sorted in the symbol order of the model type.
 */
public class AModelObjOccTblDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
  public static final int ACTION_OPEN = 0;

  private IMethod m_method;

  private int m_nModelTypeNum;

  private final Locale interfaceLocale;

  private AObjOccInfoObject[] m_objOccs;

  private int m_nTableColumnHeight;
  /**
   * Inner class which saves and displays data of the more objects table
   */
  public abstract class AObjOccInfoObject implements Comparable, IRow
  {

    private final AObjOcc m_objOcc;

    private final String m_symbolType;

    protected final ATextWithIcon m_textWithIcon;

    private AObjOccInfoObject(final AObjOcc objOcc, final String name, final Icon icon,
        final String symbolType)
    {
      super();
      m_objOcc = objOcc;
      m_symbolType = symbolType;
      m_textWithIcon = new ATextWithIcon( name, icon, m_collator);
    }

    public AObjOcc getObjOcc()
    {
      return m_objOcc;
    }

    public String getSymbolType()
    {
      return m_symbolType;
    }

    /**
     * Equality follows compareTo, so the HashSet in update treats two rows as duplicates only when
     * the order number, text, symbol type and occurrence ID string all match.
     */
    public boolean equals( final Object o)
    {
      return compareTo(o) == 0;
    }


    public int hashCode()
    {
      return getObjOcc().hashCode();
    }

    public Object getElementAt( int index)
    {
      switch ( index)
      {
        case 0:
        {
          return m_textWithIcon;
        }
        case 1:
        {
          return getSymbolType();
        }
        default:
          return null;
      }
    }

    /**
     * @return the order number in the index of "modProp" which can be used to recreate the symbol order.
     * This method always returns the same value for an object.
     */
    public abstract int getOrderNum();

    /*
     *               @return
     *                   0, if the compared elements object are the same
     *              <0, if this element is smaller
     *              >0, if this element is larger
     *            <p>
     *            Sorting:<br>
     *         First, the elements are sorted based on the orderNum (asc).<br>
     *         If two objects have the same orderNum, then the element are sorted based on the displayed string.<br>
     *         If the displayed string is the same then the symboltype is compared<br>
     *         if the symboltypes are the same then the object ids are compared.<br>
     *         </p>
     */
    public int compareTo( final Object o)
    {
      if ( o == this)
        return 0;

      // Any other type compares as smaller, so equals is false for it.
      if ( !(o instanceof AObjOccInfoObject))
        return -1;

      final AObjOccInfoObject other = (AObjOccInfoObject) o;

      // compare the order num --> if they are the same, check the displayed text
      int iResult = Integer.valueOf(getOrderNum()).compareTo(Integer.valueOf(other.getOrderNum()));
      if(iResult!=0)
        return iResult;

      iResult = m_textWithIcon.compareTo(other.m_textWithIcon);
      if ( iResult != 0)
        return iResult;

      // compare the symbol type
      iResult = getSymbolType().compareTo( other.getSymbolType());
      if ( iResult != 0)
        return iResult;

      // IDs are compared as strings, which makes the order total once every earlier key ties.
      iResult = getObjOcc().getID().toString().compareTo( other.getObjOcc().getID().toString());

      return iResult;
    }
  }

  /**
   * Extended inner class which saves and displays data of the more objects table
   * to encapsulate the methodDependand code.
   */
  private class AArisObjOccInfoObject extends AObjOccInfoObject
  {
    /**
     * This stays 0 if the method lookup fails, so such rows sort with order number 0.
     */
    private int m_nOrderNum = 0;

    private AArisObjOccInfoObject( final AObjOcc objOcc, final String name, final Icon icon, final String symbolType)
    {
      super( objOcc, name, icon, symbolType);
      try
      {
        SymbolTbl entry = m_method.getSymbolTblEntry( getObjOcc().getSymbolNum());

        // save order num to be able to recreate the same order later
        m_nOrderNum = m_method.getOrderNumToSymbol( m_nModelTypeNum, entry.SymbolNum);
      }
      catch ( AMethodException e)
      {
        IClientLogger.Logger.severe(e, null);
      }
    }

    public int getOrderNum()
    {
      return m_nOrderNum;
    }
  }

  private class AUmlObjOccInfoObject extends AObjOccInfoObject
  {
    private AUmlObjOccInfoObject( final AObjOcc objOcc, final String name, final Icon icon, final String symbolType)
    {
      super( objOcc, name, icon, symbolType);
    }

    public int getOrderNum()
    {
      // UML rows all share order number 0, so they sort by text, then symbol type, then ID.
      return 0;
    }
  }
  /**
   * Class represents a datatable/buttons for button event (context menu)
   **/
  protected class AModelInfoButtonModel extends ADefaultTablePaneButtonModel
  {

    static final int OPENBUTTON = 0;

    /**
     * Handle the Button click feedback of another button pane.
     *
     * @param buttonIdx
     *            the button, which was clicked
     * @param selectedRows
     *            the selected rows when button was clicked
     */
    public void fireButtonPressed( final int buttonIdx, final int selectedRows[])
    {
      // Row indexes refer to the current order of m_objOccs and must be read before any re-sort.
      AObjOcc[] selectedObjOccs = new AObjOcc[selectedRows.length];
      for(int i = 0; i < selectedObjOccs.length; i++)
        selectedObjOccs[i] = m_objOccs[selectedRows[i]].getObjOcc();

      switch ( buttonIdx)
      {
        case OPENBUTTON:
        {
          // The event source is the array of selected occurrences, not the table.
          sendEvent( new ActionEvent( selectedObjOccs, ACTION_OPEN, ""));
          break;
        }
        default:
          break;
      }
    }

    /**
     * Get state of button
     *
     * @param index
     *            the index
     * @param selection
     *            the selected row
     *
     * @return button state
     */
    public boolean isButtonEnabled( int index, int[] selection)
    {
      // the open button needs a selection
      if ( index == OPENBUTTON && selection.length == 0)
        return false;

      return true;
    }
  }

  public AModelObjOccTblDataProvider(IResourceBundle res, Locale loc)
  {
    super( loc);
    interfaceLocale = loc;
    this.setButtonModel(new AModelInfoButtonModel());
    // init columns
    m_columns = new String[] { res.getString("MODELOCCLISTPAGE.Name.TBT"), //$NON-NLS-1$
        res.getString("MODELOCCLISTPAGE.Type.TBT") }; //$NON-NLS-1$
  }


  /**
   * Initializes object and occurrence list from given model
   *
   * @param model
   *            the ArisObject of the model
   */
  public void init( final int nTableColumnHeight, final AModel model, final IMethod method)
  {
    // The height and the method must be set before update, because the icons and the order numbers
    // depend on them.
    m_nTableColumnHeight = nTableColumnHeight;
    m_method = method;
    update(model);
  }

  /**
   * Updates object and occurrence list from given model
   *
   * @param model
   *            the model
   */
  public void update( final AModel model)
  {
    // init variables
    m_nModelTypeNum = model.getModelType();

    // Use a set to remove the duplicates
    final Set tempSet = new HashSet();

    //get tabitem of model and get presentations of a model
    IDesignerTabItem tabItem = model.getDesignerComponent().getTabItemForModel(model.getNodeId());
    // Every presentation of the model's tab item is visited. Only accessible, non-hidden object
    // occurrences are kept.
    for ( final Presentation presentation : tabItem.getDesignerComponent().getDesignerDocument().
        getPresentationController().getPresentations(true))
    {
      //necessary to get presentation as IDesignerArisPresentation
      final IDesignerArisPresentation occ = tabItem.presentationToOcc( presentation ,true);
      if ( ( occ instanceof AObjOcc) && ( ( (AObjOcc) occ).hasAccess())  && ( ( (AObjOcc) occ).isHidden() == false))
      {
        // The icon is square, with its side equal to the table column height.
        final Icon icon = tabItem.getSymbolIcon(presentation, new Dimension(m_nTableColumnHeight, m_nTableColumnHeight));
        String displayName = tabItem.getDisplayName(presentation);
        String typeName = tabItem.getTypeName(presentation, interfaceLocale);

        // ATextWithIcon can't be created if one is null
        if ( icon != null && displayName != null && typeName != null)
        {
          AObjOcc aocc = (AObjOcc)occ;
          AObjOccInfoObject objOccInfoObj = null;

          // create different objects depending on whether the model is a UML model
          if ( model.isUmlModel())
          {
            objOccInfoObj = new AUmlObjOccInfoObject( aocc, displayName, icon, typeName);
          }
          else
          {
            objOccInfoObj = new AArisObjOccInfoObject( aocc, displayName, icon, typeName);
          }

          // add only accessible, non deleted occurrences with a symbol type
          if ( objOccInfoObj.getSymbolType() != null && aocc.hasAccess() && !aocc.isDeleted())
          {
            // add to set
            tempSet.add( objOccInfoObj);
          }
        }
      }
    }

    // Put the items to a list and sort the stuff
    m_objOccs = (AObjOccInfoObject[]) tempSet.toArray( new AObjOccInfoObject[tempSet.size()]);

    // try to sort them like the index "modProp"
    sortByColumn(0, 2);

    fireTableDataChanged();
  }

  /*
   *
   *
   * ITablePaneDataModel impl.
   *
   */
  public Object getValueAt( final int row, final int col)
  {
    if ( m_objOccs == null)
      return ""; //$NON-NLS-1$
    int iRows = getRowCount();
    // Before init and for rows outside the table, an empty string is returned.
    if(row<0||row>=iRows)
      return ""; //$NON-NLS-1$
      return m_objOccs[row].getElementAt(col);
  }

  public Class getColumnClass( final int col)
  {
    // On an empty table, row 0 yields the empty string, so the column class is String.
    return getValueAt(0, col).getClass();
  }

  public int getRowCount()
  {
    return m_objOccs == null ? 0 : m_objOccs.length;
  }

  protected int getSelectionMode()
  {
    return ListSelectionModel.SINGLE_SELECTION;
  }

  public AObjOccInfoObject getObjectAt( final int row)
  {
    if ( m_objOccs == null)
      return null;

    int iRows = m_objOccs.length;

    if(row<0||row>=iRows)
      return null;

    return m_objOccs[row];
  }

  public void sortByColumn( final int col, final int sortMode)
  {
    // abort if not initialized
    if(m_objOccs == null) return;

    // Mode 2 ignores col. Mode 0 sorts ascending, and any other mode sorts descending.
    if ( sortMode == 2)
      Arrays.sort(m_objOccs); // use the index order
    else
      ARowSorter.sortByColumn( m_objOccs, getColumnCount(), col, sortMode == 0, m_collator);
  }

  public int columnSortable( final int col)
  {
    // Only column 0 reports mode 2, which matches the index order in sortByColumn.
    return col == 0 ? 2 : 1;
  }

}
