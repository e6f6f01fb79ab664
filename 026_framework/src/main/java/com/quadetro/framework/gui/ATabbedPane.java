/*
 * Builds a JIDE tabbed pane that selects a tab on right click, scrolls through tabs with the mouse
 * wheel, and wires the tab close button to ACloseAction, which removes the selected tab through
 * closeTab. The first instance constructed installs one static key dispatcher. When Ctrl+Shift+Tab
 * is released, that dispatcher walks up from the focused component to the nearest enclosing
 * ATabbedPane and advances its selection. Inserted tab contents get a one-pixel top line. Removing
 * a component through remove(Component) hides any close-button child once no tabs remain.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.plaf.basic.BasicJideTabbedPaneUI;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

@Deprecated
public class ATabbedPane extends JideTabbedPane implements ITabbedPane {
   /**
    * Shared by all instances and loaded once, with the interface locale, when the class
    * initialises. It supplies the close action's tooltip text.
    */
   protected static IResourceBundle BUNDLE = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
   /**
    * Set by the first constructor call and only ever set to true in this class. Later instances
    * therefore never add a second dispatcher, and the one installed stays with the focus manager.
    */
   private static boolean m_isGlobalKeyListenerRegistered = false;

   public ATabbedPane() {
      // 1 is JTabbedPane.TOP, so the default pane has its tabs along the top edge.
      this(1);
   }

   public ATabbedPane(int iTabPlacement) {
      // 1 is JTabbedPane.SCROLL_TAB_LAYOUT: tabs stay on one row and scroll instead of wrapping.
      this(iTabPlacement, 1);
   }

   public ATabbedPane(int iTabPlacement, int iTabLayoutPolicy) {
      super(iTabPlacement, iTabLayoutPolicy);
      this.setRightClickSelect(true);
      this.setBorder(new EmptyBorder(3, 0, 0, 0));
      // The action's ShortDescription becomes the close button's tooltip. Closing always targets
      // the selected tab, through closeTab().
      Action oAction = new ATabbedPane.ACloseAction();
      oAction.putValue("ShortDescription", BUNDLE.getString("ID_ATABBED_PANE_CLOSE_TEXT.TTP"));
      this.setCloseAction(oAction);
      this.addTabSelectingActions();
   }

   private void addTabSelectingActions() {
      this.setScrollSelectedTabOnWheel(true);
      // the key dispatcher is global, so it is registered only once
      if (!m_isGlobalKeyListenerRegistered) {
         m_isGlobalKeyListenerRegistered = true;
         ATabbedPane.MyKeyEventDispatcher oDispatcher = new ATabbedPane.MyKeyEventDispatcher();
         KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(oDispatcher);
      }
   }

   /**
    * Wraps around to the first tab. With 3 tabs and index 2 selected, 2 + 1 = 3 >= 3, so index 0
    * is selected.
    */
   private void selectnextTab() {
      int iSelectedIndex = this.getSelectedIndex() + 1;
      if (iSelectedIndex >= this.getTabCount()) {
         iSelectedIndex = 0;
      }

      this.setSelectedIndex(iSelectedIndex);
   }

   @Override
   public void insertTab(String sTitle, Icon oIcon, Component oComponent, String sTip, int iIndex) {
      super.insertTab(sTitle, oIcon, oComponent, sTip, iIndex);
      // Replaces any border the content component already had with a one-pixel top line in the
      // look-and-feel shadow colour. Non-JComponent content is left unchanged.
      if (oComponent instanceof JComponent) {
         ((JComponent)oComponent).setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, ALookAndFeel.getControlShadow()));
      }

   }

   protected void closeTab(int iIndex) {
   }

   /**
    * Called by the close action. It removes the tab at the current selection index.
    */
   protected void closeTab() {
      this.remove(this.getSelectedIndex());
   }

   public boolean isComponentInForeground(Component oComponent) {
      return super.getSelectedComponent() == oComponent;
   }

   public boolean isComponentVisible(Component oComponent) {
      // True as soon as the component is one of this pane's tabs, whether or not that tab is
      // selected or shown on screen.
      return super.indexOfComponent(oComponent) > -1;
   }

   public void setComponentVisible(Component oComponent, boolean bVisible) {
      throw new UnsupportedOperationException("Not implemented here. Use the other TabbedPane!");
   }

   public Component getAWTComponent() {
      return this;
   }

   public Container getAWTContainer() {
      return this;
   }

   public JComponent getJComponent() {
      return this;
   }

   /**
    * Returns the tab contents without the UI's own scroll panel, viewport and close-button
    * children, so only real content is offered for drag and drop. A null array from getComponents
    * is passed straight back.
    */
   public Component[] getComponentsForDnD() {
      Component[] aoComps = super.getComponents();
      if (aoComps == null) {
         return aoComps;
      } else {
         ArrayList oCompList = new ArrayList();

         // skip the internal components of the tabbed pane UI
         for (int i = 0; i < aoComps.length; ++i) {
            if (!((Object)aoComps[i] instanceof BasicJideTabbedPaneUI.ScrollableTabPanel)
                  && !((Object)aoComps[i] instanceof BasicJideTabbedPaneUI.TabCloseButton)
                  && !((Object)aoComps[i] instanceof BasicJideTabbedPaneUI.ScrollableTabViewport)) {
               oCompList.add(aoComps[i]);
            }
         }

         return (Component[])oCompList.toArray(new Component[oCompList.size()]);
      }
   }

   @Override
   public void remove(Component oComp) {
      super.remove(oComp);
      // Once the last tab is gone, the close button is hidden so it is not left showing over an
      // empty pane.
      if (this.getTabCount() == 0) {
         Component[] aoComps = this.getComponents();
         if (aoComps != null) {
            for (int i = 0; i < aoComps.length; ++i) {
               if ((Object)aoComps[i] instanceof BasicJideTabbedPaneUI.TabCloseButton) {
                  aoComps[i].setVisible(false);
               }
            }
         }
      }

   }

   @Override
   public void setTitleAt(int iIndex, String sTitle) {
      // Forwards only when the title actually changes, which skips a redundant title update and
      // the events it would fire.
      if (!AUtilsHelper.safeEquals(this.getTitleAt(iIndex), sTitle)) {
         super.setTitleAt(iIndex, sTitle);
      }

   }

   private class ACloseAction extends AbstractAction {
      private ACloseAction() {
      }

      public void actionPerformed(ActionEvent oEvent) {
         ATabbedPane.this.closeTab();
      }
   }

   private static final class MyKeyEventDispatcher implements KeyEventDispatcher {
      public MyKeyEventDispatcher() {
      }

      public boolean dispatchKeyEvent(KeyEvent evt) {
         int iModifiers = evt.getModifiers();
         // Ctrl+Shift+Tab released: select the next tab of the enclosing tabbed pane
         if ((iModifiers & 2) != 0 && (iModifiers & 1) != 0 && evt.getID() == 402 && evt.getKeyCode() == 9) {
            try {
               Component oSource;
               // Climbs the parent chain from the component that received the key until it reaches
               // an ATabbedPane. If none is found, the loop stops at null.
               for(oSource = (Component)evt.getSource(); oSource != null && !(oSource instanceof ATabbedPane); oSource = oSource.getParent()) {
               }

               if (oSource != null) {
                  ((ATabbedPane)oSource).selectnextTab();
               }
            } catch (Exception e) {
               // Failures while changing the selection are printed instead of being thrown out of
               // the focus manager's dispatch.
               e.printStackTrace();
            }
         }

         // Returning false lets the event continue through normal dispatch, so the focused
         // component still receives the key.
         return false;
      }
   }
}
