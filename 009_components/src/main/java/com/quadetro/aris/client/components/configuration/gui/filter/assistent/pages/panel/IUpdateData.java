/*
 * Callback contract with a single boolean update method, implemented by ASymbolPanel.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

public interface IUpdateData {
   void update(boolean value);
}
