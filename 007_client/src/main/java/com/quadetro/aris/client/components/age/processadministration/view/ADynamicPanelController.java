package com.quadetro.aris.client.components.age.processadministration.view;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.tabbedpane.AClosableTabbedPane;

import java.awt.Component;
import java.util.List;
import java.util.Map;

/**
 * We have <code>ADynamicPanel</code> who wants to be dynamically added or removed along
 * with another to the pre-defined tabbed pane.
 *
 * @param <T> the value type that is used for identifying a group of dynamic panels
 * @param <U> the dynamic panel type
 */
public class ADynamicPanelController<T, U extends IDynamicPanel> {
  private final AClosableTabbedPane m_tabbedPane;
  /**
   * Panels grouped by the user object each one reports; the groups outlive their tabs, so
   * insertTabList can put them back later.
   */
  private final Map<T, List<U>> m_map;

  /**
   * Package-private constructor
   *
   * @param tabbedPane the tabbed pane the panels are inserted into
   */
  ADynamicPanelController(AClosableTabbedPane tabbedPane) {
    m_tabbedPane = tabbedPane;
    m_map = AGEUtil.Common.newHashMap();
  }

  /**
   * Creates a new controller for the given tabbed pane.
   *
   * @param tabbedPane the tabbed pane the panels are inserted into
   */
  public static <T, U extends IDynamicPanel> ADynamicPanelController<T, U> newInstance(AClosableTabbedPane tabbedPane) {
    return new ADynamicPanelController<T, U>(tabbedPane);
  }

  /**
   * Forgets all groups but leaves every tab already in the pane.
   */
  public void clear() {
    m_map.clear();
  }

  /**
   * Insert a closable tab at end of <code>m_tabbedPane</code>.
   *
   * @param component the panel to insert
   */
  public void insertTab(U component) {
    insertTabInternal(component);

    // remember the panel in a group
    addPanelToMap(component);
  }

  private void insertTabInternal(U component) {
    // Using the current tab count as the index appends the tab at the end; no icon is set.
    m_tabbedPane.insertTab(component.getTitle(), null, (Component) component, component.getTooltip(), m_tabbedPane.getTabCount());
  }

  @SuppressWarnings("unchecked")
  private void addPanelToMap(U component) {
    T userObject = (T) component.getUserObject();
    // The first panel of a group creates its list; a panel inserted twice is stored twice.
    if (m_map.containsKey(userObject)) {
      m_map.get(userObject).add(component);
    } else {
      m_map.put(userObject,
        AGEUtil.Common.newArrayList(component));
    }
  }

  /**
   * Every closable tab stands for a dynamic panel.
   *
   * @param userObject that identified the dynamic panels belongs to a group
   */
  public void insertTabList(T userObject) {
    // Re-inserts every remembered panel of the group without checking whether its tab is already
    // shown; the group itself stays unchanged. An unknown or empty group does nothing.
    List<U> panelList = m_map.get(userObject);
    if (panelList == null || panelList.isEmpty()) {
      return;
    }

    for (U panel : panelList) {
      // insert each panel
      insertTabInternal(panel);
    }
  }

  /**
   * Assumes the tab being closed is the selected one, and only drops that panel from its group;
   * removing the tab is left to the pane. Empty group lists stay in the map.
   */
  public void beforeTabClosing() {
    Component selectedComponent = m_tabbedPane.getSelectedComponent();
    if (selectedComponent instanceof IDynamicPanel) {
      IDynamicPanel panel = (IDynamicPanel) selectedComponent;

      // find group
      @SuppressWarnings("unchecked")
      T userObject = (T) panel.getUserObject();
      List<U> panelList = m_map.get(userObject);
      if (panelList == null || !panelList.contains(panel)) {
        return;
      }

      // remove panel of its belonging group
      panelList.remove(panel);
    }
  }

}
