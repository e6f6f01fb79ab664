package com.quadetro.aris.client.components.symboleditor.gui.menu;

/**
 * Represents a menu for the SymbolEditor.<br>
 * IMenu is used as representation for all elements that can contain menu-items, i.e. the menubar or a submenu<br>
 * 
 */
public interface IMenu
  {

  }
