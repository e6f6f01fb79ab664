/*
 * Identifies a service-view tree node, built from a SOA element resolved through its client
 * environment, from a name plus node kind and optional database context, or by wrapping an
 * existing INodeId. The INodeId accessors delegate to the wrapped node id. When none was created,
 * they return the factory's NULL database, server and object id or the UNKNOWN kind. Equality and
 * hashing go through these same accessors, so an instance compares equal to any INodeId with
 * matching server, database and object ids. The element, owning service and parent element are
 * kept only for callers to read back.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObject;

public class ServiceViewNodeId
implements INodeId, IHasNodeType, IHasNodeName
{

  /**
   * The element's type for element-based ids, -1 for name-based ids that got a node id, the
   * helper's value when wrapping, and 0 where no node id was created.
   */
  private int typeNum;
  /**
   * Null when the environment lookup failed or the name or database context was missing, which
   * switches the accessors to their NULL fallbacks.
   */
  private INodeId m_nodeId = null;
  private String m_name = null;
  private SOABaseElement m_soaElement = null;
  private SOAObject m_service = null;
  /**
   * Set only by the constructor that takes a name and an element; that element is stored here as
   * the parent, not as this node's element.
   */
  private SOABaseElement m_parent = null;
  
  public ServiceViewNodeId(SOABaseElement soaElement, SOAObject service)
  {
    m_soaElement = soaElement;
    m_service = service;
    // Must run after m_soaElement is assigned, since it reads type and name from it.
    setNodeId();
  }

  public ServiceViewNodeId(String name,
                           ANodeKind nodeKind,
                           SOABaseElement soaElement,
                           SOAObject service,
                           IDatabaseContext dbContext)
  {
    m_name = name;
    m_parent = soaElement;
    m_service = service;
    // A null context leaves m_nodeId null and typeNum 0.
    if (dbContext != null)
    {
      m_nodeId = ANodeIdFactory.createNodeId(new AStringObjectId(m_name),
                                               nodeKind, dbContext );
      typeNum = -1;
    }
  }

  public ServiceViewNodeId(String name, ANodeKind nodeKind)
  {
    m_name = name;
    if (name != null)
    {
      // Name-only ids carry the null database and server contexts, so they match only ids with
      // those same contexts.
      m_nodeId = ANodeIdFactory.createNodeId(new AStringObjectId(m_name),
                                               nodeKind,
                                               ANodeIdFactory.NULL_DATABASE,
                                               ANodeIdFactory.NULL_SERVER);
      typeNum = -1;
    }
  }

  public ServiceViewNodeId(String name, ANodeKind nodeKind, IDatabaseContext dbContext)
  {
    m_name = name;
    if (name != null && dbContext != null)
    {
      m_nodeId = ANodeIdFactory.createNodeId(new AStringObjectId(m_name),
                                               nodeKind, dbContext );
      typeNum = -1;
    }
  }
  
  public ServiceViewNodeId(INodeId nodeId)
  {
    m_nodeId = nodeId;
    typeNum = ANodeIdHelper.getNodeType(nodeId);
    m_name = ANodeIdHelper.getNodeName(nodeId);
  }

  private void setNodeId()
  {
    try
    { 
      // If this throws, m_nodeId stays null, but type and name are still read from the element
      // below.
      SOAClientEnvironment soaClientEnvironment = (SOAClientEnvironment) m_soaElement.getEnvironment().getBaseEnvironment();

      m_nodeId = soaClientEnvironment.getNodeId(m_soaElement);
      
    } catch (SOAException e)
    {
    }
    
    typeNum = m_soaElement.getTypeNum();
    m_name = m_soaElement.getName();
  }
  
  public IDatabaseContext getDatabaseContext()
  {
    // getKind, getObjectId and getServerContext follow the same fallback pattern when there is no
    // wrapped id.
    if (m_nodeId != null)
    {
      return m_nodeId.getDatabaseContext();
    } else
    {
      return ANodeIdFactory.NULL_DATABASE;
    }
  }

  public ANodeKind getKind()
  {
    if (m_nodeId != null)
    {
      return m_nodeId.getKind();
    } else
    {
      return ANodeKind.UNKNOWN;
    }
  }

  public IObjectId getObjectId()
  {
    if (m_nodeId != null)
    {
      return m_nodeId.getObjectId();
    } else
    {
      return ANodeIdFactory.NULL_OBJECTID;
    }
  }

  public IServerContext getServerContext()
  {
    if (m_nodeId != null)
    {
      return m_nodeId.getServerContext();
    } else
    {
      return ANodeIdFactory.NULL_SERVER;
    }
  }

  public String getName()
  {
    return m_name;
  }

  public SOABaseElement getSoaElement()
  {
    return m_soaElement;
  }

  public SOABaseElement getParent()
  {
    return m_parent;
  }

  public INodeId getNodeId()
  {
    return m_nodeId;
  }
  
  public boolean equals(Object o)
  {
    if (o != null)
    {
      try
      {
        // Any argument that is not an INodeId throws here, is caught, and yields false.
        INodeId nodeId = (INodeId) o;         
              
        // Only the server, database and object ids count; kind, name, type, element and service
        // are ignored.
        return (getServerContext().equals(nodeId.getServerContext()) &&
                getDatabaseContext().equals(nodeId.getDatabaseContext()) &&
                getObjectId().equals(nodeId.getObjectId()));
        
      } catch (Exception e)
      {
      }
    }
    
    return false;
  }

  /**
   * Delegates to the wrapped node id when present, otherwise hashes the NULL object id.
   */
  public int hashCode()
  {
    if (m_nodeId != null)
    {
      return m_nodeId.hashCode();
    }
    return getObjectId().hashCode();
  }

  public int getNodeType()
  {
    return typeNum;
  }

  public String getNodeName()
  {
    return m_name;
  }

  public SOAObject getService()
  {
    return m_service;
  }
  
}
