/*
 * Node identifier for TCE tree entries that wraps an ITCEObject. When a database context is given,
 * it builds an inner node id through ANodeIdFactory, and the id, context, equality and hash
 * methods delegate to it. Without one, these methods fall back to the factory's NULL constants and
 * to identity, and the name-only constructor gives such a bare node.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;

public class ATCENodeId implements INodeId, IHasNodeType, IHasNodeName
{
   private INodeId m_nodeId;
   private String m_name;
   private int m_nodeTypeNum;
   private VSOID m_vsoid;
   private ANodeKind m_kind;
   private INodeId m_parentNodeId;
   private ITCEObject m_tceObject;

   /**
    * Leaves the inner id, kind, VSOID and TCE object null, so the object, database and server
    * getters return the factory NULL constants and equals returns false.
    */
   public ATCENodeId(String name)
   {
      m_name = name;
   }

   public ATCENodeId(ANodeKind kind, IDatabaseContext ctx, ITCEObject tceObject)
   {
      m_name = tceObject.getName();
      
      m_kind = kind;
      
      m_tceObject = tceObject;

      // Set whether or not a context is given, while the inner id below exists only when ctx is
      // non-null.
      m_vsoid = AConvertor.toVSOID(tceObject.getOid());

      if (ctx != null)
      {
         m_nodeId = ANodeIdFactory.createNodeId(AConvertor.toVSOID(tceObject.getOid()),
               kind, ctx);
         // The node type stays 0 when no context is given.
         m_nodeTypeNum = 22;
      }
   }

   public void setInternal(ANodeKind kind)
   {
      m_kind = kind;
   }

   public VSOID getVSOID()
   {
      return m_vsoid;
   }

   public void setParent(INodeId nid)
   {
      m_parentNodeId = nid;
   }

   public INodeId getParent()
   {
      return m_parentNodeId;
   }

   public ANodeKind getNodeKind()
   {
      return m_kind;
   }

   public IObjectId getObjectId()
   {
      if (m_nodeId != null)
      {
         return m_nodeId.getObjectId();
      }
      else
      {
         return ANodeIdFactory.NULL_OBJECTID;
      }
   }

   public IDatabaseContext getDatabaseContext()
   {
      if (m_nodeId != null)
      {
         return m_nodeId.getDatabaseContext();
      }
      else
      {
         return ANodeIdFactory.NULL_DATABASE;
      }
   }

   public IServerContext getServerContext()
   {
      if (m_nodeId != null)
      {
         return m_nodeId.getServerContext();
      }
      else
      {
         return ANodeIdFactory.NULL_SERVER;
      }
   }
   
   public int getNodeType()
   {
      return m_nodeTypeNum;
   }

   public ANodeKind getKind()
   {
      // Always OBJDEF, regardless of the kind passed in; getNodeKind returns that kind.
      return ANodeKind.OBJDEF;
   }

   public String getNodeName()
   {
      return m_name;
   }

   public void setNodeName(String name)
   {
      m_name = name;
   }

   public INodeId getNodeId()
   {
      return m_nodeId;
   }
   
   public ITCEObject getTCEObject()
   {
      return m_tceObject;
   }   
   
   /**
    * Passes the other object as given to the inner id's equals, so the result depends entirely on
    * that implementation.
    */
   public boolean equals(Object otherNode)
   {
      if (m_nodeId != null && otherNode != null)
      {
         return m_nodeId.equals(otherNode);
      }
      return false;
   }

   public int hashCode()
   {
      if (m_nodeId != null)
      {
         return m_nodeId.hashCode();
      }
      // Without an inner id, the identity hash is used, which fits equals returning false in that
      // case.
      return super.hashCode();
   }
}
