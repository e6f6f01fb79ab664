package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * An interface for a class needed by other modules in order to visualize a model.
 */
public interface IModelVisualization
{
    /**
     * Passes the module on to the designer component, which can then query it for isActive and
     * action states. Every registration should be paired with unregisterModule.
     */
    void registerModule(IModuleWithOpenModels moduleWithModels);
    /**
     * Pass the same instance that was registered, so the designer component can drop that module.
     */
    void unregisterModule(IModuleWithOpenModels moduleWithModels);

    /**
     * A tabbedpane where all models will be visualized !
     * You can only set whether you will show the closebutton or not !
     *
     * @param showCloseButton - showCloseButton.
     * @return tabbedpane
     */
    IDesignerTabbedPane createTabbedPane(boolean showCloseButton, AModuleType moduleType);

    /**
     * A singleviewpane where you can ONLY visualize one model.
     * @return singleview pane
     */
    IDesignerSinglePane createSingleTabbedPane(IGeneralizedDesignerTabItem tabItem, AModuleType moduleType);

    /**
     * Removes/deletes the provided tabbedpane by the param.
     */
    void deleteTabbedPane(IDesignerSinglePane pane, ESaveOption option);

    /**
     * Visualize the model in a suitable tabitem.
     *
     * @param showGraphic - true if graphic should be shown directly.
     * @return The tab item object, or null if the model could not be opened.
     */
    IGeneralizedDesignerTabItem createTabItemForModel(INodeId modelId, boolean showGraphic, boolean supportDeferredLoading, boolean selectModel);

    /**
     * Forces the update of the toolbar- and menu-state.
     */
    void forceUpdateToolbarAndMenus();

}
