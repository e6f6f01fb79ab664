package com.quadetro.aris.client.components.umlaris.dataaccess;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * The DummyNode is a temporary INodeId implementation which is not bound to any server
 * or database.
 */
final class DummyNode implements INodeId
{
   /** @return the null database */
   public IDatabaseContext getDatabaseContext()
   {
      // The node is bound to the null database and null server constants, not to a real context.
      return ANodeIdFactory.NULL_DATABASE;
   }

   /** @return ANodeKind.UNKNOWN */
   public ANodeKind getKind()
   {
      return ANodeKind.UNKNOWN;
   }

   /** @return a temporary IObjectId */
   public IObjectId getObjectId()
   {
      // Every call returns a new, non-permanent id, so two calls never give the same instance.
      return new IObjectIdImpl();
   }

   /** @return the null server */
   public IServerContext getServerContext()
   {
      return ANodeIdFactory.NULL_SERVER;
   }

   /**
    * The IObjectIdImpl is a temporary, non-permanent IObjectId implementation.
    */
   private final static class IObjectIdImpl implements IObjectId
   {
      /** @return false. */
      public final boolean isPermanent()
      {
         return false;
      }
   }
}
