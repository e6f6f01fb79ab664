package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tabbed pane for ABRDElement using ABRDTabItem
 */
public class BRDesignerTabbedPane extends ATabbedPane implements IHasPopupMenu {

   /**
    * BR Designer component
    */
   private BRDesignerComponent mComponent;
   /**
    * Array list of items (ABRDTabItems) included in this panel
    */
   private ArrayList<ABRDesignerTabItem> mTabItems = new ArrayList<ABRDesignerTabItem>();
   /**
    * Tab changed event
    */
   private IClientEvent mTabChangedEvent;
   /**
    * The tab index that was previously selected 
    */
   private int mPreviouslySelectedTabIndex = -1;
   /**
    * Popup menu for tabbed pane
    */
   private APopupMenu mPopupMenu = null;
   /**
    * Key lock icon for tabs
    */
   private static Icon mKeylockIcon = AIconType.WRITE_PROTECTED.getIcon();

   /**
    * Constructor
    * @param brd BR Designer component
    */
   public BRDesignerTabbedPane(BRDesignerComponent brd) {
      super();
      setShowCloseButton(true);
      setShowCloseButtonOnTab(true);
      setShowCloseButtonOnSelectedTab(true);
      setShowIconsOnTab(true);
      setUseDefaultShowIconsOnTab(false);
      mComponent = brd;
      // 7801: tab changed event type
      mTabChangedEvent = AClientEventFactory.createEvent(7801, mComponent);
      addMouseListener(new BRDesignerPopupMenuMouseListener(this));
      // Every selection change runs this listener. It keeps one docking layout per tab, so only
      // the selected element's frames are shown; mPreviouslySelectedTabIndex tells it which tab
      // was left.
      addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
               // -1 means nothing was selected before. The first selection then only records the
               // index: no layout is stored or restored and no synchronization starts, but the
               // event below is still sent.
               if (-1 == mPreviouslySelectedTabIndex) { // first selection
                  mPreviouslySelectedTabIndex = getSelectedIndex();
               } else {
                  if (mPreviouslySelectedTabIndex != getSelectedIndex()) { // another item has been selected 
                     // Indexes in mTabItems match tab indexes, so the previous index finds the
                     // element being left; this is null if that index is now past the end.
                     ABRDesignerTabItem tabNeadlessItem = getTabItemByIndex(mPreviouslySelectedTabIndex);
                     if (null != tabNeadlessItem) {
                        ABRDesignerElement element = tabNeadlessItem.mBRDElement;
                        if (element.isDockingFrameworkSupported()) {
                           BRDesignerDockingManager dockingManager = element.getDockingManager();
                           // Only an initialized layout is stored. The left element's frames are
                           // hidden before the new tab's layout is restored.
                           if (element.getLayoutManager().isLayoutInitialized()) {
                              BRDesignerDockingManager.storeLayout(element);
                           }
                           dockingManager.hideAllFrames();
                        }
                     }
                     mPreviouslySelectedTabIndex = getSelectedIndex();
                  }
                  ABRDesignerTabItem tabItem = getSelectedTabItem();
                  if (null != tabItem) {
                     ABRDesignerElement element = tabItem.mBRDElement;
                     if (element.isDockingFrameworkSupported()) {
                        // store the layout of the selected tab
                        // but only if it has been initialized and there is NO active layout yet
                        if (element.getLayoutManager().isLayoutInitialized() && !element.getLayoutManager().isActiveLayoutStored()) {
                           BRDesignerDockingManager.storeLayout(element);
                        }
                        // restore the layout of the selected tab if it exists
                        if (element.getLayoutManager().isActiveLayoutStored()) {
                           BRDesignerDockingManager.restoreLayout(tabItem.mBRDElement);
                        }
                     }
                     // A failed synchronization is only printed, so the tab changed event below is
                     // still sent.
                     try {
                        mComponent.getSynchronizationManager().startSynchronizationForSelectedTabItem();
                     } catch (Exception e) {
                        ADebug.printStackTrace(e);
                     }
                  }
               }
               // Sent on every state change, including the first selection.
               sendTabChangedEvent();
            }
         });
   }
   
   /**
    * Sends tab changed event
    */
   public void sendTabChangedEvent() {
      // The same event object, created once in the constructor, is sent each time.
      mComponent.getContainer().getEventController().sendEvent(mTabChangedEvent);
   }

   /**
    * Adds a tab item
    * @param tabItem ABRDTabItem
    */
   @SuppressWarnings("deprecation")
   public void addTabItem(ABRDesignerTabItem tabItem) {
      ABRDesignerTabItem tab = tabItem;
      ABRDesignerElement element = tab.getBRDElement();
      APanel panel = tab.getPanel();
      // The item goes into mTabItems before the tab is added, so the change listener fired by
      // addTab or setSelectedComponent finds the item at the new selected index.
      mTabItems.add(tab);
      addTab(element.getBRDesignerArisModel().getName(), panel);
      setSelectedComponent(panel);
      if (!element.getStateManager().isWritable()) {                                                                         
         // addTab appends, so the new tab is the last one; elements that are not writable get the
         // key lock icon.
         setIconAt(getTabCount() - 1, BRDesignerTabbedPane.mKeylockIcon);
      }
   }

   /**
    * Sets the Writable/Nor Writable Icon for tab that is calculated by stateManager of BRDElement
    * @param bRDElement
    */
   public void setWritableIcon(ABRDesignerElement bRDElement) {
      ABRDesignerTabItem tab = findTabForModel(bRDElement.getNodeID());
      if (null != tab) {
         // Relies on the list index being equal to the tab index; a null icon removes the lock
         // from a tab that became writable.
         setIconAt(mTabItems.indexOf(tab), bRDElement.getStateManager().isWritable() ?
               null :
                  BRDesignerTabbedPane.mKeylockIcon);
      }
   }

   /**
    * Get array list of items (ABRDTabItems)
    * @return List of tab items
    */
   public List<ABRDesignerTabItem> getTabItems() {
      // This is the internal list itself. Changing it breaks the match between list and tab
      // indexes that this class relies on.
      return mTabItems;
   }

   /**
    * Find the tab item belonging to the (modelless) Designer Element that is identified by the passed INodeId
    * @param id - The unique identifier of the given Designer Element
    * @return The tab item, or <code>null</code> if none is found
    */
   public ABRDesignerTabItem findTabForModel(INodeId id) {
      for (int i = 0; i < mTabItems.size(); i++) {
         ABRDesignerTabItem tab = mTabItems.get(i);
         // id must not be null; the first item with an equal node id is returned.
         if (id.equals(tab.getNodeID())) {
            return tab;
         }
      }
      return null;
   }
   /**
    * Find the tab item belonging to the given Designer Element
    * @param element - The given Designer Element
    * @return The tab item, or <code>null</code> if none is found
    */
   public ABRDesignerTabItem findTabItemByBRDElement(ABRDesignerElement element) {
     return findTabForModel(element.getNodeID());
   }

   /**
    * Get the index of the given tab item
    * @param item - The tab item
    * @return The tab index, or -1 if the item is not contained
    */
   public int getTabItemNumber(ABRDesignerTabItem item) {
      return mTabItems.indexOf(item);
   }

   /**
    * Returns the tab at the specified index
    * @param index the index of theh tab item
    * @return the tab item
    */
   public ABRDesignerTabItem getTabItemByIndex(int index) {
      // -1 (no selection) and indexes past the end give null instead of an exception.
      if (-1 == index || index > mTabItems.size() - 1) {
         return null;
      } else {
         return mTabItems.get(index);
      }
   }

   /**
    * Get the tab item associated with the selected Designer Element
    * @return the selected ABRDTabItem
    */
   public ABRDesignerTabItem getSelectedTabItem() {
      try {
         // getSelectedIndex is -1 with no selection, and the caught exception turns that case into
         // null.
         return mTabItems.get(getSelectedIndex());
      } catch (IndexOutOfBoundsException e) {
         return null;
      }
   }
   
   /**
    * Checks whether there is a Designer Element associated with the selected tab
    * @return <code>true</code> if there is a selected tab item element; otherwise the function returns <code>false</code>.
    */
   public boolean hasSelectedTabItemElement() {
      // Looks only at the tab selection, not at mTabItems.
      return getSelectedIndex() >= 0;
   }

   /**
    * Checks if selected Tab is a Rulesheet panel but not vocabulary!
    * @return <code>true</code> if the selected tab has a Rulesheet panel;
    *         otherwise the function returns <code>false</code>
    */
   public boolean isRulesheetSelected() {
      int index = getSelectedIndex();
      return index >= 0 && mTabItems.get(index) instanceof BRDesignerRulesheetTabItem;
   }

   /**
    * Checks if selected Tab is a Ruletest panel but not vocabulary!
    * @return <code>true</code> if the selected tab has a Ruletest panel;
    *         otherwise the function returns <code>false</code>
    */
   public boolean isRuletestSelected() {
      int index = getSelectedIndex();
      return index >= 0 && mTabItems.get(index) instanceof BRDesignerRuletestTabItem;
   }
   
   /**
    * Checks whether a tab item having access to a vocabulary (such as BRDesignerVocabularyPanel or BRDesignerRulesheetPanel) is selected.
    * @return <code>true</code> if the selected tab has a Rulesheet, Ruletest or Vocabulary panel; otherwise the function returns <code>false</code>
    */
   public boolean isHavingVocabularySelected() {
      int index = getSelectedIndex();
      // With nothing selected, tabItem stays null and every instanceof below is false.
      ABRDesignerTabItem tabItem = index >= 0 ? mTabItems.get(index) : null;
      return tabItem instanceof BRDesignerVocabularyTabItem
            || tabItem instanceof BRDesignerRulesheetTabItem
            || tabItem instanceof BRDesignerRuletestTabItem;

   }

   /**
    * Checks if selected Tab is a Vocabulary panel
    * @return TRUE if selected tab has Vocabulary
    */
   public boolean isVocabularySelected() {
      int index = getSelectedIndex();
      return index >= 0 && mTabItems.get(index) instanceof BRDesignerVocabularyTabItem;
   }
   
   /**
    * Overrides the close tab from ATabbedPane
    */
   @Override
   public void closeTab() {
      // get the current selected tab
      ABRDesignerTabItem currentTabItem = getSelectedTabItem();
      // mPreviouslySelectedTabIndex is set to match the indexes after the close, because the
      // change listener compares against it once the closed tab is gone.
      int currentTabIndex = mTabItems.indexOf(currentTabItem);
      if (1 == mTabItems.size()) {
         // last item
         mPreviouslySelectedTabIndex = -1;
      } else if (currentTabIndex == mPreviouslySelectedTabIndex) { // this one is active
         if (currentTabIndex < mTabItems.size() - 1) { // not the last tab
            // After closing, the item now at currentTabIndex is the one that followed the closed
            // tab. The recorded index stays equal to the selection, so the listener sees no
            // change, and the layout is restored here instead. Example: closing index 1 of 3
            // leaves the former index 2 at index 1.
            mTabItems.get(currentTabIndex).close();
            ABRDesignerTabItem tab = getTabItemByIndex(currentTabIndex);
            if (null != tab) {
               BRDesignerDockingManager.restoreLayout(tab.mBRDElement);
            }
            mPreviouslySelectedTabIndex = currentTabIndex;
            // Returning here skips the element pool check; more than one tab existed, so tabs
            // remain.
            return;
         } else { // last one: select the previous one
            // Closing the active last tab records its left neighbour; for example, closing index 2
            // of 3 records 1.
            mPreviouslySelectedTabIndex = currentTabIndex - 1;
         }
      } else {
         // With -1, no selection was recorded, so there is nothing to shift.
         if (-1 != mPreviouslySelectedTabIndex) {
            if (currentTabIndex == mTabItems.size() - 1) { // last one
               mPreviouslySelectedTabIndex = currentTabIndex - 1;
            } else if (mPreviouslySelectedTabIndex == mTabItems.size() - 1) { // last one was selected, now this one
               // The recorded tab was the last one and moves one to the left once a tab before it
               // is removed.
               mPreviouslySelectedTabIndex--;
            } else {
               mPreviouslySelectedTabIndex = currentTabIndex;
            }
         }
      }
      mTabItems.get(currentTabIndex).close();
      if (mTabItems.isEmpty()) {
         // With no tab left, the element pool is emptied as well.
         mComponent.getElementPool().removeAllElements();
      }
   }

   /**
    * Get the Designer Element of the tab that is currently selected
    * @return The element of the tab that is currently selected
    */
   public ABRDesignerElement getSelectedTabItemElement() {
      ABRDesignerElement element = null;
      int index = getSelectedIndex();
      if (index >= 0) {
         element = mTabItems.get(index).mBRDElement;
      }
      return element;
   }

   /**
    * Gets the currently selected vocabulary
    * @return the selected vocabulary (if any) or <code>null</code> if no vocabulary tab is selected.
    */
   public BRDesignerVocabulary getSelectedVocabulary() {
      int index = getSelectedIndex();
      ABRDesignerElement element;
      // Returns null both when nothing is selected and when the selected element is of another
      // type.
      if (index >= 0 && (element = mTabItems.get(index).mBRDElement) instanceof BRDesignerVocabulary) {
         return (BRDesignerVocabulary) element;
      }
      return null;
   }
   
   /**
    * Gets the currently selected rulesheet
    * @return the selected rulesheet (if any) or <code>null</code> if no rulesheet tab is selected.
    */
   public BRDesignerRulesheet getSelectedRulesheet() {
      int index = getSelectedIndex();
      ABRDesignerElement element;
      if (index >= 0 && (element = mTabItems.get(index).mBRDElement) instanceof BRDesignerRulesheet) {
         return (BRDesignerRulesheet) element;
      }
      return null;
   }
   
   /**
    * Gets the currently selected ruletest
    * @return the selected ruletest (if any) or <code>null</code> if no ruletest tab is selected.
    */
   public BRDesignerRuletest getSelectedRuletest() {
      int index = getSelectedIndex();
      ABRDesignerElement element;
      if (index >= 0 && (element = mTabItems.get(index).mBRDElement) instanceof BRDesignerRuletest) {
         return (BRDesignerRuletest) element;
      }
      return null;
   }
   
   /**
    * Gets the currently selected ruleflow
    * @return the selected ruleflow (if any) or <code>null</code> if no ruleflow tab is selected.
    */
   public BRDesignerRuleflow getSelectedRuleflow() {
      int index = getSelectedIndex();
      ABRDesignerElement element;
      if (index >= 0 && (element = mTabItems.get(index).mBRDElement) instanceof BRDesignerRuleflow) {
         return (BRDesignerRuleflow) element;
      }
      return null;
   }
   
   /**
    * Creates the popup menu of the tabs
    */
   public void createPopupMenuItems(JComponent component) {
      mPopupMenu = BRDesignerGUIUtils.createPopupMenu(
            mComponent.getGuiAccessHandler().getTabsPopupMenuActions());
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#selectedByMouse()
    */
   public void selectedByMouse() {
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#getPopupMenu(java.awt.Point)
    */
   public APopupMenu getPopupMenu(Point point) {
      // The menu is built on the first request.
      if (null == mPopupMenu) {
         createPopupMenuItems(this);
      }
      int index = getUI().tabForCoordinate(this, point.x, point.y);
      // Returns null when the point is not on a tab, so clicks elsewhere on the pane show no menu.
      return (index >= 0) ? mPopupMenu : null;
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#updatePopupMenuItemsState()
    */
   public void updatePopupMenuItemsState() {
      BRDesignerGUIUtils.updatePopupMenu(mPopupMenu,
            mComponent.getGuiAccessHandler().getTabsPopupMenuActions());
   }
   
}
