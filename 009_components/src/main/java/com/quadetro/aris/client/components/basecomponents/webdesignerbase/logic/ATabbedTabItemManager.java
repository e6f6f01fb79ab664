/*
 * Builds and manages Swing tabbed panes that hold designer tab items, one pane per view component;
 * each pane is numbered by its view component's id. addDesignerComponent creates a pane with a
 * data provider that reads everything from the view component and passes mouse presses and
 * releases to the pane. Later lookups scan the registered panes, either for the one that holds a
 * given item panel or for the one whose id matches a position. Selection is resolved per module,
 * the designer or the simulation, which is read from the container's module controller on each
 * call.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IDesignerTabbedPaneDataProvider;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

/**
 * Tab item manager that places item panels into the ADesignerTabbedPane instances registered
 * through addTabPane, and reports positions as a component id plus a tab index.
 */
public class ATabbedTabItemManager extends AAbstractTabItemManager {
   public ATabbedTabItemManager(ADesignerComponent component) {
      super(component.getContainer());
   }

   /**
    * The returned pane is already registered with this manager, so the caller only has to place it
    * in its layout.
    */
   public JComponent addDesignerComponent(AAbstractDesignerViewComponent viewComponent) {
      ADesignerTabbedPane tabbedPane = this.createTabbedPane(viewComponent);
      this.addTabPane(tabbedPane);
      return tabbedPane;
   }

   private ADesignerTabbedPane createTabbedPane(AAbstractDesignerViewComponent viewComponent) {
      // The listener captures the final local so that each mouse callback reaches this particular
      // pane.
      final ADesignerTabbedPane tabbedPane = new ADesignerTabbedPane(this, this.createDesignerTabbedPaneDataProvider(viewComponent), this.getDesigner().getBundle());
      (tabbedPane).addMouseListener(new MouseAdapter() {
         public void mouseReleased(MouseEvent event) {
            tabbedPane.processMouseReleased(event);
         }

         public void mousePressed(MouseEvent event) {
            tabbedPane.processMousePressed(event);
         }
      });
      return tabbedPane;
   }

   /**
    * Adapter that answers every query live from the view component, so id, activity and module
    * follow later changes without re-registration.
    */
   private IDesignerTabbedPaneDataProvider createDesignerTabbedPaneDataProvider(final AAbstractDesignerViewComponent viewComponent) {
      return new IDesignerTabbedPaneDataProvider() {
         public int getComponentId() {
            return viewComponent.getComponentId();
         }

         public ADesignerComponent getDesigner() {
            return viewComponent.getDesigner();
         }

         public boolean isActive() {
            return viewComponent.isArisVisible();
         }

         public int compareTo(Object other) {
            // Returns 0 only for the same instance and 1 for every other object, so no provider
            // ever compares as smaller than another.
            return this == other ? 0 : 1;
         }

         public AModuleType getModuleType() {
            // Evaluated on every call: for example, when the simulation module is selected, every
            // provider created here reports SIMULATION, whatever its view component.
            return viewComponent.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION) ? AModuleType.SIMULATION : AModuleType.DESIGNER;
         }
      };
   }

   /**
    * Among the panes of the currently selected module, in sorted order, the first pane whose view
    * component reports active supplies the item. If none is active, the first pane that is showing
    * is used. The result is null when no pane qualifies.
    */
   public IDesignerTabItem getSelectedTabItem() {
      List<ADesignerTabbedPane> tabbedPanesOfModule = this.getTabbedPanesOfSelectedModule(this.getSortedTabbedPanes());
      Iterator iterator = tabbedPanesOfModule.iterator();

      ADesignerTabbedPane tabbedPane;
      do {
         if (!iterator.hasNext()) {
            return this.getFirstShowingTabPane(tabbedPanesOfModule);
         }

         tabbedPane = (ADesignerTabbedPane)iterator.next();
      } while(!tabbedPane.getViewComponent().isActive());

      return tabbedPane.getSelectedTabItem();
   }

   private List<ADesignerTabbedPane> getSortedTabbedPanes() {
      List<ADesignerTabbedPane> tabbedPanes = this.getTabbedPanes();
      // Lists of zero or one pane are returned as they are. Longer lists are copied before sorting
      // so the manager's own list keeps its order.
      if (tabbedPanes.size() <= 1) {
         return tabbedPanes;
      } else {
         List<ADesignerTabbedPane> sortedList = new ArrayList(tabbedPanes);
         Collections.sort(sortedList);
         return sortedList;
      }
   }

   /**
    * Returns null when no pane in the list is currently showing on screen.
    */
   private IDesignerTabItem getFirstShowingTabPane(List<ADesignerTabbedPane> tabbedPanes) {
      Iterator iterator = tabbedPanes.iterator();

      ADesignerTabbedPane tabbedPane;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         tabbedPane = (ADesignerTabbedPane)iterator.next();
      } while(!tabbedPane.isShowing());

      return tabbedPane.getSelectedTabItem();
   }

   private List<ADesignerTabbedPane> getTabbedPanesOfSelectedModule(List<ADesignerTabbedPane> tabbedPanes) {
      List<ADesignerTabbedPane> result = new ArrayList();
      Iterator iterator = tabbedPanes.iterator();

      while(iterator.hasNext()) {
         ADesignerTabbedPane tabbedPane = (ADesignerTabbedPane)iterator.next();
         // The selected module is fetched again for each pane and compared with equals against the
         // pane's module type.
         if (tabbedPane.getViewComponent().getModuleType().equals(this.selectedModule())) {
            result.add(tabbedPane);
         }
      }

      return result;
   }

   private AModuleType selectedModule() {
      return this.getDesigner().getContainer().getModuleController().getTypeOfSelectedModule();
   }

   public void setPosition(IDesignerTabItem tabItem, ATabItemPosition position) {
      super.setPosition(tabItem, position);
      // Accelerators are registered only for visible positions. Hidden positions get the base
      // behaviour alone.
      if (position.isVisible()) {
         this.getDesigner().registerAccelerators(tabItem);
      }

   }

   private ADesignerTabbedPane getDesignerTabbedPane(ATabItemPosition position) {
      // without a position the designer component (id 101) is used
      int componentId = 101;
      if (position != null) {
         componentId = position.getComponentID();
         // A component id of -1 means no pane and returns null right away, without searching.
         if (componentId == -1) {
            return null;
         }
      }

      Iterator iterator = this.getTabbedPanes().iterator();

      ADesignerTabbedPane tabbedPane;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         tabbedPane = (ADesignerTabbedPane)iterator.next();
      } while(tabbedPane.getViewComponent().getComponentId() != componentId);

      return tabbedPane;
   }

   protected void setSelected(AAbstractTabitemPanel itemPanel) {
      ADesignerTabbedPane tabbedPane = this.getTabbedPaneForTabItem(itemPanel);
      // An item panel that is held by no pane is ignored.
      if (tabbedPane != null) {
         tabbedPane.setSelectedTabItem(itemPanel);
      }

   }

   private ADesignerTabbedPane getTabbedPaneForTabItem(AAbstractTabitemPanel itemPanel) {
      Iterator iterator = this.getTabbedPanes().iterator();

      ADesignerTabbedPane tabbedPane;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         tabbedPane = (ADesignerTabbedPane)iterator.next();
      } while(tabbedPane.getTabItemPosition(itemPanel) < 0);

      return tabbedPane;
   }

   public void updateTitles() {
      Iterator iterator = this.getTabbedPanes().iterator();

      while(iterator.hasNext()) {
         ADesignerTabbedPane tabbedPane = (ADesignerTabbedPane)iterator.next();
         tabbedPane.updateTitles();
      }

   }

   /**
    * Combines the id of the holding pane with the panel's tab index. A panel that is in no pane
    * gets the non-visible position from createTabItemPosition(false).
    */
   public ATabItemPosition getTabItemPosition(AAbstractTabitemPanel itemPanel) {
      ADesignerTabbedPane tabbedPane = this.getTabbedPaneForTabItem(itemPanel);
      if (tabbedPane != null) {
         int position = tabbedPane.getTabItemPosition(itemPanel);
         if (position >= 0) {
            return new ATabItemPosition(tabbedPane.getViewComponent().getComponentId(), position);
         }
      }

      return ATabItemPosition.createTabItemPosition(false);
   }

   protected void remove(AAbstractTabitemPanel itemPanel) {
      ADesignerTabbedPane tabbedPane = this.getTabbedPaneForTabItem(itemPanel);
      if (tabbedPane != null) {
         tabbedPane.remove(itemPanel);
      }

   }

   protected void add(AAbstractTabitemPanel itemPanel, ATabItemPosition position) {
      // The item is added only if the target is visible and differs from where the panel already
      // sits. The pane is looked up again for validate, and its window is brought to the front
      // before layout.
      if (position.isVisible() && !this.getTabItemPosition(itemPanel).equivalent(position)) {
         this.getDesignerTabbedPane(position).addTabItem(itemPanel, position);
         this.windowToFront(itemPanel.getSelectedTabItem());
         this.getDesignerTabbedPane(position).validate();
      }

   }

   public AAbstractDesignerViewComponent getSelectedViewComponent() {
      throw new UnsupportedOperationException("not implemented in standard yet");
   }

   public boolean isVisible(AAbstractTabitemPanel itemPanel) {
      // Visibility here means only that some registered pane currently holds the panel.
      return this.getTabbedPaneForTabItem(itemPanel) != null;
   }

   public AModuleType getModule(AAbstractTabitemPanel itemPanel) {
      ATabItemPosition position = this.getTabItemPosition(itemPanel);
      if (position == null) {
         return null;
      } else {
         // The code maps component id 101 to DESIGNER and 137 to SIMULATION. Any other id,
         // including the -1 of a non-visible position, gives null.
         switch(position.getComponentID()) {
         case 101:
            return AModuleType.DESIGNER;
         case 137:
            return AModuleType.SIMULATION;
         default:
            return null;
         }
      }
   }

   protected boolean positionIsEquivalent(ATabItemPosition position1, ATabItemPosition position2) {
      int index1 = position1.getIndex();
      int index2 = position2.getIndex();
      // The whole && chain is the ternary's condition. When both positions are visible, use the
      // same component, both have an index, and position2 points at the last tab, any index at or
      // beyond it counts as equivalent. Example: a pane with 4 tabs and index2 = 3 gives index1 =
      // 5 as true and index1 = 2 as false. In every other case the base rule decides.
      return position1.getComponentID() == position2.getComponentID() && position1.isVisible() && position2.isVisible() && index2 != -1 && index1 != -1 && index2 == this.getDesignerTabbedPane(position1).getTabCount() - 1 ? index1 >= index2 : super.positionIsEquivalent(position1, position2);
   }
}
