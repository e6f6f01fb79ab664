/*
 * Tracks designer tab items without owning any tabbed panes; it relies on an ITabItemController to
 * map indexes and tab items to model views. A map from item panel to single view component is
 * filled by addDesignerComponent and emptied by remove. A single selected-panel field is updated
 * by add, setSelected, addDesignerComponent and getSelectedTabItem. addTabItem asks the controller
 * for a fresh single view and binds it to the new item's panel before registering it. Reading the
 * selection otherwise depends on which window has keyboard focus and on the selected tab of any
 * enclosing JTabbedPane.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class AXITabItemManager extends AAbstractTabItemManager {
   /**
    * Last known selection. It is cleared by remove when its panel goes, and a focus scan that
    * finds nothing leaves it unchanged.
    */
   private AAbstractTabitemPanel m_selectedItemPanel = null;
   private final ITabItemController m_explController;
   /**
    * Holds one entry per panel passed through addDesignerComponent, and drops it in remove.
    * Lookups for panels without an entry give null.
    */
   private Map<AAbstractTabitemPanel, ADesignerSingleViewComponent> m_viewsMap = new HashMap();

   public AXITabItemManager(IClientContainer container, ITabItemController explController) {
      super(container);
      this.m_explController = explController;
   }

   protected void add(AAbstractTabitemPanel itemPanel, ATabItemPosition position) {
      // The panel becomes the selection even when the position has no index, that is, an index of
      // -1.
      this.m_selectedItemPanel = itemPanel;
      if (position.getIndex() != -1) {
         AXITabItemManager.IArisModelView modelView = this.m_explController.getModelWithWithIndexForItemManager(position.getIndex());
         if (modelView != null) {
            modelView.getDesignerController().getSingleViewComponent().setTabItemPanel(itemPanel);
         }
      }

   }

   public IDesignerTabItem getSelectedTabItem() {
      // While the selected panel's view exists but is not yet visible, the stored selection is
      // returned without scanning focus.
      if (this.isModelWillBeOpened()) {
         return this.m_selectedItemPanel == null ? null : this.m_selectedItemPanel.getSelectedTabItem();
      } else {
         // Scans the panels in the base class's order. The first panel whose selected item lies in
         // a window with a focus owner decides the selection, and the scan stops there.
         for (AAbstractTabitemPanel itemPanel : this.m_tabItemPanels) {
            if (itemPanel.getSelectedTabItem() == null) {
               continue;
            }

            DesignerPane pane = ((AAbstractTabItem)itemPanel.getSelectedTabItem()).getPane();
            if (!this.isInActiveWindow(pane)) {
               continue;
            }

            // Inside a JTabbedPane, the tab that is actually selected decides, not the panel that
            // matched. That result can be null, which clears the selection.
            Container tabbedPane = SwingUtilities.getAncestorOfClass(JTabbedPane.class, pane);
            if (tabbedPane != null) {
               this.m_selectedItemPanel = this.getSelectedView(tabbedPane);
            } else {
               this.m_selectedItemPanel = itemPanel;
            }
            break;
         }

         return this.m_selectedItemPanel == null ? null : this.m_selectedItemPanel.getSelectedTabItem();
      }
   }

   /**
    * False when nothing is selected or the selected panel has no mapped view, so the focus scan
    * runs in those cases.
    */
   private boolean isModelWillBeOpened() {
      if (this.m_selectedItemPanel == null) {
         return false;
      } else {
         ADesignerSingleViewComponent viewComponent = this.getViewForTab(this.m_selectedItemPanel);
         return viewComponent != null && !viewComponent.getComponentStateHandler().isVisible();
      }
   }

   /**
    * Looks only two levels down from the selected tab: its JSplitPane children, then their direct
    * children that implement IArisModelView. The first one whose panel can be read is returned,
    * and null if none is found.
    */
   private AAbstractTabitemPanel getSelectedView(Container tabbedPane) {
      Component[] components = ((Container)((JTabbedPane)tabbedPane).getSelectedComponent()).getComponents();
      int count = components.length;

      for(int i = 0; i < count; ++i) {
         Component component = components[i];
         if (component instanceof JSplitPane) {
            Container splitPane = (Container)component;
            Component[] children = splitPane.getComponents();
            int childCount = children.length;

            for(int j = 0; j < childCount; ++j) {
               Component child = children[j];
               if (child instanceof AXITabItemManager.IArisModelView) {
                  try {
                     return ((AXITabItemManager.IArisModelView)child).getTabItemPanel();
                  } catch (Exception e) {
                     // A failing view is logged, and the search goes on with the remaining
                     // children.
                     ADebug.printStackTrace(e);
                  }
               }
            }
         }
      }

      return null;
   }

   public ATabItemPosition getTabItemPosition(AAbstractTabitemPanel itemPanel) {
      // The first tab item that the controller maps to a model view with a non-negative index
      // gives the position, with component id 102 and that index. If none does, a non-visible
      // position is returned.
      Iterator iterator = itemPanel.getAllTabItems().iterator();

      while(iterator.hasNext()) {
         IDesignerTabItem tabItem = (IDesignerTabItem)iterator.next();
         AXITabItemManager.IArisModelView modelView = this.m_explController.getModelViewWithTabItemForItemManager(tabItem);
         if (modelView != null && modelView.getIndex() >= 0) {
            return new ATabItemPosition(102, modelView.getIndex());
         }
      }

      return ATabItemPosition.createTabItemPosition(false);
   }

   private boolean isInActiveWindow(JComponent component) {
      Window window = SwingUtilities.getWindowAncestor(component);
      // Window.getFocusOwner is non-null only while that window is focused, so this tests whether
      // the component's window has focus.
      return window != null && window.getFocusOwner() != null;
   }

   protected boolean isVisible(AAbstractTabitemPanel itemPanel) {
      return true;
   }

   public void updateTitles() {
   }

   public AModuleType getModule(AAbstractTabitemPanel itemPanel) {
      return AModuleType.DESIGNER;
   }

   public void setSelected(AAbstractTabitemPanel itemPanel) {
      this.m_selectedItemPanel = itemPanel;
   }

   public void setPosition(AAbstractTabitemPanel itemPanel, ATabItemPosition position) {
   }

   protected void remove(AAbstractTabitemPanel itemPanel) {
      this.m_viewsMap.remove(itemPanel);
      if (this.m_selectedItemPanel == itemPanel) {
         this.m_selectedItemPanel = null;
      }

   }

   /**
    * The item is registered by the base class first so that getTabitemPanel can find its panel. If
    * the controller supplies a new view, the panel is bound to it and selected through
    * addDesignerComponent. Otherwise the panel is only selected.
    */
   public void addTabItem(IDesignerTabItem tabItem, ATabItemPosition position) {
      super.addTabItem(tabItem, position);
      ADesignerSingleViewComponent viewComponent = this.m_explController.getNewDesignerSingleViewForItemManager();
      if (viewComponent != null) {
         viewComponent.setTabItemPanel(this.getTabitemPanel(tabItem));
         this.addDesignerComponent(viewComponent);
      } else {
         this.setSelected(this.getTabitemPanel(tabItem));
      }

   }

   private ADesignerSingleViewComponent getViewForTab(AAbstractTabitemPanel itemPanel) {
      return this.m_viewsMap.get(itemPanel);
   }

   public AAbstractDesignerViewComponent getSelectedViewComponent() {
      // Goes from the selected tab item to its panel and then to the mapped view, so the result is
      // null when that panel has no view entry.
      return this.getViewForTab(this.getTabitemPanel(this.getSelectedTabItem()));
   }

   public JComponent addDesignerComponent(AAbstractDesignerViewComponent component) {
      // Expects an ADesignerSingleViewComponent that already carries its item panel, as addTabItem
      // arranges. The panel itself is returned as the component.
      ADesignerSingleViewComponent viewComponent = (ADesignerSingleViewComponent)component;
      AAbstractTabitemPanel itemPanel = viewComponent.getTabItemPanel();
      this.m_viewsMap.put(itemPanel, viewComponent);
      this.setSelected(itemPanel);
      return itemPanel;
   }

   /**
    * Callbacks this manager uses to reach model views and to obtain new single views.
    */
   public interface ITabItemController {
      AXITabItemManager.IArisModelView getModelWithWithIndexForItemManager(int index);

      AXITabItemManager.IArisModelView getModelViewWithTabItemForItemManager(IDesignerTabItem tabItem);

      ADesignerSingleViewComponent getNewDesignerSingleViewForItemManager();
   }

   /**
    * A model view with its index, its item panel and its designer controller. getSelectedView
    * looks for it among the children of a split pane.
    */
   public interface IArisModelView {
      int getIndex();

      AAbstractTabitemPanel getTabItemPanel();

      AXITabItemManager.IDesignerController getDesignerController();
   }

   public interface IDesignerController {
      ADesignerSingleViewComponent getSingleViewComponent();
   }
}
