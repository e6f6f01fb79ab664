package com.quadetro.aris.client.common.gui.controls.aris.listbox;

/**
 * An IHasAPIName interface for use with an AListBoxItemType 
 */
interface IHasAPIName
{
  /**
   * May return null, in which case no help ID is built.
   */
  public abstract String getAPIName();
}
