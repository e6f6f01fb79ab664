package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

/**
 * Parameter directions for service view nodes
 */
public enum ParameterDirections
{
  /**
   * Each constant selects its own label key in DataNodeHandler.
   */
  INPUT,
  OUTPUT,
  IS_OWNER_OF
}
