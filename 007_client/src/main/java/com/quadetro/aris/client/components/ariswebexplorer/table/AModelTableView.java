/*
 * Defines the explorer's model table: two columns (name and type), with the title, tooltip and
 * headers read from the component's resource bundle. The toolbar offers a new-group and a
 * new-model button, both bound to the group ID given to the constructor. Rows come from an expand
 * handler in model load mode, and only when the table first becomes visible. Only groups, models
 * and model shortcuts pass the row filter, and registered event node providers are ignored.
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
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.ANewModelButton;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;

import javax.swing.tree.ExpandVetoException;

public class AModelTableView extends DefaultTableDef implements IEventTableDef
{

  /**
   * Built once in the constructor; getTableChildren takes all of its rows from this handler.
   */
  private AExplorerNodeExpandHandler m_nodeProviderhandler;

  public AModelTableView(AExplorerProviderComponent component, INodeId groupID)
  {
    // The super arguments are built by static helpers because Java allows no instance method calls
    // before the superclass constructor has run.
    super(createTitle(component), createToolTip(component), createColumns(component), createToolBar(component, groupID));
    setTableTestID(AExplorerTableID.MODEL_TABLE);
    // Differs from the handler in AObjDefTableView only in the mode it returns, 2 here and 1
    // there; the false flag and the multi-server profile are the same in both.
    m_nodeProviderhandler = new AExplorerNodeExpandHandler(component, false, AExplorerProfileType.EXPLORER_MULTISRV) {
      protected int getModeToLoad()
      {
        // load models
        return 2;
      }
    };

  }
  private static String createTitle(AExplorerProviderComponent component)
  {
    return getString(component, "ID_MODEL_TABLEVIEW.TAB");
  }

  private static String createToolTip(AExplorerProviderComponent component)
  {
    return getString(component, "ID_MODEL_TABLEVIEW.TTP");
  }

  private static IColumnDef[] createColumns(AExplorerProviderComponent component)
  {
    // The name column gets 0.7 and the type column 0.3, so the name column has the larger share.
    return new IColumnDef[]{ new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNNAME.DBT"), 0.7),
        new DefaultColumnDef(getString(component, "ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.3), };
  }

  private static IToolBarHandler createToolBar(AExplorerProviderComponent component, INodeId groupID)
  {
    return new DefaultToolBarHandler("", createToolBarButtons(component, groupID));
  }

  private static IToolBarButton[] createToolBarButtons(AExplorerProviderComponent component, INodeId groupID)
  {
    final IToolBarButton buttons[];
    // Both buttons get the same group ID that the constructor received.
    buttons = new IToolBarButton[]{ new ANewGroupButton(component, groupID), new ANewModelButton(component, groupID) };
    return buttons;
  }

  private static String getString(AExplorerProviderComponent component, String key)
  {
    // Shared lookup for the title, tooltip and column header keys; every label goes through the
    // component's bundle.
    return component.getBundle().getString(key);
  }

  public IItemKind getTableKind()
  {
    return ANodeKind.TABLE_MODEL;
  }

  public String getHelpId(AHelpSetType helpsetType)
  {
    // The help set type argument is ignored; the same help ID is returned for every help set.
    return "HID_MODEL_TABLEVIEW.HLP";
  }

  public AHelpSetType getHelpType()
  {
    return AHelpSetType.EXPLORER_ONEDB;
  }

  public boolean isNodeAllowed(AExplorerNode childnode)
  {
    // The kind is read from the child node handler's ID. Groups pass along with models and model
    // shortcuts, while object definitions and every other kind are rejected.
    final ANodeKind kind = ANodeIdHelper.getKind(childnode.getNodeHandler().getID());
    return kind == ANodeKind.GROUP || kind == ANodeKind.MODEL || kind == ANodeKind.MODELSHORTCUT;
  }

  public String getPersistenceKey()
  {
    return "modelview_key";
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.IEventTableDef#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier,
   *      com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent)
   */
  public AExplorerNode[] getTableChildren(IIdentifier baseContext, INodeProviderEvent event) throws ExpandVetoException
  {
    // Rows are loaded only for the firsttime_visible event, by handing the base context to the
    // handler. Every other event type gets an empty array, so it adds no rows.
    if (event.getEventType() == INodeProviderEvent.EventType.firsttime_visible) { return m_nodeProviderhandler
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
