/*
 * Declares the callbacks through which an update handler learns about created, changed, renamed
 * and deleted nodes, changed or deleted attributes, general update events and destroyed instances.
 * Each node-level call names the owner that reports it. Most node-level callbacks are marked
 * deprecated, which leaves notifyUpdate with an update event as the undeprecated node path. An
 * owner exposes an id and one of the ordered AOwnerType constants.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface IUpdateHandler
  extends IFrameworkHandler
{
  public abstract AOwnerType getOwnerType();
  
  public abstract ANodeKind[] getRelevantNodeKinds();
  
  @Deprecated
  public abstract void notifyNodesCreated(IOwner owner, INodeId parentId, INodeId[] nodeIds);
  
  @Deprecated
  public abstract void notifyNodesChanged(IOwner owner, INodeId[] nodeIds);
  
  @Deprecated
  public abstract void notifyNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentId);
  
  @Deprecated
  public abstract void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds);
  
  @Deprecated
  public abstract void notifyNodeRenamed(IOwner owner, INodeId nodeId, String newName, INodeId newNodeId);
  
  @Deprecated
  public abstract void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId parentId);
  
  public abstract void notifyAttributesChanged(int[] ids, int[][] attributeIds, int[] extraIds);
  
  public abstract void notifyAttributesDeleted(int[] ids, int[][] attributeIds, int[] extraIds);
  
  @Deprecated
  public abstract void refreshNodes(IOwner owner, INodeId[] nodeIds);
  
  public abstract void notifyUpdate(IOwner owner, AUpdateEvent updateEvent);
  
  /**
   * An instance of a node was destroyed; handlers that hold it drop it, the others ignore it.
   */
  public default void notifyInstanceDestroyed(IOwner owner, INodeId instanceId, Object instance)
  {
  }
  
  /**
   * The private constructor limits instances to the constants declared here, CACHE and
   * PRESENTATION.
   */
  public static class AOwnerType
    implements Comparable
  {
    public static final AOwnerType CACHE = new AOwnerType(0);
    public static final AOwnerType PRESENTATION = new AOwnerType(1);
    private final int m_type;
    
    private AOwnerType(int type)
    {
      m_type = type;
    }
    
    /**
     * Orders by the difference of the codes: CACHE.compareTo(PRESENTATION) is 0 - 1 = -1. An
     * argument that is not an AOwnerType throws ClassCastException.
     */
    public int compareTo(Object other)
    {
      return getType() - ((AOwnerType)other).getType();
    }
    
    private int getType()
    {
      return m_type;
    }
  }
  
  public static abstract interface IOwner
  {
    public abstract int getOwnerId();
    
    public abstract IUpdateHandler.AOwnerType getOwnerType();
  }
}
