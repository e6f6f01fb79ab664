package com.quadetro.aris.client.components.boanalyser.gui;

/**
 * Callback that AClosePane's close button calls each time it is clicked.
 */
public interface ICloseHandler {
   /** execute operation of close pane.
   */
   void closePane();
}
