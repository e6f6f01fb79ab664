/*
 * Swing popup menu that puts focus back where it was before the menu opened and turns tooltips off
 * while it is shown. Every show call goes through the four-argument show, which saves the focus
 * owner of the invoker's window, shows the menu and then disables the shared ToolTipManager. A
 * listener added in the constructors undoes this when the menu is cancelled or hidden: it requests
 * focus for the saved component, repaints the invoker window and re-enables tooltips. The two
 * fields hold the state that passes between showing and hiding, and the same instance can be shown
 * again.
 */
package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPopupMenu;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popupmenu-Implementierung
 */
@SuppressWarnings("serial")
public class APopupMenu extends JPopupMenu implements IPopupMenu
{
   /**
    * Component that gets focus back when the menu closes; null means no focus is restored.
    */
   private Component m_focusSource = null;
   /**
    * Window that holds the last non-null invoker; it is repainted when the menu closes.
    */
   private Window m_invokerWindow = null;

   /**
    * Konstruktor.
    */
   public APopupMenu()
   {
      super();
      initUI();
   }

   /**
    * Konstruktor
    * 
    * @param label PopupMenu-Label
    */
   public APopupMenu(String label)
   {
      super(label);
      initUI();
   }

   /**
    * Both constructors call this, so every instance restores focus and tooltips on close,
    * whichever way it was closed.
    */
   private void initUI()
   {
      addPopupMenuListener(new PopupMenuListener()
      {
         // Cancelling and hiding both lead to exitPopup, so cleanup runs whether the user
         // dismissed the menu or an item closed it.
         @Override
         public void popupMenuCanceled(PopupMenuEvent e)
         {
            exitPopup();
         }

         @Override
         public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
         {
            exitPopup();
         }

         @Override
         public void popupMenuWillBecomeVisible(PopupMenuEvent e)
         {
         }
      });
   }

   /**
    * Key events that reach the popup itself are also passed to the shared MenuSelectionManager, so
    * menu keyboard navigation still works while the popup has focus.
    */
   @Override
   protected void processKeyEvent(KeyEvent e)
   {
      super.processKeyEvent(e);
      MenuSelectionManager.defaultManager().processKeyEvent(e);
   }

   /**
    * AWT.PopupMenu.mit speziellem Focus-Handling
    * 
    * @param invoker Component, über das das PopupMenu angezeigt werden soll.
    * @param x X-Koordinate des LabelLinks
    * @param y Y-Koordinate des Labels unten
    * @param doFocusOwnerRestoring if true, the focus owner will get the focus back when the popup menu is cancelled
    *           (default)
    */
   public void show(Component invoker, int x, int y, boolean doFocusOwnerRestoring)
   {
      // The focus owner has to be read before super.show, because showing the popup can move focus
      // into the menu.
      prepareFocusHandling(invoker, doFocusOwnerRestoring);
      super.show(invoker, x, y);
      // Tooltips are turned off only after the popup is visible; exitPopup turns them back on.
      enterPopup();
   }

   private void prepareFocusHandling(Component invoker, boolean doFocusOwnerRestoring)
   {
      // Cleared on every show, so a focus owner saved by an earlier show is never restored by
      // mistake.
      m_focusSource = null;
      // PopUp-Focus
      if (invoker != null)
      {
         // A window is only found when the invoker is inside one; a null invoker leaves the window
         // field as it was.
         m_invokerWindow = SwingUtilities.getWindowAncestor(invoker);
         if (m_invokerWindow != null)
         {
            if (doFocusOwnerRestoring)
            {
               // Only when restoring is requested; with false, m_focusSource stays null and
               // restoreFocus just repaints the window.
               m_focusSource = m_invokerWindow.getFocusOwner();
            }
         }

      }
   }

   private void enterPopup()
   {
      // PopUp-Focus
      ToolTipManager.sharedInstance().setEnabled(false);
   }

   private void exitPopup()
   {
      // PopUp-Focus
      restoreFocus();
      // Tooltips are re-enabled globally, because the ToolTipManager instance is shared by the
      // whole application.
      ToolTipManager.sharedInstance().setEnabled(true);
   }

   private void restoreFocus()
   {
      // PopUp-Focus
      if (m_focusSource != null)
      {
         m_focusSource.requestFocus();
      }
      if (m_invokerWindow != null)
      {
         // The invoker window is repainted so that areas the popup covered are drawn again.
         m_invokerWindow.repaint();
      }
   }

   /**
    * Fügt ein MenuItemSupport dem aktuellen Popup-Menü hinzu
    * 
    * @param menuItemSupport
    */
   public void addMenuItem(IMenuItemSupport menuItemSupport)
   {
      // The wrapped JMenuItem is added, not the support object.
      super.add(menuItemSupport.getMenuItem());
   }

   /**
    * Überprüft, ob mindestens eine Komponente des Menüs sichtbar ist.
    * 
    * @return sichtbarkeit
    */
   public boolean hasVisibleComponents()
   {
      // Returns false for a menu with no components, and stops at the first visible one.
      boolean hasVisibleComponents = false;
      Component[] comps = getComponents();
      for (Component comp : comps)
      {
         if (comp.isVisible())
         {
            hasVisibleComponents = true;
            break;
         }
      }
      return hasVisibleComponents;
   }

   /*
    * (non-Javadoc)
    * @see javax.swing.JPopupMenu#show(java.awt.Component, int, int)
    */
   @Override
   public void show(Component invoker, int x, int y)
   {
      // Plain Swing show calls also go through the focus handling, with restoring turned on.
      show(invoker, x, y, true);
   }

   @Override
   protected JMenuItem createActionComponent(Action a)
   {
      // Menu item created for add(Action); its text and small icon are read from the action, so
      // the NAME value must be a String.
      AMenuItem mi = new AMenuItem((String) a.getValue(Action.NAME), (Icon) a.getValue(Action.SMALL_ICON))
      {
         /*
          * Uses the popup menu's action change listener, falling back to the default one.
          * 
          * @see javax.swing.JMenuItem#createActionPropertyChangeListener(javax.swing.Action)
          */
         @Override
         protected PropertyChangeListener createActionPropertyChangeListener(Action action)
         {
            // The popup menu's own createActionChangeListener is tried first; the item's default
            // listener is used only when that returns null.
            PropertyChangeListener pcl = createActionChangeListener(this);
            if (pcl == null)
            {
               pcl = super.createActionPropertyChangeListener(action);
            }
            return pcl;
         }
      };
      mi.setHorizontalTextPosition(SwingConstants.TRAILING);
      mi.setVerticalTextPosition(SwingConstants.CENTER);
      // The item starts with the action's enabled state; later changes reach it through the
      // property change listener.
      mi.setEnabled(a.isEnabled());
      return mi;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasAWTContainer#getAWTContainer
    * ()
    */
   @Override
   public Container getAWTContainer()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport#getJComponent
    * ()
    */
   @Override
   public JComponent getJComponent()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent#getAWTComponent
    * ()
    */
   @Override
   public Component getAWTComponent()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#addComponent
    * (com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent)
    */
   @Override
   public void addComponent(IJComponentSupport comp)
   {
      // The wrapped JComponent is added, and JPopupMenu places it at the end.
      super.add(comp.getJComponent());
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#addComponent
    * (com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent, java.lang.Object)
    */
   @Override
   public void addComponent(IJComponentSupport comp, Object constraints)
   {
      super.add(comp.getJComponent(), constraints);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#removeComponent
    * (com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent)
    */
   @Override
   public void removeComponent(IJComponentSupport comp)
   {
      super.remove(comp.getJComponent());
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasComponents#removeAllComponents
    * ()
    */
   @Override
   public void removeAllComponents()
   {
      super.removeAll();
   }
}
