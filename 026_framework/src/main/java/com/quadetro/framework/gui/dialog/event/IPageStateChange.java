package com.quadetro.framework.gui.dialog.event;

/**
 * Dieses Interface wird benutzt um Veränderungen der Rahmenbedingungen einer Eingabeseite
 * zu verarbeiten.
 */
public interface IPageStateChange {
  /**
   * Der Status wurde verändert.
   */
  public void pageStateHasChanged();
}
