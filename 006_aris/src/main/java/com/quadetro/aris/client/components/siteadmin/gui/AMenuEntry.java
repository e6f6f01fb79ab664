package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.framework.gui.AMenuItem;

/**
 * <p>Class:	   AMenuEntry<br>
 * Description: The menu entry class is a extension of the menu entries so
 *							it is possible to store separators besides AMenuItem objects<br>
 * </p>
 */
final class AMenuEntry {

  // menu entry if there is one else it is a seperator
  private AMenuItem m_menuItem = null;

  /**
   * constructor for a new AMenuEntry with no Menu Item
   */
  AMenuEntry() {
    // An entry without a menu item is a separator, so isMenuItem and isSeparator always return
    // opposite values.
    m_menuItem =null;
  }


  /**
   * constructor for a new AMenuEntry for a menu item
   * @param menuItem the menu item to store
   */
  AMenuEntry(AMenuItem menuItem) {
    // Rejecting null keeps separators to the no-argument constructor only.
    if (menuItem == null) throw new
        IllegalArgumentException("The argument 'menuItem' must not be null!");
    m_menuItem = menuItem;
  }


  /**
   * does this menu entry represent a menu item
   * @return true, if the menu entry represents a menu item, else false
   */
  boolean isMenuItem() {
    return (m_menuItem !=null);
  }


  /**
   * get the menu entry;
   * or null, if it is a seperator
   * @return the menu entry or null
   */
  AMenuItem getMenuItem() { return m_menuItem; }



  /**
   * does this menu entry represent a seperator
   * @return true, if the menu entry represents a seperator, else false
   */
  boolean isSeparator() {
    return (m_menuItem == null);
  }





}
