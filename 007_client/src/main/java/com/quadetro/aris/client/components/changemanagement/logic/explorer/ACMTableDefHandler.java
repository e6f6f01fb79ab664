/*
 * Describes the tables shown for a selected proposals or tasks folder. Either folder kind yields
 * two definitions, one for model rows and one for object-definition rows, each with a localized
 * title, column headers, a persistence key, an item kind and a test id; any other key yields none.
 * Each table accepts only nodes whose id kind matches its ATableInfo, which is how the rows from
 * ACMExplorerAccess are split between the two tables. Proposal tables have seven columns and task
 * tables six, the extra one being the responsible column.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ExplorerTableID;

public class ACMTableDefHandler implements ITableDefHandler
{
  private ACMComponent m_component;

  /**
   * Pairs the node kind a table accepts with its title resource key; these two instances are
   * shared by the proposal and task tables.
   */
  private final ATableInfo MODEL_IMPROVEMENT_TABLE_INFO =
      new ATableInfo ( ANodeKind.MODEL,  "ID_MODEL.TAB" );

  private final ATableInfo OBJDEF_IMPROVEMENT_TABLE_INFO =
      new ATableInfo ( ANodeKind.OBJDEF, "ID_OBJDEF.TAB" );

  public ACMTableDefHandler( ACMComponent component )
  {
    m_component = component;
  }

  public ITableDef[] getTableDefs( IIdentifier key )
  {
    // A null key also fails the instanceof test, and any id not created for a change-management
    // folder gets no tables.
    if ( key == null || !(key instanceof ACMNodeId) )
    {
      return( new ITableDef[0] );
    }
    ACMNodeId explorerId = (ACMNodeId)key;

    if ( explorerId.getKind() == ANodeKind.META_PROPOSAL )
    {
      // Each definition calls getProposalColumnDef separately, so the two tables never share a
      // column array.
      return new ITableDef[] { new ACMTableDef(getProposalColumnDef(),
                                              "ModelProposalTable",
                                              MODEL_IMPROVEMENT_TABLE_INFO,
                                              AItemKind.MODEL_PROPOSAL,
                                              AChangeManagementTableID.PROPOSAL_MODEL_TABLE),
                               new ACMTableDef(getProposalColumnDef(),
                                             "ObjDefProposalTable",
                                             OBJDEF_IMPROVEMENT_TABLE_INFO,
                                             AItemKind.OBJDEF_PROPOSAL,
                                             AChangeManagementTableID.PROPOSAL_OBJDEF_TABLE)};
    }
    else if ( explorerId.getKind() == ANodeKind.META_TASK )
    {
      // Task tables use the six-column layout without the responsible column.
      return new ITableDef[] { new ACMTableDef(getTaskColumnDef(),
                                              "ModelTaskTable",
                                              MODEL_IMPROVEMENT_TABLE_INFO,
                                              AItemKind.MODEL_TASK,
                                              AChangeManagementTableID.TASK_MODEL_TABLE),
                               new ACMTableDef(getTaskColumnDef(),
                                              "ObjDefTaskTable",
                                              OBJDEF_IMPROVEMENT_TABLE_INFO,
                                              AItemKind.OBJDEF_TASK,
                                              AChangeManagementTableID.TASK_OBJDEF_TABLE)};
    }
    else
    {
      return( new ITableDef[0] );
    }
  }

  /**
   * Sizes the array to seven so initProposalColumnDef can write index 6.
   */
  private IColumnDef[] getProposalColumnDef()
  {
    IColumnDef[] columnPorperty = new IColumnDef[7];
    initProposalColumnDef(columnPorperty);
    return columnPorperty;
  }

  private IColumnDef[] getTaskColumnDef()
  {
    IColumnDef[] columnProperty = new IColumnDef[6];
    initTaskColumnDef(columnProperty);
    return columnProperty;
  }

  /**
   * Fills the six shared headers first and then adds the responsible header at index 6, so the
   * array must hold at least seven entries.
   */
  private void initProposalColumnDef(IColumnDef[] columnPorperty)
  {
    initTaskColumnDef(columnPorperty);
    columnPorperty[6] = createColumDef("ID_HEADER_RESPONSIBLE.TBT");
  }

  /**
   * Writes indices 0 to 5 in the same order as the cell index constants in ACMExplorerAccess, so
   * each header lines up with its cell.
   */
  private void initTaskColumnDef(IColumnDef[] columnPorperty)
  {
    columnPorperty[0] = createColumDef("ID_HEADER_NAME.TBT");
    columnPorperty[1] = createColumDef("ID_HEADER_TYPE.TBT");
    columnPorperty[2] = createColumDef("ID_HEADER_IDENTIFIER.TBT");
    columnPorperty[3] = createColumDef("ID_HEADER_STATE.TBT");
    columnPorperty[4] = createColumDef("ID_HEADER_DEADLINE.TBT");
    columnPorperty[5] = createColumDef("ID_HEADER_PRIORITY.TBT");
  }

  /**
   * Turns the resource key into the localized header text.
   */
  private DefaultColumnDef createColumDef(String key)
  {
    return new DefaultColumnDef(getComponent().getResourceString(key));
  }

  private ACMComponent getComponent(){ return m_component; }

  /**
   * Holds four fixed kinds numbered 0 to 3, one per proposal/task and model/object-definition
   * combination; the private constructor prevents any others.
   */
  private static class AItemKind implements IItemKind
  {
    public final static AItemKind MODEL_PROPOSAL = new AItemKind( 0 );
    public final static AItemKind OBJDEF_PROPOSAL = new AItemKind( 1 );
    public final static AItemKind MODEL_TASK = new AItemKind( 2 );
    public final static AItemKind OBJDEF_TASK = new AItemKind( 3 );

    private int m_iKindNum;

    public int getKindNum(){ return m_iKindNum; }

    private AItemKind( int iKindNum ){ m_iKindNum = iKindNum; }
  }

  /**
   * A non-static inner class, so the constructor can reach the enclosing handler's component to
   * resolve the title.
   */
  private class ACMTableDef extends DefaultTableDef
  {
    private String        m_sPersistenceKey;
    private ANodeKind     m_allowedNodeKind;
    private IItemKind     m_itemKind;

    public ACMTableDef( IColumnDef[]      columnDefs,
                       String            sPersistenceKey,
                       ATableInfo        tableInfo,
                       IItemKind         itemKind,
                       ExplorerTableID   id )
    {
      // The title passed to the superclass is the localized string for the table info's resource
      // key.
      super( ACMTableDefHandler.this.getComponent().getResourceString(tableInfo.getResourceTitleId()), columnDefs);
      setTableTestID(id);
      m_sPersistenceKey = sPersistenceKey;
      m_allowedNodeKind = tableInfo.getNodeKind();
      m_itemKind = itemKind;
    }

    public IItemKind getTableKind()
    {
      return m_itemKind;
    }

    public String getPersistenceKey()
    {
      return m_sPersistenceKey;
    }

    /**
     * A row belongs to this table only if its id is an INodeId of the allowed kind. For example, a
     * row whose item id has kind OBJDEF appears only in the object-definition table.
     */
    public boolean isNodeAllowed( AExplorerNode node )
    {
      if (   (node.getNodeHandler().getID() instanceof INodeId)
          && (((INodeId)node.getNodeHandler().getID()).getKind() == m_allowedNodeKind) )
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  }

  /**
   * Holds an immutable pair of an accepted node kind and a title resource key.
   */
  private static class ATableInfo
  {
    private ANodeKind m_nodeKind;
    private String m_sResourceTitleId;

    public ATableInfo( ANodeKind nodeKind, String sResourceTitleId )
    {
      m_nodeKind = nodeKind;
      m_sResourceTitleId = sResourceTitleId;
    }

    public ANodeKind getNodeKind()
    {
      return m_nodeKind;
    }

    public String getResourceTitleId()
    {
      return m_sResourceTitleId;
    }
  }
}
