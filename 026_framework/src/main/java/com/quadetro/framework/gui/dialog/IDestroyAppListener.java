package com.quadetro.framework.gui.dialog;

/**
 * Listener-Interface, zum Beenden der Hauptanwendung.
 */
interface IDestroyAppListener {
  /**
   * This method is called to request termination of the main application.
   */
  void destroyApp();
}
