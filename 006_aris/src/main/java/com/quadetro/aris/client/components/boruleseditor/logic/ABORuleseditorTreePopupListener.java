/*
 * Builds and shows the tree's context menu on the platform popup trigger, checked on both press
 * and release because platforms raise it on either one. The menu is cleared and rebuilt for the
 * node under the cursor each time. A "new" submenu gets item actions when the node has an add
 * definition, and table actions when the node's table has a create-table definition and no
 * entries. A delete action follows when the node has a delete definition. The menu appears only if
 * the cursor is on a row and something was added.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.aris.client.components.boruleseditor.ABORuleseditorTree;
import com.quadetro.aris.client.components.boruleseditor.logic.action.ABORuleseditorDeleteItemAction;
import com.quadetro.aris.client.components.boruleseditor.logic.action.ABORuleseditorNewItemAction;
import com.quadetro.aris.client.components.boruleseditor.logic.action.ABORuleseditorNewTableAction;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.framework.gui.AMenu;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.tree.TreePath;

public class ABORuleseditorTreePopupListener extends MouseAdapter
{

  private APopupMenu m_Popup;
  private ABORuleseditorTree m_Wnd;

  public ABORuleseditorTreePopupListener(APopupMenu popup,
          ABORuleseditorTree wnd)
  {
    m_Wnd = wnd;
    m_Popup = popup;
  }

  public void mousePressed(MouseEvent e)
  {
    maybeShowPopup(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    maybeShowPopup(e);
  }

  private void maybeShowPopup(MouseEvent e)
  {
    if (e.isPopupTrigger())
    {
      m_Popup.removeAll();
      // Away from any row the path is null, so getLastPathComponent throws NullPointerException;
      // the catch below ends the handling after the menu has already been cleared.
      int row = m_Wnd.getTree().getRowForLocation(e.getX(), e.getY());
      TreePath path = m_Wnd.getTree().getPathForLocation(e.getX(), e.getY());
      try
      {
        ABORuleseditorNodeElement node =
                (ABORuleseditorNodeElement) path.getLastPathComponent();
        ArrayList nodes = 
           node.getCreateAbleNodes(node);
        ArrayList rawNodes = 
           node.getCreateAbleNodesID(node);
      
        IResourceBundle bundle = ABORuleseditorResourceBundle.getBundle();
        AMenu newMenu = new AMenu(bundle.getString("ABORuleseditorNewItemAction.WINDOWNAME"));
        Boolean addMenu =  false;
        Boolean add;
        for (int i=0;i< nodes.size();i++)
        {
          String item = (String) nodes.get(i);
          String name = (String) rawNodes.get(i);
          // add depends only on the node, not on the item, so either every creatable type is
          // listed or none. Example: a node with an add definition and 3 creatable types yields 3
          // items.
          add = (node.getAdd() != null)?true : false;
          // The non-short-circuit OR gathers results from both loops, so the submenu is attached
          // if either loop added an entry.
          addMenu = addMenu | add;
          if (add.booleanValue())
          {  
            addMenuItem(newMenu, add, new ABORuleseditorNewItemAction(m_Wnd, node,name, item));
          }
        }
        ArrayList tableNodes = 
           node.getTable().getCreateAbleNodes(node.getTable());
        ArrayList rawTableNodes = 
           node.getTable().getCreateAbleNodesID(node.getTable());
        for (int i=0;i< tableNodes.size();i++)
        {
          String item = (String) tableNodes.get(i);
          String name = (String) rawTableNodes.get(i);
          // Table entries are offered only while the table has a create definition and is still
          // empty.
          add = ((node.getTable().getCreateTable() !=null) && (node.getTable().isEmpty()))? true : false;
          addMenu = addMenu | add;
          if (add.booleanValue())
          {  
            addMenuItem(newMenu, add, new ABORuleseditorNewTableAction(m_Wnd, node,null,name, item));
          }
        }
        if (addMenu.booleanValue())
        {  
          m_Popup.add(newMenu);
        }  
        // The separator is added even when no submenu was attached, so the delete item can be
        // preceded by a leading separator.
        if (node.getDel() != null)
        {
          m_Popup.addSeparator();
          addPopmenuItem(true, new ABORuleseditorDeleteItemAction(m_Wnd,
                  node));
        }

        // The row check comes after building, so a press off the rows still builds the menu but
        // never shows it; an empty popup is not shown either.
        if (row != -1)
        {
          if (m_Popup.getSubElements().length > 0)
          {
            m_Popup.show(e.getComponent(), e.getX(), e.getY());
          }
        }
      } catch(NullPointerException nul)
      {
        System.out.println();
      }

    }
  }

  /**
   * Sets the action's enabled state, which affects every component bound to that action, before
   * adding it to the top-level popup; addMenuItem does the same for a given submenu.
   */
  private void addPopmenuItem(boolean isEnabled, AbstractAction action)
  {
    action.setEnabled(isEnabled);
    m_Popup.add(action);
  }
  private void addMenuItem(AMenu menu,boolean isEnabled, AbstractAction action)
  {
    action.setEnabled(isEnabled);
    menu.add(action);
  }
}
