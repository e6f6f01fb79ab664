/*
 * Defines the object occurrence table, which has name and type columns and a toolbar with property
 * and attribute buttons bound to the component. The bundle is passed in directly instead of being
 * read from the component. Unlike the model and object definition views, this class does not
 * implement IEventTableDef and has no handler that loads rows. It accepts only occurrence nodes
 * and takes its help from the designer help set.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AAttributeButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.APropertyButton;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class AObjOccTableView extends DefaultTableDef
{

  public AObjOccTableView(IResourceBundle bundle, AExplorerProviderComponent component)
  {
    // Static helpers build the super arguments, since no instance method may run before the
    // superclass constructor; all labels come from the bundle argument.
    super(createTitle(bundle), createToolTip(bundle), createColumns(bundle), createToolBar(bundle, component));
    setTableTestID(AExplorerTableID.OBJOCC_TABLE);
  }

  private static String createTitle(IResourceBundle bundle)
  {
    return bundle.getString("ID_OBJOCC_TABLEVIEW.TAB");
  }

  private static String createToolTip(IResourceBundle bundle)
  {
    return bundle.getString("ID_OBJOCC_TABLEVIEW.TTP");
  }

  private static IColumnDef[] createColumns(IResourceBundle bundle)
  {
    // The name column gets 0.7 and the type column 0.4.
    return new IColumnDef[]{ new DefaultColumnDef(bundle.getString("ID_TABLEVIEW_COLUMNNAME.DBT"), 0.7),
        new DefaultColumnDef(bundle.getString("ID_TABLEVIEW_COLUMNTYPE.DBT"), 0.4), };
  }

  private static IToolBarHandler createToolBar(IResourceBundle bundle, AExplorerProviderComponent component)
  {
    return new DefaultToolBarHandler("", createToolBarButtons(bundle, component));
  }

  private static IToolBarButton[] createToolBarButtons(IResourceBundle bundle, AExplorerProviderComponent component)
  {
    final IToolBarButton buttons[];
    // Neither button receives a group ID; both are bound only to the component.
    buttons = new IToolBarButton[]{ new APropertyButton(component), new AAttributeButton(component) };
    return buttons;
  }

  public String getHelpId(final AHelpSetType helpsetType)
  {
    return "HID_OBJOCC_TABLEVIEW.HLP";
  }

  public AHelpSetType getHelpType()
  {
    // The model and object definition views use EXPLORER_ONEDB instead of DESIGNER.
    return AHelpSetType.DESIGNER;
  }

  public IItemKind getTableKind()
  {
    return ANodeKind.TABLE_OBJOCC;
  }

  public boolean isNodeAllowed(AExplorerNode childnode)
  {
    // The handler's ID is cast to INodeId, so a node whose ID is of another type throws
    // ClassCastException. The kind is then read straight from the ID rather than through
    // ANodeIdHelper as the other views do.
    final INodeId nodeid = ((INodeId) childnode.getNodeHandler().getID());
    return nodeid.getKind() == ANodeKind.OBJOCC;
  }

  public String getPersistenceKey()
  {
    // Constant key that is distinct from the model and object definition views' keys.
    return "objoccview_key";
  }

}
