/*
 * Supplies the change-management section of the explorer with its child nodes. getTableChildren,
 * which getTreeChildren also uses, branches on the kind of the node id. A database node expands
 * into an optional proposals folder plus a tasks folder. A proposals or tasks folder expands into
 * one row per model item followed by one row per object item, fetched through the
 * change-management proxy. An identifier that is not a node id yields the current database's
 * folders, but only in the business or UML designer containers. Each item row is a seven-cell
 * array whose column order is fixed by the index constants below.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.components.changemanagement.logic.ICMProxy;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.AItem;
import com.quadetro.aris.client.serverproxy.changemanagement.AItemModel;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

public class ACMExplorerAccess implements INodeProviderHandler
{
  /**
   * Component that supplies resource strings, the GUI locale, the permission flag, the container
   * and the proxy wrapping, shared by every lookup in this class.
   */
  private ACMComponent m_component;
  /**
   * Length of every row's cell array; each column index below must stay within 0 to 6.
   */
  private static final int NUMBER_OF_CELLS = 7;

  /**
   * Column indices use the same order as the header keys in ACMTableDefHandler.initTaskColumnDef;
   * RESPONSIBLE at 6 has a header only in the proposal tables.
   */
  private static final int NAME = 0;
  private static final int TYPENAME = 1;
  private static final int IDENTIFIER = 2;
  private static final int STATE = 3;
  private static final int DEADLINE = 4;
  private static final int PRIORITY = 5;
  private static final int RESPONSIBLE = 6;

  public ACMExplorerAccess(ACMComponent component)
  {
    m_component = component;
  }

  /**
   * Returns an empty array rather than null for any unhandled kind or identifier, so callers can
   * always iterate the result.
   */
  public AExplorerNode[] getTableChildren( IIdentifier identifier ) throws ExpandVetoException
  {
    if( identifier instanceof INodeId )
    {
      INodeId userKey = (INodeId) identifier;
      if( userKey == null )
      {
        return( new AExplorerNode[0] );
      }
      else if ( userKey.getKind() == ANodeKind.DATABASE )
      {
        // addProposals is true here, so the proposals folder is still subject to the permission
        // checks in expandDatabase.
        return ( expandDatabase( userKey, true ) );
      }
      else if ( userKey.getKind() == ANodeKind.META_PROPOSAL )
      {
        // The last argument is passed straight through to the proxy's item-model query: proposals
        // pass 3 and tasks pass 2.
        return ( expandProposal( userKey, 3 ) );
      }
      else if ( userKey.getKind() == ANodeKind.META_TASK )
      {
        return ( expandProposal( userKey, 2 ) );
      }
    }
    else if( AContainerHelper.isBusinessDesigner( getComponent().getClientContainer() ) ||
             AContainerHelper.isUMLDesigner( getComponent().getClientContainer() ) )
    {
      return ( expandDatabase( createDatabaseNodeId(), false ) );
    }
    return( new AExplorerNode[0] );
  }

  /**
   * Creates a DATABASE-kind node id for the database currently selected in the container.
   */
  private INodeId createDatabaseNodeId()
  {
    return( ANodeIdFactory.createNodeId( ANodeKind.DATABASE, getDatabaseContext() ) );
  }

  private IDatabaseContext getDatabaseContext()
  {
    // The cast requires the component's container to be an AARISClientContainer, otherwise a
    // ClassCastException is thrown.
    return( ( (AARISClientContainer) m_component.getContainer() ).getCurrentDatabase() );
  }

  /**
   * Tree and table show the same children for every identifier.
   */
  public AExplorerNode[] getTreeChildren( IIdentifier identifier )throws ExpandVetoException
  {
    return( getTableChildren( identifier ) );
  }

  public AExplorerSection getSection()
  {
    return( AExplorerSection.SECTION_PROPOSAL );
  }

  /**
   * Produces one or two folder nodes. The proposals folder comes first, and only when the
   * component allows all change management, the proxy grants permission for this database, and
   * addProposals is set. The tasks folder is always added. A null id gives an empty array.
   */
  private AExplorerNode[] expandDatabase( INodeId idNode, boolean addProposals )
  {
    if ( idNode == null )
      return ( new AExplorerNode[0] );

    ICMProxy cmProxy = getProxy( idNode );

    //it would be great, if we had an ArrayList of objects of the type AExplorerNode ...
    ArrayList explorerNodeList = new ArrayList();

    // only if the user has the necessary permissions, show the functionality
    if (    getComponent().isChangeManagementAllAllowed()
         && cmProxy.hasChangeManagementPermission( idNode )
         && addProposals)
    {
      AExplorerNode explorerNodeProposal = new AExplorerNode();

      // The localized label also serves as the id's object id. The META_PROPOSAL kind is what
      // getTableChildren and ACMTableDefHandler later branch on when this folder is opened.
      ACMNodeId nodeIdProposal = new ACMNodeId( getComponent().getResourceString("ID_PROPOSALS.STR"),
                                                ANodeKind.META_PROPOSAL,
                                                idNode.getDatabaseContext() );

      explorerNodeProposal.registerHandler(new ACMNodeHandler(
                 AIconType.IMPROVEMENTS.getIcon(),
                 AIconType.IMPROVEMENTS_OPEN.getIcon(),
                 nodeIdProposal,
                 getComponent().getResourceString("HID_PROPOSALS.HLP") ) );

      //add an instance of type AExplorerNode to the list ...
      explorerNodeList.add(explorerNodeProposal);
    }

    AExplorerNode explorerNodeTask = new AExplorerNode();

    // The logged-in user's name is inserted into the localized tasks label through FormatString.
    String strUserName = idNode.getDatabaseContext().getLoginInfo().getUserName();

    String strNameForDisplay =
             ATextHelper.FormatString (
                 getComponent().getResourceString("ID_TASKS.STR"),
                 strUserName
                                       );

    // META_TASK kind routes this folder to expandProposal with type 2 and to the task table
    // definitions.
    ACMNodeId nodeIdTask = new ACMNodeId( strNameForDisplay,
                                               ANodeKind.META_TASK,
                                               idNode.getDatabaseContext() );

    explorerNodeTask.registerHandler(new ACMNodeHandler(
               AIconType.TASKS.getIcon(),
               AIconType.TASKS_OPEN.getIcon(),
               nodeIdTask,
               getComponent().getResourceString("HID_TASKS.HLP") ) );

    //add an instance of type AExplorerNode to the list ...
    explorerNodeList.add(explorerNodeTask);

    // Copies the untyped list into a typed array, which has size 1 or 2.
    AExplorerNode[] returnNodes = new AExplorerNode[ explorerNodeList.size() ];
    explorerNodeList.toArray(returnNodes);
    return (returnNodes);
  }

  /**
   * Runs two queries against the same folder, first for model items and then for object items. The
   * result lists model rows first and object rows after them. For example, 2 models and 3 objects
   * give 5 nodes: indices 0 and 1 are models, 2 to 4 are objects.
   */
  private AExplorerNode[] expandProposal( final INodeId nodeProposalOrTask, final int imodelType)
  {
    ICMProxy proxy = getProxy( nodeProposalOrTask );
    // mode 0 fetches the model items, mode 1 the object items
    AItemModel modelModel = proxy.getItemModel( nodeProposalOrTask, getComponent().getGUILocale(), 0, imodelType );
    AItemModel modelObject = proxy.getItemModel( nodeProposalOrTask, getComponent().getGUILocale(), 1,  imodelType );

    // The icon goes only into each row's name cell, which distinguishes model rows from object
    // rows.
    ITableNodeHandler[] modelNodes  = getTableNodes(modelModel, AIconType.MODEL.getIcon() );
    ITableNodeHandler[] objectNodes = getTableNodes(modelObject,AIconType.OBJECT.getIcon());
    AExplorerNode[] result = new AExplorerNode[modelModel.getRowCount()+modelObject.getRowCount()];

    // index carries on across both loops, so object rows continue right after the last model row.
    int index = 0;
    for(int i=0; i< modelModel.getRowCount(); i++ )
    {
      result[index] = new AExplorerNode();
      result[index].registerHandler( modelNodes[i] );
      index++;
    }
    for(int i=0; i<objectNodes.length; i++)
    {
      result[index] = new AExplorerNode();
      result[index].registerHandler( objectNodes[i] );
      index++;
    }
    return result;
  }

  /**
   * Creates a single collator for the GUI locale and shares it across every cell, so all
   * comparisons sort with the same locale rules. Each handler keeps its item's node id so the row
   * can be matched to a table and identified later.
   */
  private ITableNodeHandler[] getTableNodes(AItemModel itemModel, Icon icon)
  {
    Collator collator = ATextHelper.getCollator(getComponent().getGUILocale());
    ITableNodeHandler[] tableNodes = new ITableNodeHandler[itemModel.getRowCount()];
    AItem[] items = itemModel.getRows();

    for (int i=0; i<items.length; i++)
    {
      ITableCell[] tableCells = createTableCells(items[i], icon, collator);
      tableNodes[i] = new ACMTableNodeHandler(tableCells, items[i].getNodeId());
    }
    return tableNodes;
  }

  /**
   * Only the name cell receives the icon, and every cell in the row shares the same name/type
   * tooltip.
   */
  private ITableCell[] createTableCells(AItem item, Icon icon, Collator collator)
  {
    ITableCell[] cells = new ITableCell[NUMBER_OF_CELLS];
    String tooltipText = getToolTipText(item);
    cells[NAME]        = new ACMTableCell(getName(item), icon, collator, tooltipText);
    cells[TYPENAME]    = new ACMTableCell(item.getTypeName(), collator,tooltipText);
    cells[IDENTIFIER]  = new ACMTableCell(item.getIdentifier(), collator,tooltipText);
    cells[STATE]       = new ACMTableCell(item.getState(), collator,tooltipText);
    cells[DEADLINE]    = new ACMTableCell(item.getDeadLine(), collator, tooltipText);
    cells[PRIORITY]    = new ACMTableCell(item.getPriority(), collator, tooltipText);
    cells[RESPONSIBLE] = new ACMTableCell(item.getResponsible(), collator, tooltipText);
    return cells;
  }

  /**
   * A null item, null name or empty name falls back to a localized placeholder; the tooltip is
   * built separately from item.getName() directly.
   */
  private String getName(AItem item)
  {
    if( item == null || item.getName() == null || item.getName().length()== 0 )
          return getComponent().getBundle().getString( "ID_UNKNOWN_NAME.STR" );
    return item.getName();
  }

  /**
   * Looks up the raw change-management proxy from the node's server context and lets the component
   * wrap it into an ICMProxy.
   */
  private ICMProxy getProxy( INodeId id )
  {
    return getComponent().getProxy( getCMProxy( id ) );
  }

  private IChangeManagementProxy getCMProxy( INodeId id )
  {
    // The cast requires that the proxy registered under CHANGEMANAGEMENT implements
    // IChangeManagementProxy.
    return (IChangeManagementProxy) id.getServerContext().getProxy( AServerProxyType.CHANGEMANAGEMENT );
  }

  public ACMComponent getComponent(){ return m_component; }

  /**
   * Builds a two-row label/value tooltip: the localized name label with the item name, and the
   * localized type label with the type name.
   */
  private String getToolTipText(AItem item)
  {
    return ATooltipHelper.createTooltip(
             new String[][] {
               {
                 getComponent().getBundle().getString( "ID_TOOLTIP_NAME.TTP" ),
                 item.getName()
               },
               {
                 getComponent().getBundle().getString( "ID_TOOLTIP_TYPE.TTP" ),
                 item.getTypeName()
               }
             } );
  }
}
