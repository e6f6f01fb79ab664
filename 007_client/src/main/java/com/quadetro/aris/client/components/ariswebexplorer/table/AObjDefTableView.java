/*
 * Defines the explorer's object definition table. The caller chooses the columns, either the two
 * from createColumns or the three from createUMLColumns, while the title, tooltip and headers come
 * from the component's bundle. The toolbar offers new-group and new-object buttons bound to the
 * given group. Rows come from an expand handler in object definition load mode, only when the
 * table first becomes visible. Only groups, object definitions and object definition shortcuts
 * pass the row filter.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.ANewGroupButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.ANewObjectButton;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

import javax.swing.tree.ExpandVetoException;

public class AObjDefTableView extends DefaultTableDef implements IEventTableDef
{

  /**
   * Built once in the constructor and used only by getTableChildren.
   */
  private AExplorerNodeExpandHandler m_nodeProvider;

  public AObjDefTableView(AExplorerProviderComponent component, IColumnDef[] columndef, INodeId groupID)
  {
    // The column definitions are passed through unchanged. The other super arguments come from
    // static helpers, since no instance method may run before the superclass constructor.
    super(createTitle(component), createToolTip(component), columndef, createToolBar(component, groupID));
    setTableTestID(AExplorerTableID.OBJDEF_TABLE);
    // Same construction as in AModelTableView except for the returned mode: 1 here and 2 there.
    m_nodeProvider = new AExplorerNodeExpandHandler(component, false, AExplorerProfileType.EXPLORER_MULTISRV) {
      protected int getModeToLoad()
      {
        // load object definitions
        return 1;
      }
    };
  }

  private static String createTitle(AExplorerProviderComponent component)
  {
    return getString(component, "ID_OBJDEF_TABLEVIEW.TAB");
  }

  private static String createToolTip(AExplorerProviderComponent component)
  {
    return getString(component, "ID_OBJDEF_TABLEVIEW.TTP");
  }

  /**
   * Three-column variant that adds a UML type column. The name column gets 0.5 and the two type
   * columns 0.25 each, which adds up to the same 1.0 as createColumns.
   */
  public static IColumnDef[] createUMLColumns(AExplorerProviderComponent component)
  {
    return new IColumnDef[]{ new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNNAME.DBT"), 0.5),
        new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.25),
        new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNUMLTYPE.DBT"), 0.25) };
  }

  /**
   * Two-column variant in which name and type both get 0.5.
   */
  public static IColumnDef[] createColumns(AExplorerProviderComponent component)
  {
    return new IColumnDef[]{ new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNNAME.DBT"), 0.5),
        new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.5) };
  }

  private static IToolBarHandler createToolBar(AExplorerProviderComponent component, INodeId groupID)
  {
    return new DefaultToolBarHandler("", createToolBarButtons(component, groupID));
  }

  private static IToolBarButton[] createToolBarButtons(AExplorerProviderComponent component, INodeId groupID)
  {
    final IToolBarButton buttons[];
    // Unlike the model view's toolbar, the second button creates objects; both buttons are bound
    // to the constructor's group ID.
    buttons = new IToolBarButton[]{ new ANewGroupButton(component, groupID), new ANewObjectButton(component, groupID) };
    return buttons;
  }

  private static String getString(AExplorerProviderComponent component, String key)
  {
    return component.getBundle().getString(key);
  }

  public IItemKind getTableKind()
  {
    return ANodeKind.TABLE_OBJDEF;
  }

  public String getHelpId(AHelpSetType helpsetType)
  {
    // The help set type argument is ignored, so every help set gets the same ID.
    return "HID_OBJDEF_TABLEVIEW.HLP";
  }

  public AHelpSetType getHelpType()
  {
    return AHelpSetType.EXPLORER_ONEDB;
  }

  public boolean isNodeAllowed(AExplorerNode childnode)
  {
    final ANodeKind kind = ANodeIdHelper.getKind(childnode.getNodeHandler().getID());
    // Groups pass along with object definitions and their shortcuts; models, occurrences and every
    // other kind are rejected.
    return kind == ANodeKind.GROUP || kind == ANodeKind.OBJDEF || kind == ANodeKind.OBJDEFSHORTCUT;
  }

  public String getPersistenceKey()
  {
    // Each table view in this package returns its own constant key.
    return "objdefview_key";
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier,
   *      com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent)
   */
  public AExplorerNode[] getTableChildren(IIdentifier baseContext, INodeProviderEvent event) throws ExpandVetoException
  {
    // Only the firsttime_visible event loads rows; every other event type returns an empty array
    // and adds nothing.
    if (event.getEventType() == INodeProviderEvent.EventType.firsttime_visible) { return m_nodeProvider
        .getEventTableChildren(baseContext); }
    return new AExplorerNode[]{};
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef#registerEventNodeProvider(com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler)
   */
  public void registerEventNodeProvider(IEventNodeProviderHandler handler)
  {
    // ignore
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef#unregisterEventNodeProvider(com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler)
   */
  public void unregisterEventNodeProvider(IEventNodeProviderHandler handler)
  {
    // ignore
  }

}
