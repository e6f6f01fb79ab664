package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

/**
 * A read-only view of an item's name and history text in one language.
 */
public interface ICMHistory extends ICMAttributeInformation
{
  /**
   * Gets the owner item name
   * @return The attribute name
   */
  String getName();
  
  /**
   * Gets the history entries
   * @return The attribute value
   */
  String getHistory();
}
