package com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu;

import com.quadetro.framework.gui.APopupMenu;

import java.awt.Point;

import javax.swing.JComponent;

/**
 * Interface, das die Methoden zur Erzeugung des Popupmenüs einer Tabellen- bzw. Baumkomponente definiert.
 */
public interface IHasPopupMenu
{
  /**
   * Update der Einträge im Popupmenü im Rahmen der Anzeige
   */
  public void updatePopupMenuItemsState();

  /**
   * Liefert das Popupmenü
   * @param pt aktuelle Mausposition
   * @return APopupMenu das Popupmenü der Tabelle
   */
  public abstract APopupMenu getPopupMenu(Point pt);

  /**
   * Erzeugt die Popupmenüeinträge der Tabelle und setzt deren Events
   */
  public abstract void createPopupMenuItems(JComponent parent);
  
  /**
   * fuehrt Aktionen aus, die beim Selektieren des Baumknotens oder der Tableninhalte vorgenommen werden sollen.
   */
  public void selectedByMouse();  
}
