package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ADatabaseContextHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * Tree node for one SAP operation. It shows the operation name and icon, is expandable, and is
 * highlighted in query modes 0 and 3.
 */
public class ASAPServiceOperationsViewNodeHandler extends ASAPServiceGenericViewNodeHandler implements INodeRenderer
{
  //The SAPOperation object displayed by this node, set by setOperation()
  private SAPOperation m_operation;

  //IOID for the service operations node
  private IOID oid;

  //IDatabaseContext for the ARIS database 
  private static IDatabaseContext m_database;

  /**
   * Constructor
   * 
   * @param container the client container
   * @param component the client component for the SAP Service Operations node
   */
  public ASAPServiceOperationsViewNodeHandler(IClientContainer container,
    IClientComponent component)
  {
    super(container, component);
  }

  /**
   * @param operation the SAPOperation object
   */
  public void setOperation(SAPOperation operation)
  {
    // Call this before any method that reads m_operation, since they all dereference it.
    m_operation = operation;

    //This OID refers to the service operations object
    for (Iterator iterator = AConvertor
        .createOIDs(
          new VSOID[] { m_operation.oid },
          AClientRuntime.theInstance().getOIDFactory()).iterator(); iterator
        .hasNext();)
    {
      // Only the last converted OID is kept. With the single VSOID given this is its only result,
      // and an empty result leaves oid unchanged.
      oid = (IOID) iterator.next();
    }
  }

  /**
   * Gives the display name of the SAP Service Operations node in the tree structure
   * of the service view: the operation name followed by the type in brackets.
   * @return the name and type of SAP service operation
   */
  @Override
  public String getDisplayName(AExplorerNode node)
  {
    return m_operation.SAPOperationName
        + " ["
        + m_bundle.getString("CONNECTIVITY.SAPSERVICES.OPERATION.DBI") + "]";
  }

  /**
  * Get the ASAPServiceViewNodeId
  * @return the ASAPServiceViewNodeId
  */
  @Override
  public IIdentifier getID()
  {
    IServerContext[] serverContext = super.m_component.getContainer()
        .getServerAccessController().getServerContexts();
    IServerContext context = null;
    // This static cache is separate from the one in ASAPServiceInterfaceViewNodeHandler, so each
    // class needs its own clear() call.
    if (m_database == null)
    {
      for (int i = 0; i < serverContext.length; i++)
      {
        // A server that throws AServerAccessException is skipped, and the next one is tried.
        try
        {
          // The first connected server with the held name ends the search via the break below,
          // even if none of its databases match.
          if (serverContext[i].isConnected()
              && serverContext[i].getServerName().equals(
                ADatabaseContextHolder.getInstance().getServer()))
          {
            m_IServerContext = serverContext[i];
            IDatabaseContext[] databaseContexts = serverContext[i]
                .getDatabaseContexts(ADatabaseType.ARIS);

            for (int x = 0; x < databaseContexts.length; x++)
            {
              if (databaseContexts[x].isConnected()
                  && databaseContexts[x].getDatabaseName().equals(
                    ADatabaseContextHolder.getInstance().getDatabase()))
              {
                // There is no break, so of several connected ARIS databases with the held name,
                // the last one wins.
                m_database = databaseContexts[x];
              }
            }

            break;
          }
          else if (m_database != null)
          {
            break;
          }
        }
        catch (AServerAccessException ase)
        {
          //do nothing
        }
      }
    }

    m_method = getMethod(m_container);

    // m_database may still be null here if nothing matched.
    ASAPServiceViewNodeId id = new ASAPServiceViewNodeId(
      m_operation.SAPOperationName, ANodeKind.OBJDEF, m_database);
    id.setInternal(ANodeKind.SAP_SERVICES_OPERATION);
    id.setOID(m_operation.oid, false);
    // 312 is also the type passed to getSymbol in getIcon, and both must stay equal.
    id.setTypeNum(312);

    return id;
  }

  /**
   * The node can expand
   * @return true
   */
  @Override
  public boolean canExpand()
  {
    return true;
  }

  /**
   * Returns the icon of the SAP service operations node
   * @return the icon
   */
  @Override
  public Icon getIcon(boolean forSelection)
  {
    return getSymbol(forSelection, 312);
  }

  /**
   * Return the IOID of the SAP service operations node
   * @return the oid
   */
  public IOID getOID()
  {
    return oid;
  }

  /**
   * Returns the SAP operation name
   * @return the operation name
   */
  public String getOperationName()
  {
    return m_operation.SAPOperationName;
  }

  /**
   * Returns the Technical Name
   * @return the technical name
   */
  public String getTechnicalName()
  {
    return m_operation.technicalName;
  }

  /**
   * Return the appropriate color for the SAP service operations node
   * @return the color
   */
  @Override
  public Color getForegroundColor()
  {
    int mode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
    String sQueryValue = ASAPServicesQueryCriteriaStorer.getInstance()
        .getTrimed();

    // A blank trimmed query always yields black.
    if (!(sQueryValue.trim().length() == 0))
    {
      if (ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria())
      {
        // The lowercased name is also compared with the lowercased query, so query "order" and
        // "ORDER" both match "SalesOrder".
        if (!(((mode == 0) || (mode == 3)) && ((m_operation.SAPOperationName
            .indexOf(sQueryValue) != -1)
            || (m_operation.SAPOperationName.indexOf(sQueryValue.toLowerCase()) != -1)
            || (m_operation.SAPOperationName.toLowerCase().indexOf(
              sQueryValue) != -1)
            || (m_operation.SAPOperationName.toLowerCase().indexOf(
              sQueryValue.toLowerCase()) != -1))))
        {
          return Color.BLACK;
        }
        else
        {
          return Color.BLUE;
        }
      }
      else
      {
        return Color.BLACK;
      }
    }

    return Color.BLACK;
  }

  /**
   * Resets the cached database context of ASAPServiceOperationsViewNodeHandler
   * to the default state
   */
  public static void clear()
  {
    // Makes the next getID() of this class search the server contexts again.
    m_database = null;
  }

}
