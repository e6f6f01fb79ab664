package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;

/**
* @brief Controller for the notification and event fire mechanism.
*/
public interface IUpdateController 
    extends IContainerController {
    
    /**
     * Register the default update handler. 
     */
    public void registerHandlers();
    
    /**
     * Register a specific update handler.
     * 
     * @param handler - The specific handler to be registered.
     */
    public void registerHandler(IUpdateHandler handler);
    
    /**
     * Unregister a specific update handler
     * 
     * @param handler - The specific handler to be unregistered.
     */
    public void unregisterHandler(IUpdateHandler handler);
    
    /**
     * Transfer all notify events to the update handlers. 
     * 
     * @param owner - The real owner of the event.
     * @param attributeImplIds - ALL attribute ids involved in the update process.
     * @param attributeValueImplIds - Contains ONLY the 'object related' attribute value ids involved in the update process.
     * @param objectOIDs - The oids of the objects.     
     */
    public void notifyAttributesChanged(IUpdateHandler.IOwner owner, int[] attributeImplIds, int[][] attributeValueImplIds, int[] objectOIDs);
    
    /**
     * Transfer all delete events to the update handlers. 
     * 
     * @param owner - The real owner of the event.
     * @param attributeImplIds - ALL attribute ids involved in the update process.
     * @param attributeValueImplIds - Contains ONLY the 'object related' attribute value ids involved in the update process.
     * @param objectOIDs - The oids of the objects.
     */
    public void notifyAttributesDeleted(IUpdateHandler.IOwner owner, int[] attributeImplIds, int[][] attributeValueImplIds, int[] objectOIDs);
    
    /**
     * Transfer all update events to the update handlers. 
     *  
     * @param owner - The real owner of the event.
     * @param updateEvent - Compound containing detailed information of the update.
     */
    public void notifyUpdate(IUpdateHandler.IOwner owner, AUpdateEvent updateEvent);
    
    /**
     * Clean up all internal states of this controller. 
     */
    public void destroy();       
}
