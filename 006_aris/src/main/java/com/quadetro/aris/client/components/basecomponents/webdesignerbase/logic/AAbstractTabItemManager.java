/*
 * Groups designer tab items into panels, each holding one item or a compared pair, and tracks them
 * in a panel list plus a history ordered by most recent selection. Subclasses do the visual work
 * through add, remove, setSelected, isVisible and getTabItemPosition; this class decides the order
 * of steps around them. Adding a panel drops any older panel holding the same item. Closing the
 * shown panel remembers the previously selected panel and selects it later on the event thread. A
 * focus listener moves the selected item's panel to the history front whenever a different
 * DesignerPane gains focus. While refresh runs, m_panelBeingRefreshed blocks new panels and keeps
 * the refreshed panel from being removed.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.misc.AUtilsHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public abstract class AAbstractTabItemManager
{
  /**
   * Most recently selected panel first; entries stay unique because addHistory removes a panel
   * before pushing it to the front.
   */
  protected final LinkedList<AAbstractTabitemPanel> m_history;
  /**
   * Managed panels; addToTtabItemList keeps each item in at most one panel by dropping any panel
   * that already holds one of the new panel's items.
   */
  protected final ArrayList<AAbstractTabitemPanel> m_tabItemPanels;
  protected final IClientContainer m_container;
  /**
   * Set only inside the read-only branch of refresh; while set, addTabItem does nothing and
   * removeTabItem(panel) skips this panel.
   */
  private AAbstractTabitemPanel m_panelBeingRefreshed = null;
  /**
   * Last DesignerPane seen gaining focus, so repeated focus events for the same pane send no
   * further change events.
   */
  private DesignerPane m_oldFocusOwner = null;
  
  protected AAbstractTabItemManager(IClientContainer container)
  {
    this.m_history = new LinkedList();
    this.m_tabItemPanels = new ArrayList();
    
    this.m_container = container;
    
    // Every manager instance registers its own listener on the current Swing focus manager, so
    // history follows keyboard focus as well as explicit selection.
    FocusManager.getCurrentManager().addPropertyChangeListener("focusOwner", new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent evt)
      {
        Object newFocusOwner = evt.getNewValue();
        if ((newFocusOwner instanceof DesignerPane))
        {
          DesignerPane designerPane = (DesignerPane)newFocusOwner;
          if ((AAbstractTabItemManager.this.m_oldFocusOwner == null) || (!AAbstractTabItemManager.this.m_oldFocusOwner.equals(newFocusOwner)))
          {
            AAbstractTabItemManager.this.m_oldFocusOwner = designerPane;
            AAbstractTabItemManager.this.sendChangeEvent();
          }
        }
      }
    });
  }
  
  protected List<AAbstractTabitemPanel> getTabItemPanels()
  {
    return this.m_tabItemPanels;
  }
  
  /**
   * Flattens the items of all panels in list order; a double panel contributes both of its items.
   */
  public IDesignerTabItem[] getAllTabItems()
  {
    ArrayList<IDesignerTabItem> tabItems = new ArrayList();
    for (int i = 0; i < this.m_tabItemPanels.size(); i++) {
      tabItems.addAll(((AAbstractTabitemPanel)this.m_tabItemPanels.get(i)).getAllTabItems());
    }
    return (IDesignerTabItem[])tabItems.toArray(new IDesignerTabItem[tabItems.size()]);
  }
  
  public boolean closeTabItem(IDesignerTabItem item, int closeModus)
  {
    // The fallback panel is computed before closing, because closing removes the panel from the
    // history; getPreviousTabItem returns history entry 1, the panel selected before the current
    // one.
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(item);
    boolean tabitemIsVisible = isVisible(tabitemPanel);
    final AAbstractTabitemPanel nextTabItem = !tabitemIsVisible ? null : getPreviousTabItem();
    
    boolean isClosed = item.close(closeModus);
    if (isClosed) {
      removeTabItem(item);
    }
    if (tabitemIsVisible) {
      getDesigner().selectedModelChanged();
    }
    getDesigner().garbageCollect();
    // Selection is deferred to the event thread after the current work, and visibility is checked
    // again then because the panel may have been hidden in between.
    if ((isClosed) && (nextTabItem != null) && (!AUtilsHelper.safeEquals(tabitemPanel, nextTabItem))) {
          SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            if (AAbstractTabItemManager.this.isVisible(nextTabItem)) {
              AAbstractTabItemManager.this.setSelectedTabItem(nextTabItem);
            }
          }
        });
    }
    tryToSwitchToExplorer();
    return isClosed;
  }
  
  protected AAbstractTabitemPanel getTabitemPanel(IDesignerTabItem item)
  {
    for (AAbstractTabitemPanel tabitemPanel : getTabItemPanels()) {
      if (tabitemPanel.getAllTabItems().contains(item)) {
        return tabitemPanel;
      }
    }
    return null;
  }
  
  /**
   * Items sharing a panel with either compared item are split out into their own visible single
   * panels before the pair is combined. Example: panel A holds x and y, panel B holds only z;
   * comparing x with z removes A and B, gives y its own panel, then adds a double panel (x, z) at
   * the given position.
   */
  public void addTabItemsForCompare(IDesignerTabItem item1, IDesignerTabItem item2, ATabItemPosition position)
  {
    AAbstractTabitemPanel tabitemPanel1 = getTabitemPanel(item1);
    AAbstractTabitemPanel tabitemPanel2 = getTabitemPanel(item2);
    Set<IDesignerTabItem> itemsToMove = new HashSet();
    if (tabitemPanel1 != null) {
      itemsToMove.addAll(tabitemPanel1.getAllTabItems());
    }
    if (tabitemPanel2 != null) {
      itemsToMove.addAll(tabitemPanel2.getAllTabItems());
    }
    itemsToMove.remove(item1);
    itemsToMove.remove(item2);
    removeTabItem(tabitemPanel1);
    removeTabItem(tabitemPanel2);
    for (IDesignerTabItem tabItem : itemsToMove) {
      addTabItem(tabItem, ATabItemPosition.createTabItemPosition(true));
    }
    AAbstractTabitemPanel tabitemPanel = AAbstractTabitemPanel.createPanel(item1, item2);
    addTabItemPanel(tabitemPanel, position);
  }
  
  /**
   * Does nothing while a refresh is in progress, so reopening a model does not create a second
   * panel for it.
   */
  public void addTabItem(IDesignerTabItem tabItem, ATabItemPosition position)
  {
    if (this.m_panelBeingRefreshed == null)
    {
      addTabItemPanel(AAbstractTabitemPanel.createPanel(tabItem), position);
      if (position.isVisible()) {
        getDesigner().registerAccelerators(tabItem);
      }
    }
  }
  
  private void addTabItemPanel(AAbstractTabitemPanel tabitemPanel, ATabItemPosition position)
  {
    // The list is updated first so getTabitemPanel finds the new panel while the subclass adds and
    // positions it; setPosition returns early once the subclass reports a position equivalent to
    // the requested one.
    addToTtabItemList(tabitemPanel);
    add(tabitemPanel, position);
    setPosition(tabitemPanel, position);
  }
  
  private void addToTtabItemList(AAbstractTabitemPanel tabitemPanel)
  {
    for (IDesignerTabItem tabItem : tabitemPanel.getAllTabItems())
    {
      AAbstractTabitemPanel oldTabItemPanel = getTabitemPanel(tabItem);
      if (oldTabItemPanel != null) {
        this.m_tabItemPanels.remove(oldTabItemPanel);
      }
    }
    this.m_tabItemPanels.add(tabitemPanel);
  }
  
  protected void setSelectedTabItem(IDesignerTabItem tabItem)
  {
    setSelectedTabItem(getTabitemPanel(tabItem));
  }
  
  private void setSelectedTabItem(AAbstractTabitemPanel tabitemPanel)
  {
    // A hidden panel is first made visible at a default visible position before it is recorded in
    // history and selected.
    if (!isVisible(tabitemPanel)) {
      setPosition(tabitemPanel, ATabItemPosition.createTabItemPosition(true));
    }
    addHistory(tabitemPanel);
    setSelected(tabitemPanel);
  }
  
  public void setPosition(IDesignerTabItem item, ATabItemPosition position)
  {
    setPosition(getTabitemPanel(item), position);
  }
  
  /**
   * Moving to an invisible position only hides the panel, which also drops it from history; it
   * stays in m_tabItemPanels, so getTabitemPanel still finds it.
   */
  public void setPosition(AAbstractTabitemPanel tabitemPanel, ATabItemPosition position)
  {
    ATabItemPosition oldPosition = getTabItemPosition(tabitemPanel);
    if (positionIsEquivalent(position, oldPosition)) {
      return;
    }
    if (oldPosition.isVisible()) {
      hideTabItem(tabitemPanel);
    }
    if (position.isVisible()) {
      addTabItemPanel(tabitemPanel, position);
    }
  }
  
  protected boolean positionIsEquivalent(ATabItemPosition position, ATabItemPosition oldPosition)
  {
    return oldPosition.equivalent(position);
  }
  
  private void tryToSwitchToExplorer()
  {
    // When no panels remain, the module switches to the explorer unless the designer client
    // component looked up with id 17 exists and is visible; a missing component or state handler
    // leaves the module unchanged.
    if (this.m_tabItemPanels.size() < 1)
    {
      IClientComponent comp = this.m_container.getComponentController().getClientComponent(AModuleType.DESIGNER, 17);
      if (comp == null) {
        return;
      }
      IComponentStateHandler handler = comp.getComponentStateHandler();
      if (handler == null) {
        return;
      }
      if (!handler.isVisible()) {
        this.m_container.getModuleController().setSelectedModule(AModuleType.EXPLORER);
      }
    }
  }
  
  /**
   * Iterates over a copy because removeTabItem shrinks m_tabItemPanels. Only panels that
   * isArisVisible accepts are closed, each selected first. The first item that refuses to close
   * makes the method return false at once: items closed before it stay removed and later panels
   * stay open. After each fully closed panel, event 3007 is sent with the node ids of its items.
   */
  public boolean closeAll(boolean save)
  {
    for (AAbstractTabitemPanel tabitemPanel : new ArrayList<AAbstractTabitemPanel>(getTabItemPanels()))
    {
      ATabItemPosition oldPosition = getTabItemPosition(tabitemPanel);
      if (isArisVisible(oldPosition))
      {
        setSelectedTabItem(tabitemPanel);
        Collection<IDesignerTabItem> tabItems = tabitemPanel.getAllTabItems();
        int i = 0;
        INodeId[] nodeIds = new INodeId[tabItems.size()];
        for (IDesignerTabItem tabItem : tabItems)
        {
          int closeOption = ADesignerComponent.getSaveMode(save ? 3 : 2, tabItem);
          
          // The node id is read before the model is prepared for close and the item is closed and
          // disposed.
          INodeId nodeId = tabItem.getModel().getNodeId();
          tabItem.getModel().prepareForClose();
          boolean isClosed = tabItem.close(closeOption);
          if (!isClosed)
          {
            getDesigner().selectedModelChanged();
            return false;
          }
          nodeIds[(i++)] = nodeId;
          removeTabItem(tabItem);
        }
        getDesigner().sendEvent(3007, nodeIds);
      }
    }
    getDesigner().selectedModelChanged();
    tryToSwitchToExplorer();
    return true;
  }
  
  /**
   * True only for a visible position whose component is an AAbstractDesignerViewComponent
   * reporting itself visible; any other component counts as not visible.
   */
  private boolean isArisVisible(ATabItemPosition position)
  {
    if (!position.isVisible()) {
      return false;
    }
    IClientComponent clientComponent = this.m_container.getComponentController().getClientComponent(position.getComponentID());
    if ((clientComponent instanceof AAbstractDesignerViewComponent)) {
      return ((AAbstractDesignerViewComponent)clientComponent).isArisVisible();
    }
    return false;
  }
  
  /**
   * Needs at least two entries. Example: history [A, B, C] becomes [B, C, A], and B is selected;
   * addHistory leaves B at the front.
   */
  public void previousHistory()
  {
    if (!prevHistoryEnabled()) {
      return;
    }
    // Rotates the newest entry to the end, then selects the entry now at the front, which
    // setSelectedTabItem keeps at the front.
    this.m_history.addLast((AAbstractTabitemPanel)this.m_history.removeFirst());
    setSelectedTabItem((AAbstractTabitemPanel)this.m_history.getFirst());
  }
  
  private AAbstractTabitemPanel getPreviousTabItem()
  {
    // Index 1 is the panel selected just before the current front entry.
    return !prevHistoryEnabled() ? null : (AAbstractTabitemPanel)this.m_history.get(1);
  }
  
  /**
   * Selects the last entry, which addHistory moves to the front: [B, C, A] becomes [A, B, C],
   * undoing one previousHistory step.
   */
  public void nextHistory()
  {
    if (!nextHistoryEnabled()) {
      return;
    }
    setSelectedTabItem((AAbstractTabitemPanel)this.m_history.getLast());
  }
  
  public boolean prevHistoryEnabled()
  {
    return this.m_history.size() >= 2;
  }
  
  public boolean nextHistoryEnabled()
  {
    return this.m_history.size() >= 2;
  }
  
  /**
   * A null panel is ignored, so selecting an unknown item leaves history unchanged.
   */
  protected void addHistory(AAbstractTabitemPanel tabitemPanel)
  {
    if (tabitemPanel != null)
    {
      this.m_history.remove(tabitemPanel);
      this.m_history.addFirst(tabitemPanel);
    }
  }
  
  protected void removeHistory(AAbstractTabitemPanel tabitemPanel)
  {
    this.m_history.remove(tabitemPanel);
  }
  
  private void removeTabItem(AAbstractTabitemPanel tabitemPanel)
  {
    // Ignores null, the panel being refreshed, and panels no longer in the list, so repeated
    // removal is harmless.
    if ((tabitemPanel == null) || (AUtilsHelper.safeEquals(tabitemPanel, this.m_panelBeingRefreshed)) || (!this.m_tabItemPanels.contains(tabitemPanel))) {
      return;
    }
    hideTabItem(tabitemPanel);
    this.m_tabItemPanels.remove(tabitemPanel);
  }
  
  /**
   * Disposes the item, but removes and hides its panel only once the panel holds no more items;
   * the other half of a double panel keeps it alive.
   */
  public void removeTabItem(IDesignerTabItem tabItem)
  {
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(tabItem);
    if (tabitemPanel != null)
    {
      tabitemPanel.removeTabitem(tabItem);
      tabItem.dispose();
      if (tabitemPanel.getAllTabItems().isEmpty()) {
        removeTabItem(tabitemPanel);
      }
    }
  }
  
  protected void hideTabItem(AAbstractTabitemPanel tabitemPanel)
  {
    removeHistory(tabitemPanel);
    remove(tabitemPanel);
  }
  
  /**
   * Records the focused selection in history and notifies the designer; nothing happens when no
   * item is selected.
   */
  protected void sendChangeEvent()
  {
    IDesignerTabItem selectedTabItem = getSelectedTabItem();
    if (selectedTabItem != null)
    {
      addHistory(getTabitemPanel(selectedTabItem));
      getDesigner().selectedModelChanged();
    }
  }
  
  protected ADesignerComponent getDesigner()
  {
    return ADesignerComponent.getDesignerComponent(this.m_container);
  }
  
  public void windowToFront(IDesignerTabItem tabItem)
  {
    AFocusManager.windowToFront(this.m_container);
    AFocusManager.requestFocus(tabItem.getJComponent());
    setSelected(getTabitemPanel(tabItem));
  }
  
  public abstract IDesignerTabItem getSelectedTabItem();
  
  public abstract void updateTitles();
  
  public abstract ATabItemPosition getTabItemPosition(AAbstractTabitemPanel tabitemPanel);
  
  public ATabItemPosition getTabItemPosition(IDesignerTabItem tabItem)
  {
    return getTabItemPosition(getTabitemPanel(tabItem));
  }
  
  protected abstract boolean isVisible(AAbstractTabitemPanel tabitemPanel);
  
  protected boolean isVisible(IDesignerTabItem tabItem)
  {
    return isVisible(getTabitemPanel(tabItem));
  }
  
  protected abstract void setSelected(AAbstractTabitemPanel tabitemPanel);
  
  protected abstract void remove(AAbstractTabitemPanel tabitemPanel);
  
  protected abstract void add(AAbstractTabitemPanel tabitemPanel, ATabItemPosition position);
  
  public abstract AModuleType getModule(AAbstractTabitemPanel tabitemPanel);
  
  public AModuleType getModule(IDesignerTabItem tabItem)
  {
    return getModule(getTabitemPanel(tabItem));
  }
  
  public final JComponent getOutputWindow(IDesignerTabItem tabItem)
  {
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(tabItem);
    return tabitemPanel == null ? null : tabitemPanel.getOutputWindow();
  }
  
  public final void setOutputWindow(IDesignerTabItem tabItem, JComponent outputWindow)
  {
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(tabItem);
    if (tabitemPanel != null) {
      tabitemPanel.setOutputWindow(outputWindow);
    }
  }
  
  public final JComponent getStatusPanel(IDesignerTabItem tabItem)
  {
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(tabItem);
    return tabitemPanel == null ? null : tabitemPanel.getStatusPanel();
  }
  
  public final void setStatusPanel(IDesignerTabItem tabItem, JComponent statusPanel)
  {
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(tabItem);
    if (tabitemPanel != null) {
      tabitemPanel.setStatusPanel(statusPanel);
    }
  }
  
  /**
   * A writable model is reloaded in place under a wait cursor, and the same item is returned. Any
   * other model is closed and reopened from its node id, and the new tab item replaces the old one
   * inside the same panel. If reopening yields no model, the panel is dropped from the list and
   * null is returned. The finally block clears m_panelBeingRefreshed on every exit, including
   * exceptions.
   */
  public IDesignerTabItem refresh(IDesignerTabItem tabItem)
  {
    ADesignerComponent designerComponent = getDesigner();
    AModel model = tabItem.getModel();
    if (model.isWritable())
    {
      try
      {
        designerComponent.setWaitCursor(true);
        model.refreshModel();
      }
      finally
      {
        designerComponent.setWaitCursor(false);
      }
      designerComponent.sendGeneralChangeEvent();
      return tabItem;
    }
    try
    {
      // The language is saved before closing so it can be applied to the reopened model.
      AArisLanguage arisLanguage = model.getAArisLanguage();
      this.m_panelBeingRefreshed = getTabitemPanel(tabItem);
      
      // The item is detached before close, so the panel is never empty and must not be discarded
      // while it waits for the replacement.
      this.m_panelBeingRefreshed.removeTabitem(tabItem);
      tabItem.close(1);
      
      INodeId nodeId = model.getNodeId();
      getDesigner().garbageCollect();
      
      AModel modelNew = designerComponent.openModel(nodeId, false, false, false);
      if (modelNew == null)
      {
        this.m_tabItemPanels.remove(this.m_panelBeingRefreshed);
        return null;
      }
      modelNew.setLanguage(arisLanguage);
      
      IDesignerTabItem tabItemNew = designerComponent.createTabItem(modelNew);
      this.m_panelBeingRefreshed.replaceTabItem(tabItem, tabItemNew);
      return tabItemNew;
    }
    finally
    {
      this.m_panelBeingRefreshed = null;
    }
  }
  
  public void setHorizontalArrangement(IDesignerTabItem tabItem, boolean horizontal)
  {
    AAbstractTabitemPanel tabitemPanel = getTabitemPanel(tabItem);
    if (tabitemPanel != null) {
      tabitemPanel.setHorizontalArrangement(horizontal);
    }
  }
  
}
