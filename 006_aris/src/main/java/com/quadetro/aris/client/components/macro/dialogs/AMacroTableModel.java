/*
 * Holds the rows of the macro assignment table. On construction it asks each connected server for
 * its script infos and reuses the client's saved entry when the server and script ID match, so
 * earlier choices carry over. The rows are then sorted by server name. The table reads name,
 * server, the macro object itself (for the symbol column) and the toolbar and menu flags through
 * getValueAt. Edits arrive through setValueAt and the flipState methods, and each fires an update
 * for that row. writeMacros keeps only rows assigned to the menu or toolbar and passes them to
 * AClientMacro for storage.
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.components.macro.properties.AMacroBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

class AMacroTableModel extends AbstractTableModel implements ISortableTableModel
{
  private static final int COLUMN_COUNT = 5;
  
  // Column definition
  private static final int COL_NAME    = 0;
  private static final int COL_SRVNAME = 1;
  private static final int COL_SYMBOL  = 2;
  private static final int COL_TOOLBAR = 3;
  private static final int COL_MENU      = 4;
  
  // Internal storage
  private AClientMacro m_aClientMacros[];
  /**
   * Header texts, indexed by the COL_ constants and filled from the macro bundle in the
   * constructor.
   */
  private String[] m_sColumns = new String[COLUMN_COUNT];
  private Locale m_guiLocale;
  private AMacroIconFactory m_iconFactory = AMacroIconFactory.getInstance();

  /**
   * Creates a table model listing the macros of all connected servers.
   */
  public AMacroTableModel(Locale guiLocale, IClientContainer container)
  {
    super();

    m_guiLocale = guiLocale;
    
    // Get bundle for resource retrieval
    IResourceBundle resBundle = AMacroBundle.getBundle(guiLocale);
    
    this.m_sColumns[COL_NAME]     = resBundle.getString("ID_MACROASSIGN_TBL_NAME.TBT");
    this.m_sColumns[COL_SRVNAME]  = resBundle.getString("ID_MACROASSIGN_TBL_SRVNAME.TBT");
    this.m_sColumns[COL_SYMBOL]   = resBundle.getString("ID_MACROASSIGN_TBL_SYMBOL.TBT");
    this.m_sColumns[COL_TOOLBAR]  = resBundle.getString("ID_MACROASSIGN_TBL_TOOLBAR.TBT");
    this.m_sColumns[COL_MENU]   = resBundle.getString("ID_MACROASSIGN_TBL_MENU.TBT");
    
    // Rows are loaded first and then sorted with direction 0. The comparator treats direction 0 as
    // ascending by server name, then by macro name.
    this.m_aClientMacros = getMacros(container);
    // Initially sorted ascending by server name
    Arrays.sort(m_aClientMacros, new AClientMacroComparator(COL_SRVNAME, 0));
  }
  
  // ISortableTableModel implementation
  public int columnSortable(int columnIndex)
  {
    // Sort only columns definition and server name
    return (columnIndex == COL_NAME || columnIndex == COL_SRVNAME) ? 1 : 0;
  }
  
  public void sortByColumn(int columnIndex, int direction)
  {
    // Requests for other columns are ignored, matching columnSortable. Any nonzero direction sorts
    // descending.
    if (columnIndex == COL_NAME || columnIndex == COL_SRVNAME)
      Arrays.sort(m_aClientMacros, new AClientMacroComparator(columnIndex, direction));
  }
  
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    // Only the symbol column is editable here. Toolbar and menu flags change through flipState
    // instead.
    return columnIndex == COL_SYMBOL; 
  }
  
  /**
   * Offers access to the icon factory, primarily for renderers.
   * @return The reference to the factory containing all icons.
   */
  public AMacroIconFactory getIconFactory()
  {
    return m_iconFactory;
  }
  
  public void setValueAt(Object value, int rowIndex, int columnIndex)
  {
    if (columnIndex == COL_SYMBOL)
    {
      // For the symbol column, the value passed in is the icon editor itself. Its selected index
      // counts over the first-block icons followed by the server icons. Example: with 8
      // first-block icons, index 5 stores standard index 5, and index 11 stores server index 3.
      int nIndex = ((AIconTableCellEditor) value).getSelectedIndex();
      if (nIndex < m_iconFactory.getIconCount(""))
      {
        m_aClientMacros[rowIndex].setStandardIconIndex(nIndex);
      }
      else
      {
        m_aClientMacros[rowIndex].setServerIconIndex(nIndex - m_iconFactory.getIconCount(""));
      }
      fireTableRowsUpdated(rowIndex, rowIndex);
    }
    else if (columnIndex == COL_TOOLBAR)
    {
      // The toolbar and menu values must be Boolean instances; any other type throws
      // ClassCastException on this cast.
      m_aClientMacros[rowIndex].m_bToolbar = ((Boolean) value).booleanValue();
      fireTableRowsUpdated(rowIndex, rowIndex);
    }
    else if (columnIndex == COL_MENU)
    {
      ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu = ((Boolean) value).booleanValue();
      fireTableRowsUpdated(rowIndex, rowIndex);
    }
  }
  
  void flipState(int rowIndex, int columnIndex)
  {
    if (columnIndex == COL_TOOLBAR)
    {
      // Toggles only the flag of the given column. Any column other than toolbar or menu is
      // ignored and fires no event.
      m_aClientMacros[rowIndex].m_bToolbar = !m_aClientMacros[rowIndex].m_bToolbar;
      fireTableRowsUpdated(rowIndex, rowIndex);
    }
    else if (columnIndex == COL_MENU)
    {
      ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu = !((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu;
      fireTableRowsUpdated(rowIndex, rowIndex);
    }
  }
  
  void flipState(int rowIndex)
  { 
    // Cycles the pair (toolbar, menu) through neither, toolbar only, menu only, both, and back to
    // neither. Example: a row with only the toolbar set becomes menu-only on the next Space.
    if (!m_aClientMacros[rowIndex].m_bToolbar && !((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu) 
      m_aClientMacros[rowIndex].m_bToolbar = true;
    else if (m_aClientMacros[rowIndex].m_bToolbar && !((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu)
    {
      m_aClientMacros[rowIndex].m_bToolbar = false;
      ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu = true;
    }
    else if (!m_aClientMacros[rowIndex].m_bToolbar && ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu)
    {
      m_aClientMacros[rowIndex].m_bToolbar = true;
      ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu = true;
    }
    else if (m_aClientMacros[rowIndex].m_bToolbar && ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu)
    {
      m_aClientMacros[rowIndex].m_bToolbar = false;
      ((AClientMacro) m_aClientMacros[rowIndex]).m_bMenu = false;
    }  
    // The four branches cover every flag combination, so exactly one runs before this single row
    // update.
    fireTableRowsUpdated(rowIndex, rowIndex);
  }
  
  public String getColumnName(int columnIndex)
  {
    return m_sColumns[columnIndex];
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public int getRowCount()
  {
    return m_aClientMacros.length;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    // The symbol column returns the whole macro, so the icon renderer can read its server and icon
    // index.
    if (columnIndex == COL_NAME)
      return m_aClientMacros[rowIndex].m_sName;
    else if (columnIndex == COL_SRVNAME)
      return m_aClientMacros[rowIndex].getServer();
    else if (columnIndex == COL_SYMBOL)
      return m_aClientMacros[rowIndex];
    else if (columnIndex == COL_TOOLBAR)
      return Boolean.valueOf(m_aClientMacros[rowIndex].m_bToolbar);
    else if (columnIndex == COL_MENU)
      return Boolean.valueOf(m_aClientMacros[rowIndex].m_bMenu);
    else
      return null;
  }
  
  //
  // Get minimal script info descriptions from server and return array
  //
  private AClientMacro[] getMacros(IClientContainer container)
  {
    // Get existing macros
    AClientMacro aMacros[] = AClientMacro.getClientMacros();
    // Each key is the server name, a colon and the script ID. The values are the results of
    // clone() on each saved macro.
    HashMap macroMap = new HashMap(); 
    
    try
    {
      for (int i=0; i<aMacros.length; i++)
      {
        macroMap.put(aMacros[i].getServer() + ":" + aMacros[i].m_sScriptID, aMacros[i].clone());
      }
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen
    }
    
    // Get all existing serverContexts
    IServerContext[] serverContexts = container.getServerAccessController().getServerContexts();
    LinkedList macros      = new LinkedList();
    AClientMacro  newMacro;
    
    // Check which serverContext is actually connected
    for (int i=0; i<serverContexts.length; i++)
    {  
      // Get a valid server administration proxy
      if (serverContexts[i].isConnected())
      {
        // Only connected servers are queried. A server whose query throws AReportProxyException is
        // logged and adds no rows, while the remaining servers still load.
        AScriptAdminProxy scriptAdminProxy = (AScriptAdminProxy)
           serverContexts[i].getProxy(AServerProxyType.SCRIPTADMIN);

        // Get all macro descriptions from connected server
        AMinimalScriptInfo[] scriptInfo;
        try
        {
          scriptInfo = scriptAdminProxy.getScriptInfos(7, m_guiLocale, null);
          //
          // Convert descriptions. In order to preserve already selected entries,
          // check if an entry with the same server and script ID already exists on the client; then
          // use that entry. Otherwise create new entry.
          //
          for (int j=0; j<scriptInfo.length; j++)
          {
            newMacro = (AClientMacro) macroMap.get(scriptInfo[j].getServer() + ":" + scriptInfo[j].getScriptID());
            // A saved entry is reused only when its server equals this context's server name,
            // ignoring case. Otherwise a new entry is built from the context's server name and the
            // script's ID and name.
            if (newMacro == null || newMacro.getServer().compareToIgnoreCase(serverContexts[i].getServerName()) != 0 )
            {
              newMacro = new AClientMacro(serverContexts[i].getServerName(), 
                                          scriptInfo[j].getScriptID(),
                                          scriptInfo[j].getName()); 
            }
            macros.add(newMacro);
          }
        }
        catch (AReportProxyException e)
        {
          ADebug.printStackTrace(e);
        }
      }
    }
    // At this point rows are grouped server by server in query order; the constructor sorts them
    // afterwards.
    return (AClientMacro[]) macros.toArray(new AClientMacro[macros.size()]);
  }
  
  //
  // Comparator class for sorting an AMacroTableModel
  //
  private static class AClientMacroComparator
    implements Comparator
  {
    int m_nSortColumn;
    int m_nOrder;
    
    public AClientMacroComparator(int sortColumn, int sortOrder)
    {
      m_nSortColumn = sortColumn;
      // Order 0 maps to factor 1 (ascending), and any other value maps to -1 (descending).
      m_nOrder  = (sortOrder == 0) ? 1 : -1;
    }
    
    public int compare(Object o1, Object o2)
    {
      AClientMacro m1 = (AClientMacro) o1;
      AClientMacro m2 = (AClientMacro) o2;
      int compResult;
      
      if (m_nSortColumn == COL_SRVNAME)
      {
        // If the server names are equal, compare the macro names instead
        compResult = ATextHelper.getCollator().compare(m1.getServer(), m2.getServer());
        // The factor multiplies both the primary result and the tie-break, so a descending sort
        // also reverses the tie-break. Both comparisons use ATextHelper's collator.
        return (compResult != 0) ? m_nOrder * compResult : m_nOrder * ATextHelper.getCollator().compare(m1.m_sName, m2.m_sName);
      }
      else // it is m_nSortColumn == COL_NAME
      {
        // If the macro names are equal, compare the server names instead
        compResult = ATextHelper.getCollator().compare(m1.m_sName, m2.m_sName);
        return (compResult != 0) ? m_nOrder * compResult : m_nOrder * ATextHelper.getCollator().compare(m1.getServer(), m2.getServer());
      }
    }
  }
  
  //
  // Store all macros assigned to menu or toolbar
  //
  AClientMacro[] writeMacros()
  {
    LinkedList nMacroList = new LinkedList();
    
    for (int i=0; i < m_aClientMacros.length; i++)
    {
      // Rows with neither flag set are dropped, and the remaining rows keep the current table
      // order.
      if (m_aClientMacros[i].m_bMenu || m_aClientMacros[i].m_bToolbar)
      {
        nMacroList.add(m_aClientMacros[i]);
      }
    }
    AClientMacro[] aMacros = (AClientMacro[]) nMacroList.toArray(new AClientMacro[nMacroList.size()]);
    // The filtered array is passed to writeClientMacros and also returned to the caller.
    AClientMacro.writeClientMacros(aMacros);
    return aMacros;
  }
  
}
