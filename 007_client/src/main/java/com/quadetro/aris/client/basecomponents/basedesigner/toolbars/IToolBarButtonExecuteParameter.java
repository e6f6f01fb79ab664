package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;

/**
 * Parameter for the execution <code>IToolBarButton.execute()</code>
 */
public interface IToolBarButtonExecuteParameter {

    /**
     * Gets the designer component to be used for execution
     */
    public DesignerComponent getDesignerComponent();

    /**
     * Gets the event, which caused the toolbar button to be executed
     */
    public ToolBarSelectEvent getEvent();

}
