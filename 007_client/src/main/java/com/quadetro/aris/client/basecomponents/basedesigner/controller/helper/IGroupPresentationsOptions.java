package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Interface for options used when grouping presentations
 * to indicate if the new location of the grouped presentations is computed and 
 * if notifications are send about the change of location
 * 
 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationLayerController
 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultGroupPresentationsOptions
 */
public interface IGroupPresentationsOptions extends IAddPresentationOptions 
{
  /**
   * This redeclares the inherited method without changing its contract. sendNotifications is
   * inherited unchanged.
   */
  boolean computeZOrder();
}
