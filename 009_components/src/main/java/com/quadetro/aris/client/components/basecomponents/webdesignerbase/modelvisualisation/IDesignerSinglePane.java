package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import javax.swing.JComponent;

/**
 * Interface for a single viewpane: this will only contain ONE tabitem !!!!!
 * or a designerpane
 */
public interface IDesignerSinglePane
{
    JComponent getComponent();

    IGeneralizedDesignerTabItem getSelectedTabItem();

    IGeneralizedDesignerTabItem getFocussedTabItem();

    void setFocussedTabItem(IGeneralizedDesignerTabItem tabItem);

    /**
     * The shown implementation throws IllegalArgumentException when the pane does not contain the
     * given item.
     */
    void setSelectedTabItem(IGeneralizedDesignerTabItem tabItem);
}
