package com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Eventhandler für einen Rechtsklick auf die PackageTree-Componente des Designers. In einem rechtsklick
 * wird das Kontextmenü in Abhängigkeit zu markierten Elementen erzeugt
 */
public class BRDesignerPopupMenuMouseListener implements MouseListener
{
  /**
   * PopupmenüComponente, die das Konrtextmenü enthält
   */
  private IHasPopupMenu mComponentHavingPopupMenu;
 
  /**
   * Konstruktor
   * @param parent die Komponente, die das Kontextmenü enthält
   */
  public BRDesignerPopupMenuMouseListener(IHasPopupMenu parent)
  {
    mComponentHavingPopupMenu = parent;
  } 

  /**
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  public void mouseClicked(MouseEvent e)
  {
    mComponentHavingPopupMenu.selectedByMouse();
  } 

  /**
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  public void mousePressed(MouseEvent e)
  {
    // Both press and release are checked, because platforms differ in which of the two is the
    // popup trigger.
    mComponentHavingPopupMenu.selectedByMouse();
    showPopupMenu(e);
  } 

  /**
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  public void mouseReleased(MouseEvent e)
  {
    mComponentHavingPopupMenu.selectedByMouse();
    showPopupMenu(e);
  } 

  /**
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  public void mouseEntered(MouseEvent e)
  {
  } 

  /**
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  public void mouseExited(MouseEvent e)
  {
  } 

  /**
   * Öffnet das Kontextmenü bei einem Rechtsklick
   */
  private void showPopupMenu(MouseEvent e)
  {
    // Only the popup trigger opens the menu. The selection is adjusted first, so the menu is built
    // for the clicked node or row.
    if (e.isPopupTrigger())
    {
      Component component = e.getComponent();
      Point cursorPos = e.getPoint(); 

      // Bei einem Rechtsklick die selektierte Zeile in der Tabelle auf die Row bzw. den Node des 
      // Rechtsklicks setzen
      if (component instanceof JTree)
      {
        JTree tree = (JTree)component;
        TreePath selectedPath = tree.getPathForLocation(cursorPos.x, cursorPos.y);

        if (null != selectedPath)
        {
          // An already selected path is left alone, so a right-click inside a multi-selection
          // keeps the whole selection.
          if (!tree.isPathSelected(selectedPath))
          {
            tree.setSelectionPath(selectedPath);
          } 
        } 
        else 
        {
          // A click on empty space clears the selection, and the menu is then built for no
          // selection.
          tree.clearSelection();
        }
      } 
      else if (component instanceof JTable)
      {
        JTable tabComp = (JTable)e.getSource();
        int nRow = tabComp.rowAtPoint(cursorPos);
        int nCol = tabComp.columnAtPoint(cursorPos);

        // As in the tree, a row that is already selected keeps the current selection.
        if (nRow >= 0 && !tabComp.isRowSelected(nRow))
        {
          tabComp.setRowSelectionInterval(nRow, nRow);
        }

        if (nRow >= 0 && nCol >= 0 && !tabComp.isColumnSelected(nCol))
        {
          tabComp.setColumnSelectionInterval(nCol, nCol);
          tabComp.setRowSelectionInterval(nRow, nRow);
        }   
      }

      // Die Menueintrage fuellen und das Menue anzeigen
      APopupMenu popupMenu = mComponentHavingPopupMenu.getPopupMenu(cursorPos);
      // For a null menu, nothing is shown and the item states are not updated.
      if (null != popupMenu)
      {
        mComponentHavingPopupMenu.updatePopupMenuItemsState();
        // The menu appears at the position returned by fitOnScreen, which need not be the cursor
        // position.
        Point showPos = AGuiHelper.fitOnScreen(component, popupMenu, cursorPos);
        popupMenu.show(component, showPos.x, showPos.y);         
      }
    }
  }
  
  /**
   * Gibt alle belegte Ressourcen frei
   */
  public void release()
  {
    // Any mouse event handled after this throws NullPointerException, so detach the listener from
    // its component before releasing it.
    mComponentHavingPopupMenu = null;
  } 
}
