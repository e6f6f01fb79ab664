package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;

/**
 * Interface for representing a model inside a {@link IGeneralizedDesignerTabItem}
 */
public interface IDesignerTabItemDelegate {

    /**
     * The designer component that renders the model this delegate represents.
     */
    DesignerComponent getDesigner();

}
