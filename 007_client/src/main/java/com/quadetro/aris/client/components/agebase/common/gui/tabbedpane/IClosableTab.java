package com.quadetro.aris.client.components.agebase.common.gui.tabbedpane;

/**
 * Tab panels that should be closable in the {@link AClosableTabbedPane} have to implement this interface.
 */
public interface IClosableTab {
}
