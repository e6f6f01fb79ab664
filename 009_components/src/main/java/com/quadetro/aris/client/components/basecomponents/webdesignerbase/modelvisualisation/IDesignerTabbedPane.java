/*
 * Extends a single pane with adding, removing and listing tab items; AModelVisualization passes
 * DONT_CARE_INDEX (-1) when it does not choose a position.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import java.util.Collection;

public interface IDesignerTabbedPane extends IDesignerSinglePane {

    final int	DONT_CARE_INDEX = -1;

    void addTabItem(IGeneralizedDesignerTabItem tabItem, int index);

    void removeTabItem(IGeneralizedDesignerTabItem tabItem, int saveOption);

    Collection<IGeneralizedDesignerTabItem> getTabItems();
}
