package com.quadetro.framework.gui.dialog.event;

/**
 * Dieses Interface wird benutzt um die Navigation zwischen mehrere Eingabeseiten
 * zu verarbeiten.
 */
public interface IWizardPageListener extends IPageListener {
  /**
   * Fordert den Wizard auf die nächste Eingabeseite anzuzeigen.
   */
  public void nextRequested();

  /**
   * Fordert den Wizard auf die vorherige Eingabeseite anzuzeigen.
   */
  public void lastRequested();
}
