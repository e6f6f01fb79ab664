/*
 * Popup menu that lets the user pick one of several drop actions at the trigger location, or
 * cancel. Choosing an item runs that action's drop with the stored source, target and options and
 * reports the result to the controller. The Cancel item, a popup cancel, or the menu closing
 * without a choice report false instead. The flag set by an item keeps the deferred close check
 * from also reporting false after a chosen action. A caller builds one menu per drop and calls
 * show with the actions.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ADropPopupMenu extends APopupMenu implements PopupMenuListener
{
   private final IDragDropController m_controller;
   private final ITransferSourceContext m_source;
   private final ITransferTargetContext m_target;
   private final ADragDropOptions m_options;
   /**
    * Set when a menu item's action runs and read by the deferred check in
    * popupMenuWillBecomeInvisible, so that an item choice is not also reported as a cancel.
    */
   private boolean m_bClosedPopupByAction = false;

   public ADropPopupMenu(IDragDropController controller, ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options)
   {
      m_controller = controller;
      m_source = source;
      m_target = target;
      m_options = options;
      addPopupMenuListener(this);
   }

   /**
    * Builds the items, then shows the menu at the options' location, passed to show as coordinates
    * relative to aInvoker; getLocation must not return null here.
    */
   public void show(Component aInvoker, IDropAction aDropActions[], String aCancelText)
   {
      createMenu(aDropActions, aCancelText);
      Point aLocation = m_options.getLocation();
      show(aInvoker, aLocation.x, aLocation.y);
   }

   private void createMenu(IDropAction aDropActions[], String aCancelText)
   {
      for (int i = 0; i < aDropActions.length; i++)
         add(new ADropAction(aDropActions[i]));

      // Set action ID as component name
      // Can be used by gui tests
      Component menuComps[] = getComponents();
      // Relies on getComponents returning the action items first and in the same order, so
      // component i belongs to aDropActions[i].
      for (int i = 0; i < aDropActions.length; i++)
         if (aDropActions[i] != null)
            if (aDropActions[i].getActionID() != null)
               menuComps[i].setName(aDropActions[i].getActionID().toString());

      // Cancel is always added last, after a separator, so it follows every drop action.
      addSeparator();
      add(createCancelItem(aCancelText));
   }

   private AMenuItem createCancelItem(String aText)
   {
      AMenuItem aTmpMenuItem = new AMenuItem(aText);
      aTmpMenuItem.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e)
         {
            canceled();
         }
      });
      return aTmpMenuItem;
   }

   //
   // Menu action
   //

   private class ADropAction extends AbstractAction
   {
      private final IDropAction m_action;

      public ADropAction(IDropAction action)
      {
         // Name and icon are read once here and copied into the Swing action.
         super(action.getName(), action.getIcon());
         m_action = action;
      }

      public void actionPerformed(ActionEvent e)
      {
         // Set before drop runs, so the deferred close check sees that a choice was made even if
         // drop throws.
         m_bClosedPopupByAction = true;
         boolean aDropResult = m_action.drop(m_source, m_target, m_options);
         // The controller receives the action's own success value, unlike the cancel paths, which
         // always report false.
         m_controller.dropCompleted(aDropResult);
      }
   }

   //
   // PopupMenuListener
   //

   public void popupMenuCanceled(PopupMenuEvent e)
   {
      // Will also be called by mouse click or focus lost
      canceled();
   }

   /**
    * Without the deferral, choosing an item would look like a close with no choice and be reported
    * as false before the drop ran.
    */
   public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
   {
      // Runs after the item action was dispatched
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            if (!m_bClosedPopupByAction)
               canceled();
         }
      });
   }

   public void popupMenuWillBecomeVisible(PopupMenuEvent arg0)
   {
   }

   //
   // Private
   //
   
   private void canceled()
   {
      // Any failure from the controller is swallowed, so the cancel paths never throw into Swing's
      // event handling.
      try
      {
         m_controller.dropCompleted(false);
      }
      catch (Throwable ex)
      {
         // Ignored, the drop is finished anyway.
      }
   }
}
