/*
 * Shows the outcome of a lock or unlock action as a table listing only the items that failed, one
 * row each with name and icon, item type and error message. The constructor stores the result,
 * method and lock flag, then initControls builds the table from getTableData and createLayout puts
 * a caption above it. Shortcuts are resolved through their shortcut id for the name, type and
 * icon; type names come from the IMethod and icons from an AItemTypeIconProvider. The help id
 * depends on whether the action was a lock.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeIconProvider;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockResultItem;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JTable;

public class AResultPage extends ADefaultPage
{
  private IResourceBundle m_bundle;

  private ILockActionResult   m_result;

  private ASelectionTable        m_table;
  private AItemTypeIconProvider  m_iconProvider;

  private IMethod m_method;
  private boolean m_isLock;

  /**
   * Shared size of the header array and of every row array, so both change together if a column is
   * added.
   */
  private final static int COLUMN_NUMBERS = 3;

  public AResultPage(IClientContainer p_container, IResourceBundle p_bundle, ILockActionResult p_result, IMethod p_method, boolean p_isLock)
  {
    super();

    m_bundle = p_bundle;
    m_result = p_result;
    m_method = p_method;

    // Created before initControls, because building the rows calls getIcon, which uses this
    // provider.
    m_iconProvider = new AItemTypeIconProvider(p_container, m_method);

    m_isLock = p_isLock;

    // initControls must run before createLayout, which adds m_table to the panel.
    initControls();
    createLayout();
  }

  private void initControls()
  {
    ADefaultColumnHeader[] headers = new ADefaultColumnHeader[COLUMN_NUMBERS];

    headers[0] = new ADefaultColumnHeader("ID_NAME", getString("ID_EXPLORER_LOCK_TBL_NAME.TBT"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    headers[1] = new ADefaultColumnHeader("ID_TYPE", getString("ID_EXPLORER_LOCK_TBL_TYPE.TBT"), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    // The message column gets five times the longest error message length, for example 200 for a
    // longest message of 40 characters; getColumnWidth scans every item, successful ones included,
    // and runs before the null checks in getTableData, so the result and its item list must be
    // non-null here.
    headers[2] = new ADefaultColumnHeader("ID_MESSAGE", getString("ID_LOCK_RESULT_MESSAGE.TBT"), 5 * getColumnWidth(), APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);

    ITableValue[][] data = getTableData();

    ADefaultTableDefHandler defHandler = new ADefaultTableDefHandler(data, headers, 0)
    {
      public int getAutoResizeMode()
      {
        // Turns off JTable column fitting, so the columns keep the widths from their headers
        // instead of being squeezed to the table width.
        return JTable.AUTO_RESIZE_OFF;
      }
    };

    m_table = new ASelectionTable("ID_LOCKING_RESULT_TABLE", defHandler);
  }

  private void createLayout()
  {
    ARow layoutRow = new ARow();
    layoutRow.add(new ALabel(getString("ID_LOCK_RESULT_LABLE.DBI")), AResizing.NONE);
    m_Panel.add(layoutRow);

    layoutRow = new ARow();
    layoutRow.add(m_table, AResizing.BOTH);
    m_Panel.add(layoutRow);
  }

  protected ITableValue[][] getTableData()
  {
    // Stays an empty array when there is no result or no item results, which gives an empty table.
    ITableValue[][] data = new ITableValue[0][];

    if (m_result != null && m_result.getItemResults() != null && m_result.getItemResults().size() > 0)
    {
      // Sized by the number of failed items, so 5 items with 2 failures give exactly 2 rows; the
      // count bound on the loop keeps writes inside this array.
      data = new ITableValue[countFailedItems()][];
      Iterator<ILockResultItem> items = m_result.getItemResults().iterator();

      int count = 0;
      ILockResultItem resultItem;
      while (items.hasNext() && count < data.length)
      {
        resultItem = items.next();
        if (!resultItem.isSuccessful())
        {
          data[count++] = createRow(resultItem);
        }
      }
    }

    return data;
  }

  private ITableValue[] createRow(ILockResultItem p_LockResult)
  {
    ITableValue[] val = new ITableValue[COLUMN_NUMBERS];

    // A null item leaves all three cells null.
    if (p_LockResult != null)
    {
      INodeId id = p_LockResult.getNodeId();

      AStringValue name = new AStringValue(getNodeName(id));
      name.setIcon(getIcon(id));
      val[0] = name;
      val[1] = new AStringValue(getTypeName(id));
      val[2] = new AStringValue(p_LockResult.getErrorMessage());
    }
    return val;
  }

  public String getHelpId()
  {
    // Lock and unlock results have separate help ids.
    return getString(m_isLock ? "HID_PLOCK_LOCK_RESULT.HLP" : "HID_PLOCK_UNLOCK_RESULT.HLP");
  }

  private String getString(String p_strKey)
  {
    return m_bundle.getString(p_strKey);
  }
  
  private int getTypeNum(INodeId p_id)
  {
    INodeId shortCutTarget = getTarget(p_id);

    if (shortCutTarget instanceof IHasNodeType)
    {
      return ((IHasNodeType) shortCutTarget).getNodeType();
    }

    // Returned when the resolved node carries no node type; getIcon passes this value on to the
    // icon provider.
    return -1;
  }

  protected Icon getIcon(INodeId p_id)
  {
    // Groups always show the closed folder icon, whatever their type number.
    if (p_id.getKind() == ANodeKind.GROUP)
      return AIconType.FOLDER_CLOSED.getIcon();
    return m_iconProvider.getIcon(p_id.getKind().getItemKind(), getTypeNum(p_id)) ;        
  }

  private String getNodeName(INodeId p_id)
  {
    INodeId name;
  
    // A shortcut is named after its shortcut id, the same node getTarget resolves to.
    if (p_id instanceof IHasShortcutId)
      name = ((IHasShortcutId) p_id).getShortcutId();
    else
      name = p_id;
    
    // Line breaks are stripped so a multi-line name stays on one table row.
    return ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(name));
  }

  /**
   * If a shortcut is given (IHasShortcutId), it is replaced by its target for all
   * calls to the ARIS model set.
   */
  private INodeId getTarget(INodeId p_node)
  {
    INodeId target;
    if (p_node instanceof IHasShortcutId)
      target = ((IHasShortcutId) p_node).getShortcutId();
    else
      target = p_node;
    return target;    
  }

  protected String getTypeName(INodeId p_node)
  {
    String type = "";
    try
    {
      INodeId shortCutTarget = getTarget(p_node);
      if (shortCutTarget instanceof IHasNodeType)
      {
        final int nodeType = ((IHasNodeType) shortCutTarget).getNodeType();

        // The item kind comes from the node as given, while the type number comes from the
        // resolved target; the symbol is fixed at 0 and the display format follows the global
        // model options.
        type = m_method.getItemTypeName(new IItemTypeInfo()
        {
          public int getItemKindNum()
          {
            return p_node.getKind().getItemKind();        
          }

          public int getItemTypeNum()
          {
            return nodeType;
          }

          public int getSymbolNum()
          {
            return 0;
          }

          public IDisplayFormat getFormat()
          {
            return AModelOption.getOptions().getItemTypeDisplayOption();
          }
        });
      }
    }
    catch (AMethodException e)
    {
      // A failed lookup leaves the type cell empty; it is also empty when the target has no node
      // type.
      type = "";
    }
    return type;
  }
  
  /**
   * Counts failed items so getTableData can size its array before filling it; it expects a
   * non-null item list, which getTableData checks before calling it.
   */
  private int countFailedItems()
  {
    int count = 0;
    Iterator<ILockResultItem> items = m_result.getItemResults().iterator();
    while (items.hasNext())
    {
      ILockResultItem resultItem = items.next();
      if (!resultItem.isSuccessful())
      {
        count++;
      }
    }
    return count;
  }
  
  /**
   * Get the width of the column depending on the errormessage
   * @return the width of the column in characters
   */
  private int getColumnWidth()
  {
    int ret = 0;

    Iterator<ILockResultItem> items = m_result.getItemResults().iterator();
    while (items.hasNext())
    {
      ILockResultItem resultItem = items.next();
      // Every error message must be non-null here, including those of successful items.
      ret = Math.max(ret, resultItem.getErrorMessage().length());
    }

    return ret;
  }
}
