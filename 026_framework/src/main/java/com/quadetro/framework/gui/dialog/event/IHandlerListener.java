package com.quadetro.framework.gui.dialog.event;

/**
 * Dieses Interface wird benutzt um Veränderungen an den Eingabedaten zu verarbeiten.
 */
public interface IHandlerListener {
  /**
   * Der Status wurde verändert.
   */
  public void handlerStateHasChanged();
}
