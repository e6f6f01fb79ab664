package com.quadetro.framework.gui.dialog.event;

import com.quadetro.framework.gui.AButton;

import javax.swing.JComponent;

/**
 * Diese Interface empfängt die Auslösende events der Dialog Page Elemente.
 */
public interface IPageListener extends IPageStateChange {
  /**
   * Wird aufgerufen, wenn die Help Id geändert wurde.
   */
  public void helpIdHasChanged();

  /**
   * Wird aufgerufen wenn der Dialog mit OK verlassen werden soll.
   */
  public boolean closeDialogByOk();

  /**
   * Wird aufgerufen wenn der Dialog mit Cancel verlassen werden soll.
   */
  public boolean closeDialogByCancel(boolean byCloseButton);

  /**
   * Löst das Setzen des Default Button aus.
   * 
   * @param button Der Default Button.
   */
  public void setDefaultButton(AButton button);

  /**
   * Löst das setzen des InitialFocus Owner aus.
   * 
   * @param comp Die Komponente an der der Focus gesetzt wird.
   */
  public void setInitialFocusOwner(JComponent comp);
}
