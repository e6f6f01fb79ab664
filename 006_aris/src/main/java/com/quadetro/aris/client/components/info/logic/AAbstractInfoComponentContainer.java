/*
 * Hosts info sub-components whose visibility follows each AInfoSubComponent's isToBeDisplayed
 * flag, and remembers one docking layout string per set of visible sub-components. Events reaching
 * processEvent schedule a delayed updater (400 ms, then the Swing event thread) that calls the
 * handler's updateComponents. That update applies a layout cached for the target set, falls back
 * to the registry helper, or resets to the default layout. State callbacks from the sub-components
 * feed updateCache, stopApp writes the cache to the registry, and m_dockableStateUpdate blocks
 * caching while a layout is being applied.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.gui.registryHelper.AInfoComponentStateRegistryHelper;
import com.quadetro.aris.client.common.logic.ADelayedExecutor;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponentContainer;
import com.quadetro.aris.client.framework.components.implementation.AComponentContainerHandler;
import com.quadetro.aris.client.framework.components.implementation.ADockingSubComponentContainer;
import com.quadetro.aris.client.framework.components.implementation.ISubComponentContainer;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentContainerHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

public abstract class AAbstractInfoComponentContainer
  extends AClientComponentContainer
  implements IComponentProfile
{
  public AAbstractInfoComponentContainer(IClientContainer container)
  {
    super(container, true);

    registerHandler(new AInfoComponentContainerHandler(this,
        new ADockingSubComponentContainer()));

    // The docking flag is read only here, so a later change to the docking framework setting does
    // not affect this instance.
    m_bIsDockingFeatureUsed = container.getDockingFramework().isDockingFeatureEnabled();
  }

  /**
   *   Updates the Components in the container.
   */
  private class ADelayedUpdater
    implements Runnable
  {

  public ADelayedUpdater()
    {

      }

  /* Run the Runnable
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run()
    {
        // The update is posted to the Swing event thread, and m_closed is read there when it runs,
        // so a close() issued after scheduling still cancels a pending update.
        SwingUtilities.invokeLater (new Runnable ()
        {
          @Override
          public void run()
          {

            if (m_closed == true) {
              return;
            }
            
            updateComponents ();
          }
        });
      
    }
  }

  /**
   * The cast relies on the container handler being the AInfoComponentContainerHandler registered
   * in the constructor.
   */
  protected void updateComponents() {
    ( (AInfoComponentContainerHandler) getContainerHandler ()).updateComponents();
  }

  @Override
  public void processEvent(IClientEvent event) {
    super.processEvent(event);

    if (event.getID() == 6219) { //IDockingEventIDs.EVENT_DOCKABLE_BEFORE_SET_LAYOUT = 6219

      // Caching stays off while the docking framework sets a layout, so the intermediate states it
      // produces are not stored; no delayed update is scheduled for this event.
      m_dockableStateUpdate = false;

      return;
    }
    else if (event.getID() == 6220) { //IDockingEventIDs.EVENT_DOCKABLE_AFTER_RESET_LAYOUT

      // After a reset, both the in-memory map and this component's registry entries are dropped,
      // caching is turned back on, and updateComponents runs with m_isResetingDockingLayout set so
      // it skips its nothing-changed shortcut.
      clearDockableStates();
      m_dockableStateUpdate = true;

      //hier Reset
      m_isResetingDockingLayout = true;
      // The finally block clears the reset flag even if the update throws; left set, every later
      // update would skip the change check.
      try {
        updateComponents();
      } finally {
        m_isResetingDockingLayout = false;
      }
      return;
    }
    // Any other event schedules a delayed update; before startApp or after the executor is
    // deleted, m_delayedExecutor is null and nothing happens.
    updateDisplay();
  }
  /**
   * False while a layout is being applied, so updateCache ignores state changes caused by that
   * layout itself.
   */
  private boolean m_dockableStateUpdate = true;

  /**
   * Reached through the handler's state callbacks; stores the dockable's current layout for the
   * current visible set unless caching is off, nothing is selected or nothing is visible.
   */
  public void updateCache() {
    if (! m_dockableStateUpdate) {
      return;
    }

    Collection<IClientSubComponent> visibleComponents = getVisibleComponents();
    if ( (getContainerHandler().getSelectedComponent() == null) ||
        (visibleComponents.isEmpty ())) {
      //keine Komponente selektiert oder keine visible Components-> Fehler beim Selektieren,keine
      //relevante Aenderung -> Layout nicht updaten

      return;

    }
    String layoutData = getDockable().getLayoutData();
    updateCache(visibleComponents, layoutData);
  }

  /**
   *
   * @param visibleComponents Collection
   * @param layoutData String
   */
  private void updateCache (Collection<IClientSubComponent> visibleComponents, String
                            layoutData) {
    //wenn keine Subcomponent sichtbar sind, kann auch nichts gespeichert werden
    if (visibleComponents.isEmpty()) {
      return;
    }

    // The map is written only when the layout differs, so repeated move or resize callbacks with
    // the same layout leave it unchanged; safeEquals is used because the map returns null for a
    // set not seen yet.
    String currentLayout = getLayoutFromMap (visibleComponents);
    if (! AUtilsHelper.safeEquals (currentLayout, layoutData)) {
      setLayoutInMap(visibleComponents, layoutData);
    }
  }

  /**
   * Writes every cached entry to the registry helper, keyed by this component's id and the sorted
   * id list; called from stopApp.
   */
  private void saveDockableStates() {
    for (Map.Entry<Collection<Integer>, String> entry : m_mapActiveComponentsToLayoutData.entrySet()) {
      Collection subComponentIds = entry.getKey();
      String layoutData = entry.getValue();
      AInfoComponentStateRegistryHelper.setDockableState(getComponentId(), subComponentIds, layoutData);
    }
  }

  private void setLayoutInMap(Collection<IClientSubComponent> visibleComponents, String
                              layoutData) {
    m_mapActiveComponentsToLayoutData.put(getSubComponentIds (visibleComponents), layoutData);
  }

  private String getLayoutFromMap(Collection<IClientSubComponent> visibleComponents) {
    return m_mapActiveComponentsToLayoutData.get(getSubComponentIds (visibleComponents));
  }

  private void clearMap() {
    m_mapActiveComponentsToLayoutData.clear();
  }

  /**
   * Builds the map key from the ids, sorted so the same set in any order gives an equal list: ids
   * 7, 3, 5 give [3, 5, 7] whatever order they arrive in. List equals and hashCode compare by
   * value, which lets the list serve as a HashMap key.
   */
  private static Collection<Integer> getSubComponentIds (Collection<IClientSubComponent> subComponent) {
    List<Integer> subComponentIds = new ArrayList<Integer>(subComponent.size ());
    for (IClientSubComponent subcomponent : subComponent) {
      subComponentIds.add(subcomponent.getComponentId ());
    }
    Collections.sort(subComponentIds);
    return subComponentIds;
  }

  /**
   * Layout string per sorted id list; filled by updateCache, read by getLayoutData, cleared when
   * the docking layout is reset.
   */
  private Map<Collection<Integer>, String> m_mapActiveComponentsToLayoutData =
      new HashMap<Collection<Integer>, String>();
  
  /**
   * Registered in startApp as change-state listener on each sub-component; it also performs the
   * show/hide and layout switching for the container.
   */
  public class AInfoComponentContainerHandler extends AComponentContainerHandler
    implements IComponentContainerHandler
    {
    public AInfoComponentContainerHandler(IClientComponent component)
      {
        super(component, 1);
      }

    public AInfoComponentContainerHandler(IClientComponent component,
                                          ISubComponentContainer subComponentContainer)
      {
        super(component, subComponentContainer);
      }

    public void stateChanged() {
      // Has no effect while m_dockableStateUpdate is false, i.e. while updateComponents or a
      // framework layout change is in progress.
      updateCache();
    }

    // The state callbacks of IChangeStateListener each count as a state change.
    @Override
    public void focusChanged() {
      stateChanged();
    }

    @Override
    public void foregroundChanged() {
      stateChanged();
    }

    @Override
    public void visibilityChanged() {
      stateChanged();
    }

    @Override
    public void moved() {
      stateChanged();
    }

    @Override
    public void resized() {
      stateChanged();
    }

  /**
   *   Updates the Components in the container.
   */
  public void updateComponents()
    {
      Collection<IClientSubComponent> visibleComponents = getVisibleComponents ();
      Collection<IClientSubComponent> componentsToBeChanged = getComponentsToBeChanged ();
      Collection<IClientSubComponent> componentsToBevisible = getComponentsToBeVisible ();
      // The foreground component is captured before anything changes so it can be selected again
      // afterwards.
      IClientSubComponent foregroundComponentBefore = getSelectedComponent ();


      // Outside a reset, the update stops when no info sub-component's wanted state differs from
      // its visibility, or when the wanted list equals the visible list; ArrayList equals also
      // compares order, so the same set listed in another order counts as different.
      if (m_isResetingDockingLayout == false) {
        if (
            (componentsToBeChanged.isEmpty ()) ||
            (equalCollections (componentsToBevisible, visibleComponents))) {
          return;
        }

      }

      // In docking mode whole layouts are switched; otherwise tabs are shown or hidden in the
      // tabbed panes mapped at startApp.
      if (m_bIsDockingFeatureUsed) {
        updateComponents (componentsToBevisible, foregroundComponentBefore);
      } else {
        updateWithoutDockingFrameWork(foregroundComponentBefore);
      }
    }

  private void updateComponents (Collection<IClientSubComponent> componentsToBevisible,
                                 IClientSubComponent foregroundComponentBefore) {
    // Set by stopApp, so no layout is applied after the container is stopped.
    if (m_containerDestroyed) {
      return;
    }
    try {
      // Caching is off while the new layout is applied so the state callbacks it triggers cannot
      // overwrite the cache.
      m_dockableStateUpdate = false;
      String cachedLayoutData = getLayoutData (componentsToBevisible);
      // A cached or persisted layout for the target set is applied directly; only when neither
      // exists is the default restored and selection, content and cache fixed up later on the
      // event thread.
      if (cachedLayoutData != null) {
        setLayoutData(cachedLayoutData);

      } else {
        resetToDefaultDockingLayout();
        // The runnable turns caching off again itself because the outer finally may already have
        // turned it back on by the time it runs.
        SwingUtilities.invokeLater (new Runnable()
          {
            @Override
            public void run()
            {
              m_dockableStateUpdate = false;
              try {
                // The reset flag is read when the runnable runs, not when it is queued.
                if (! m_isResetingDockingLayout) {
                  updateSelectedComponentContent();
                  changeSelectedComponent(foregroundComponentBefore);
                }
                // Stores the layout now shown under the set actually visible, so the next switch
                // to this set finds it in the map.
                updateCache (getVisibleComponents(),
                             AAbstractInfoComponentContainer.this.getDockable().getLayoutData());
              } finally {
                m_dockableStateUpdate = true;
              }
            }

          });
      }
    } finally {
      m_dockableStateUpdate = true;
    }
  }

  private String getLayoutData(Collection<IClientSubComponent> componentsToBevisible) {
    // The in-memory map is tried before the registry; null from both means no layout is known for
    // the set.
    String layoutData = getLayoutFromMap(componentsToBevisible);
    if (layoutData == null) {
      layoutData = getDockableState (componentsToBevisible);
    }
    return layoutData;
  }

  private void setLayoutData (String layoutData) {
    AAbstractInfoComponentContainer.this.getDockable().setLayoutData(layoutData);
  }

  private void resetToDefaultDockingLayout() {
    // Uses setLayoutData(null) for the default layout, and only in docking mode.
    if (m_bIsDockingFeatureUsed) {
      setLayoutData(null);
    }
  }

        /**
         *   Updates the Selected Component in the container.
         */
        @Override
        protected void updateSelectedComponentContent()
          {

            // Applies each info sub-component's isToBeDisplayed flag, through the component
            // controller in docking mode or by toggling its tab otherwise; other sub-components
            // are left as they are.
            IClientSubComponent components[] = getSubComponents();
            if (components == null) {
              return;
            }

            for (int i = 0; i < components.length; i++)
              {
                if (components[i] != null &&
                    components[i] instanceof AInfoSubComponent) {
                  boolean setToVisible = ( (AInfoSubComponent) components[i]).
                      isToBeDisplayed();
                  if (m_bIsDockingFeatureUsed) {
                    components[i].getContainer().getComponentController().
                        setComponentVisible(components[i], setToVisible);
                  } else {
                    updateSelectedComponentContentWithoutDockingFramework(components[i],
                        setToVisible);
                  }
                }
              }
          }

      /**
       * Get all components to be changed according the visible state of their displayed
       * state.
       *
       * @return Collection - collection of subcomponents
       */
      protected Collection<IClientSubComponent> getComponentsToBeChanged()
        {
          Collection<IClientSubComponent> componentsToBeChanged = new ArrayList<IClientSubComponent> ();
          IClientSubComponent components[] = getSubComponents();
          if (components == null) {
            return new ArrayList<IClientSubComponent>(0);
          }
          // Only info sub-components are checked; one is added when its wanted state differs from
          // its current visibility, e.g. marked to be displayed but currently hidden.
          for (IClientSubComponent component : components) {
            if (component instanceof AInfoSubComponent) {
              AInfoSubComponent subComp = (AInfoSubComponent) component;
              if (subComp.isToBeDisplayed() !=
                  subComp.getComponentStateHandler().isVisible()) {
                componentsToBeChanged.add(component);
              }
            }
          }
          return componentsToBeChanged;
        }

    /**
     * Get all components which are visble according to the displayed state.
     *
     * @return Collection - collection of subcomponents
     */
    protected Collection<IClientSubComponent> getComponentsToBeVisible() {
      Collection<IClientSubComponent> componentsToBeVisble = new ArrayList<IClientSubComponent>();
      IClientSubComponent components[] = getSubComponents();
      if (components == null) {
        return new ArrayList<IClientSubComponent>(0);
      }
      // Info sub-components count by their wanted state and other sub-components by their current
      // visibility, so the result is the set expected after the update, in getSubComponents order.
      for (IClientSubComponent component : components) {
        if (component instanceof AInfoSubComponent) {
          if (( (AInfoSubComponent) component).isToBeDisplayed()) {
            componentsToBeVisble.add(component);
          }
        } else {
          if (component.getComponentStateHandler().isVisible()) {
            componentsToBeVisble.add(component);
          }
        }
      }
      return componentsToBeVisble;
    }

    //finden des TabbedPane des Sub Component
    private boolean findTabbedPane(IClientSubComponent subComp, Container container) {

      // Depth-first search of the Swing tree: the first ITabbedPane met is stored for the
      // sub-component and the search ends, so a pane nested in an earlier child wins over a later
      // sibling pane.
      Component[] children = container.getComponents();
      for (Component comp : children) {
        if (comp instanceof ITabbedPane) {
          m_tabbedPanes.put(subComp, (ITabbedPane) comp);
          return true;
        } else {
          if (comp instanceof Container) {
            boolean b = findTabbedPane(subComp, (Container) comp);
            if (b) {
              return true;
            }
          }
        }
      }
      return false;
    }

    //durchgehen der sub component und zuordnen des TabbedPane
    private void determineTabbedPaneForComponents() {
      IClientSubComponent[] subComponents = getSubComponents();

      // Every search starts at the same root, the container's dockable component, and
      // findTabbedPane does not use the sub-component while searching, so all info sub-components
      // map to the same first pane found.
      for (IClientSubComponent subComp : subComponents) {
        if (subComp instanceof AInfoSubComponent) {
          findTabbedPane(subComp, AAbstractInfoComponentContainer.this.getDockable().getJComponent());
        }
      }

    }

    @Override
    public void startApp()
      {
        super.startApp ();
        // The executor is created only here, so updateDisplay schedules nothing before startApp.
        m_delayedExecutor = new ADelayedExecutor ();

        // Without docking, the tab mapping must exist before the first visibility pass, because
        // that pass toggles tabs through it.
        if (m_bIsDockingFeatureUsed == false) {
          determineTabbedPaneForComponents();
          updateSelectedComponentContent();
        }

        //        get sub components
        IClientSubComponent subComps[] = getSubComponents();
        //        iterate through components
        for (int i = 0; i < subComps.length; i++) {
          //            add as change state listener
          subComps[i].getComponentStateHandler().addChangeStateListener(this);
        }
      }

        @Override
        public void stopApp()
          {
            // The cache is saved before m_containerDestroyed is set; from then on the docking
            // update path returns at once.
            super.stopApp();
            stopDelayedExecutor ();
            saveDockableStates();
            m_containerDestroyed = true;
          }

    private void stopDelayedExecutor() {
      // The executor is deleted only in test mode or embedded runtime mode; a failure while
      // deleting is printed and not rethrown, so stopApp still goes on to save the layout states.
      if (ARuntimeMode.isInTestMode() == true ||
          AAbstractInfoComponentContainer.this.getContainer ().getEnvironmentController().getRuntimeMode().equals(ARuntimeMode.EMBEDDED)) {
        try {
          if (m_delayedExecutor != null) {
            m_delayedExecutor.delete();
            m_delayedExecutor = null;
          }
        } catch (Throwable ex) {
          ex.printStackTrace();
        }
      }
    }

    private void updateWithoutDockingFrameWork(IClientSubComponent selectedComponent) {
      // Applies tab visibility first, then selects the earlier foreground component again or falls
      // back to index 0.
      updateSelectedComponentContent();
      changeSelectedComponent(selectedComponent);
    }

    private void updateSelectedComponentContentWithoutDockingFramework(
        IClientSubComponent clientComponent, boolean setToVisible) {
      ITabbedPane tabbedPane = m_tabbedPanes.get(clientComponent);
      // A sub-component with no mapped pane is skipped without any change.
      if (tabbedPane != null) {

        tabbedPane.setComponentVisible(clientComponent.getDockable().getAWTComponent(),
                                       setToVisible);
      }
    }

  }

  private void changeSelectedComponent(IClientSubComponent clientComponent) {

    IComponentContainerHandler cch = getContainerHandler();

    AInfoSubComponent infoSubComponent = null;
    if (clientComponent instanceof AInfoSubComponent) {
      infoSubComponent = (AInfoSubComponent) clientComponent;
    }

    // The previous selection is kept if it is a non-info component or an info component still to
    // be displayed; otherwise, including a null argument, index 0 is selected.
    if ( (infoSubComponent != null && infoSubComponent.isToBeDisplayed()) ||
        (infoSubComponent == null && clientComponent != null)) {
      //nimm die selectierte
      cch.setSelectedComponent(clientComponent);
    } else {
      //nimm die erste
      cch.setSelectedComponent(0);
    }
  }

  private boolean equalCollections(Collection<IClientSubComponent> l1,
                                   Collection<IClientSubComponent> l2) {
    return l1.equals (l2);
  }

  private Collection<IClientSubComponent> getVisibleComponents() {
    // Built from the sub-component handler's list and current visibility, whereas
    // getComponentsToBeVisible uses the wanted state.
    Collection<IClientSubComponent> visibleComponents = new ArrayList<IClientSubComponent>();
    for (IClientSubComponent subComp : getSubComponentHandler ().getSubComponents()) {
      if (subComp.getComponentStateHandler().isVisible()) {
        visibleComponents.add(subComp);
      }
    }
    return visibleComponents;
  }

  boolean m_updateScheduled = false;
  /**
   * True only during the updateComponents call that follows a layout reset.
   */
  private boolean m_isResetingDockingLayout = false;
  private boolean m_bIsDockingFeatureUsed;
  /**
   * Null before startApp and after stopDelayedExecutor deletes it.
   */
  private ADelayedExecutor m_delayedExecutor = null;

  protected void updateDisplay() {
    if (m_delayedExecutor != null) {
      // Each call schedules another updater 400 ms later; a run with nothing to change returns at
      // the change check in updateComponents.
      m_delayedExecutor.schedule (new ADelayedUpdater (), 400);
    }
  }

  /**
   * Mapping between subcomponents and tabbedPanes
   */
  private HashMap<IClientSubComponent, ITabbedPane> m_tabbedPanes = new HashMap<IClientSubComponent,
      ITabbedPane>();

  /**
   * Set by stopApp; checked only on the docking update path.
   */
  private boolean m_containerDestroyed  = false;
  /**
   * Set by close() and read by the delayed updater on the event thread.
   */
  private boolean m_closed = false;

  public void close() {
    m_closed = true;
  }

  public String[] getPackageIdentifiers()
    {
      return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
    }

  /**
   * The profile values are fixed: no system filters, server proxies or help sets, and only the
   * standard server mode.
   */
  public INodeId[] getSystemFilters()
    {
      return new INodeId[0];
    }

  public AServerProxyType[] getUsedServerProxys()
    {
      return new com.quadetro.aris.client.framework.serveraccess.AServerProxyType[0];
    }

  public AHelpSetType[] getUsedHelpSets()
    {
      return new AHelpSetType[0];
    }

  public AServerMode[] getServerModes()
    {
      return new AServerMode[] {AServerMode.STANDARD};
    }

  private String getDockableState (Collection<IClientSubComponent> visibleComponents) {
    // Uses the same sorted id key that saveDockableStates writes.
    String layoutData = AInfoComponentStateRegistryHelper.getDockableState(getComponentId(), getSubComponentIds(visibleComponents));
    return layoutData;
  }

  private void clearDockableStates() {
    // Drops both the cache and this component's persisted entries, so afterwards a set with no
    // layout gets the default layout.
    clearMap ();
    AInfoComponentStateRegistryHelper.clearStates(getComponentId());
  }
}
