/*
 * Lists what a designer tabbed pane needs from its owner: component id, designer, module type and
 * whether it is active. AModelVisualization implements it with a focus-tracking provider.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;

/**
 * An interface for methods of ADesignerTabbedPane needed by other modules
 */
public interface IDesignerTabbedPaneDataProvider extends Comparable {

    int getComponentId();

    ADesignerComponent getDesigner();

    boolean isActive();

    int compareTo(Object o);

    AModuleType getModuleType();

}
