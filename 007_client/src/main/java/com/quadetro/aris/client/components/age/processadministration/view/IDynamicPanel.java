package com.quadetro.aris.client.components.age.processadministration.view;

import com.quadetro.aris.client.components.agebase.common.gui.tabbedpane.IClosableTab;
import com.quadetro.framework.help.IHelp;

/**
 * Objects of this type are used as tabs in {@link com.quadetro.aris.client.components.age.processadministration.view.AProcessViewPanel}.
 *
 * @param <U> user object type.
 */
public interface IDynamicPanel<U> extends IHelp, IClosableTab {

  /**
   * Returns user object of the panel.
   *
   * @return user object.
   */
  U getUserObject();

  /**
   * Returns title to be displayed on the tab.
   *
   * @return title.
   */
  String getTitle();

  /**
   * Returns tooltip to be displayed on the tab.
   *
   * @return tooltip
   */
  String getTooltip();

  /**
   * Refreshes the panel.
   */
  void refresh();

}
