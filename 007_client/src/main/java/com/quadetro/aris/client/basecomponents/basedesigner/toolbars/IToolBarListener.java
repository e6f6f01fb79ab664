package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.common.basedesigner.core.IListener;

/**
 * Listeners for toolbar items.
 */
public interface IToolBarListener extends IListener {

    /**
     * An item was selected.
     *
     * @param event the event object
     */
    public void itemSelected(ToolBarSelectEvent event);
    
    /**
     * An item was unselected.
     *
     * @param event the event object
     */
    public void itemUnselected(ToolBarUnselectEvent event);    

}
