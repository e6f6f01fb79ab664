/*
 * Shows a set of repository nodes as a three-column wizard table: the name with an icon, the item
 * type name and the group path. The constructor copies the given nodes into a set and resolves the
 * current method from the login info. It then fetches every group path in one server call, builds
 * the table and lays out the page. Rows are mapped back to their nodes through each row's name
 * cell. Subclasses that add or remove rows must therefore keep m_selectedNodes, m_rowNodeMap and
 * the table handler's data in step, and then call update.
 */
package com.quadetro.aris.client.common.gui.pages;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeIconProvider;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;

public abstract class AAbstractListPage extends ADefaultWizardPage
{
  /**
   * Column count shared by createRow and getCoulumnHeader; index 0 is the name, 1 the type and 2
   * the group path.
   */
  protected static final int COLUMN_NUMBERS = 3;
  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
  protected final IClientComponent m_component;
  protected final IDatabaseContext m_databaseContext;
  protected final IMethod m_methode;

  protected ASelectionTable m_table ;
  protected ABrowserDialog m_browseDialog ;
  protected ADefaultTableDefHandler m_tableHandler ;

  private IResourceBundle m_commonBundle ;
  private AItemTypeIconProvider m_iconProvider ;
  /**
   * Display paths keyed by node, filled by createGroupPaths and read through getGroupPath when a
   * row is built.
   */
  private HashMap<INodeId, String> m_groupPathMap ;

  /**
   * Nodes currently listed; because this is a set, a node passed twice yields a single row.
   */
  protected HashSet<INodeId> m_selectedNodes ;
  /**
   * Maps each row's name cell back to its node, so a selected row index can be turned into an
   * INodeId.
   */
  protected HashMap<ITableValue, INodeId> m_rowNodeMap ;
  private String m_headLabel ;

  public AAbstractListPage(IClientComponent i_component, List<INodeId> i_nodes, IDatabaseContext i_databaseContext,
                           String i_headLabel)
  {
    // Checked only when assertions are enabled; i_component is not checked, but it is dereferenced
    // below and must not be null.
    assert(i_nodes != null && i_databaseContext != null);
    this.m_databaseContext = i_databaseContext;
    this.m_component = i_component;
    this.m_selectedNodes = new HashSet<INodeId>();
    m_selectedNodes.addAll(i_nodes);
    this.m_rowNodeMap = new HashMap<ITableValue, INodeId>();
    this.m_methode = getMethod(i_databaseContext);
    this.m_groupPathMap = new HashMap<INodeId, String>();
    this.m_iconProvider = new AItemTypeIconProvider(m_component.getContainer(), m_methode);

    this.m_commonBundle = ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
    this.m_headLabel = i_headLabel ;

    // Group paths must exist before createControls runs, because createRow reads them while
    // building each row. createControls and createLayout are overridable and run here, before any
    // subclass constructor body, so overrides see subclass fields still unassigned.
    createGroupPaths(m_selectedNodes.toArray(new INodeId[0]));
    createControls(m_selectedNodes);
    createLayout();
  }

  protected void createControls(Set<INodeId> i_nodes)
  {
    m_tableHandler = new ADefaultTableDefHandler(this.getTableData(i_nodes), this.getCoulumnHeader());
    m_table = new ASelectionTable("ID_ARIS_ELEMENT_SELECTION_TABLE", m_tableHandler);
    // A fresh DefaultListSelectionModel allows several intervals of rows to be selected at once.
    m_table.getTable().setSelectionModel(new DefaultListSelectionModel());
  }

  protected void createLayout()
  {
    ARow row = null;
    // The heading row is added only when a head label was given; the stretching table row and then
    // a row of extra buttons anchored west always follow.
    if (this.m_headLabel != null)
    {
      row = new ARow();
      row.add(new ALabel(this.m_headLabel), AResizing.NONE);
      m_Panel.add(row);
    }
    row = new ARow();
    row.add(m_table, AResizing.BOTH);
    m_Panel.add(row);
    row = new ARow();
    for (AButton button : getAdditionalButtons())
    {
      row.add(button, AResizing.NONE, AAnchor.WEST);
    }
    m_Panel.add(row);
  }

  /**
   * Hook for subclasses; the base page shows an empty button row.
   */
  protected AButton[] getAdditionalButtons()
  {
    return new AButton[]{};
  }

  /**
   * Builds one row per node in the set's iteration order; a null or empty set gives a zero-row
   * table, not null.
   */
  protected ITableValue[][] getTableData(Set<INodeId> i_nodes)
  {
    ITableValue[][] array = new ITableValue[0][];
    if (i_nodes != null && i_nodes.size() > 0)
    {
      array = new ITableValue[i_nodes.size()][];
      Iterator<INodeId> iterator = i_nodes.iterator();
      int i = 0;
      while (iterator.hasNext() && i < array.length)
      {
        array[i++] = createRow(iterator.next());
      }
    }
    return array;
  }

  /**
   * Resolves a shortcut to the node it points at; any other id is returned unchanged.
   */
  private INodeId getTarget(INodeId i_node)
  {
    if (i_node instanceof IHasShortcutId)
    {
      i_node = ((IHasShortcutId) i_node).getShortcutId();
    }
    return i_node;
  }

  /**
   * Looks up the type name through the method. It uses the item kind of the node as given, the
   * type number of the resolved target, symbol 0 and the configured display format. A node without
   * a type, or a lookup that throws AMethodException, gives an empty string.
   */
  protected String getTypeName(INodeId p_node)
  {
    String result = "";
    try
    {
      final INodeId target = getTarget(p_node);
      if (target instanceof IHasNodeType)
      {
        final int nodeType = ((IHasNodeType) target).getNodeType();
        result = m_methode.getItemTypeName(new IItemTypeInfo()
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
      result = "";
    }
    return result;
  }

  protected ITableValue[] createRow(INodeId p_node)
  {
    // The cells stay null when p_node is null.
    ITableValue[] result = new ITableValue[COLUMN_NUMBERS];
    if (p_node != null)
    {
      AStringValue nameValue = new AStringValue(getNodeName(p_node));
      nameValue.setIcon(getIcon(p_node));
      result[0] = nameValue;
      result[1] = new AStringValue(getTypeName(p_node));
      result[2] = new AStringValue(getGroupPath(p_node));
    }
    // The name cell is the key that getSelectedRowNodeId and row removal use to find the node
    // behind a row.
    m_rowNodeMap.put(result[0], p_node);
    return result;
  }

  /**
   * Type number of the shortcut target, or -1 when the target carries no type.
   */
  private int getTypeNum(INodeId i_id)
  {
    int result = -1;
    INodeId node = getTarget(i_id);
    if (node instanceof IHasNodeType)
    {
      result = ((IHasNodeType) node).getNodeType();
    }
    return result;
  }

  protected Icon getIcon(INodeId p_nodeId)
  {
    Icon result = null;
    // Groups always get the closed-folder icon; every other kind is looked up by item kind and
    // type number.
    if (p_nodeId.getKind() == ANodeKind.GROUP)
    {
      result = AIconType.FOLDER_CLOSED.getIcon();
    }
    else
    {
      result = this.m_iconProvider.getIcon(p_nodeId.getKind().getItemKind(), getTypeNum(p_nodeId));
    }
    return result;
  }

  /**
   * A shortcut shows the name of the node it points to.
   */
  private String getNodeName(INodeId i_id)
  {
    INodeId node = i_id;
    if (i_id instanceof IHasShortcutId)
    {
      node = ((IHasShortcutId) i_id).getShortcutId();
    }
    return ATextHelper.removeCrLf(ANodeIdHelper.getNodeName(node));
  }

  private String getGroupPath(INodeId i_id)
  {
    // Returns null when createGroupPaths stored no path for this node, for instance after an
    // AExplorerProxyException.
    return this.m_groupPathMap.get(i_id);
  }

  protected void createGroupPaths(INodeId[] i_nodeIds)
  {
    if (i_nodeIds != null && i_nodeIds.length > 0)
    {
      // One proxy, taken from the first node's server context, serves the whole batch, so all ids
      // are expected to share one server.
      IExplorerProxy explProxy =  AServerProxyFactory.getExplorerProxy(i_nodeIds[0].getServerContext()) ;
      try
      {
        // The result is read by position: paths[i] belongs to i_nodeIds[i].
        AGroupPath[] paths = explProxy.getPathToRoot(i_nodeIds, true);
        for (int i = 0; i < paths.length; i++)
        {
          StringBuilder path = new StringBuilder("");
          // Each entry name is put in front, so the last entry returned ends up first. For
          // example, entries Sub then Main give Sub/, then Main/Sub/, and with the leading slash
          // /Main/Sub/.
          for (AGroupPath.AGroupPathEntry pathEntry : paths[i].getPath())
          {
            path.insert(0, "/");
            path.insert(0, pathEntry.getName());
          }
          path.insert(0, "/");
          // A non-group node gets its own name appended, as in /Main/Sub/Process; a group's path
          // keeps the trailing slash.
          if (i_nodeIds[i].getKind() != ANodeKind.GROUP)
          {
            path.append(this.getNodeName(i_nodeIds[i]));
          }
          this.m_groupPathMap.put(i_nodeIds[i], path.toString());
        }
      }
      catch (AExplorerProxyException e)
      {
        // On failure no path is stored for this batch, so getGroupPath returns null for these
        // nodes.
        ADebug.printStackTrace(e);
      }
    }
  }

  /**
   * Three alphabetically sortable columns with width 10, titled from the common bundle.
   */
  protected IColumnHeader[] getCoulumnHeader()
  {
    IColumnHeader[] array = new IColumnHeader[COLUMN_NUMBERS];
    array[0] = new ADefaultColumnHeader("ID_MODEL_NAME", getString("ID_SELECTION_PAGE_TABLE_NAME.DBI"), 10,
                                APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    array[1] = new ADefaultColumnHeader("ID_TYPE", getString("ID_SELECTION_PAGE_TABLE_TYPE.DBI"), 10,
                                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    array[2] = new ADefaultColumnHeader("ID_GROUP", getString("ID_SELECTION_PAGE_TABLE_GROUP.DBI"), 10,
                                        APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
    return array;
  }

  protected String getString(String i_key)
  {
    return m_commonBundle.getString(i_key);
  }

  protected char getMnemonic(String i_key)
  {
    return m_commonBundle.getMnemonic(i_key);
  }

  /**
   * Reloads and repaints the table, then installs a new selection model, which drops the current
   * selection. Finally it notifies the wizard that the page state changed.
   */
  protected void update()
  {
    m_table.updateData();
    m_table.getTable().validate();
    m_table.getTable().updateUI();
    m_table.getTable().repaint();
    m_table.getTable().setSelectionModel(new DefaultListSelectionModel());
    fireStateHasChanged();
  }

  /**
   * Returns a new list, so callers can change it without touching the page; the order follows
   * HashSet iteration and is not defined.
   */
  public List<INodeId> getSelectedNodes()
  {
    ArrayList<INodeId> list = new ArrayList<INodeId>(m_selectedNodes.size());
    list.addAll(m_selectedNodes);
    return list ;
  }

  /**
   * Gives a node only when exactly one row is selected; no selection or several rows yield null.
   * The selected index is used directly on the handler's data.
   */
  protected INodeId getSelectedRowNodeId()
  {
    INodeId result = null;
    int[] selection = m_table.getSelectedRows();
    ITableValue[][] data = m_tableHandler.getData();
    if ((selection != null) && (selection.length == 1))
    {
      result = m_rowNodeMap.get(data[selection[0]][0]);
    }
    return result;
  }

  /**
   * Expects the login info to be an IArisLoginInfo; any other type throws ClassCastException. It
   * is called from the constructor before the icon provider is built, because that provider needs
   * the method.
   */
  protected IMethod getMethod(IDatabaseContext i_databaseContext)
  {
    return ((IArisLoginInfo)i_databaseContext.getLoginInfo()).getCurrentMethod() ;
  }
}
