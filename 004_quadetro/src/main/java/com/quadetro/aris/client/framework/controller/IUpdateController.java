/*
 * Declares the container controller that sends node and attribute change notices to update
 * handlers. Handlers are added singly through registerHandler and removed through
 * unregisterHandler, and registerHandlers takes no arguments. Each notify method passes the caller
 * as an IUpdateHandler.IOwner along with the affected node ids, or with the language, value type
 * and attribute type numbers. notifyUpdate carries a whole AUpdateEvent in one call.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.container.controller.AUpdateEvent;

public interface IUpdateController extends IContainerController
{
   public void registerHandlers();
   
   public void registerHandler(IUpdateHandler handler);
   
   public void unregisterHandler(IUpdateHandler handler);
   
   public void notifyNodesCreated(IUpdateHandler.IOwner caller, INodeId parentId, INodeId[] nodeIds);
   
   public void notifyNodesChanged(IUpdateHandler.IOwner caller, INodeId[] nodeIds);

   /**
    * This overload differs from the one above only by the added parent node id.
    */
   public void notifyNodesChanged(IUpdateHandler.IOwner caller, INodeId[] nodeIds, INodeId parentId);   
   
   public void notifyNodesDeleted(IUpdateHandler.IOwner caller, INodeId[] nodeIds);
   
   public void notifyNodeRenamed(IUpdateHandler.IOwner caller, INodeId nodeId, String caption, INodeId parentId);
   
   public void notifyParentNodesChanged(IUpdateHandler.IOwner caller, INodeId[] nodeIds, INodeId parentId);
   
   /**
    * valueTypeNums is two-dimensional, unlike the one-dimensional language id and attribute type
    * id arrays passed beside it.
    */
   public void notifyAttributesChanged(IUpdateHandler.IOwner caller, int[] languageIds, int[][] valueTypeNums, int[] attrTypeIds);
   
   public void notifyAttributesDeleted(IUpdateHandler.IOwner caller, int[] languageIds, int[][] valueTypeNums, int[] attrTypeIds);
   
   public void refreshNodes(IUpdateHandler.IOwner caller, INodeId[] nodeIds);
   
   /**
    * rep is typed Object, so this interface places no type constraint on the instance passed with
    * the node id.
    */
   public void notifyInstanceDestroyed(IUpdateHandler.IOwner caller, INodeId nodeId, Object rep);
   
   public void destroy();
    
    /**
     * Transfer all update events to the update handlers. 
     *  
     * @param owner - The real owner of the event.
     * @param updateEvent - Compound containing detailed information of the update.
     */
    public void notifyUpdate(IUpdateHandler.IOwner owner, AUpdateEvent updateEvent);
}
