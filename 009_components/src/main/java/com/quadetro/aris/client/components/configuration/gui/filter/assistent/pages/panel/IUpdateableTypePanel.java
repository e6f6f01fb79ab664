/*
 * Contract for a panel refreshed from selected type numbers that reports its state as an untyped
 * object.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

public interface IUpdateableTypePanel {
   Object getData();

   void update(int[] typeNums);
}
