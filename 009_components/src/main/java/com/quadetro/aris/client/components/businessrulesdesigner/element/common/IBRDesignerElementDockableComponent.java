package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;

/**
 * Base interface for all dockable components delivered by the Designer Component.
 */
public interface IBRDesignerElementDockableComponent {
    
    /**
     * Returns the DockableFrame of this component.
     */
    public BRDesignerDockableFrame getDockableFrame();
    
    /**
     * Sets the DockableFrame for this component.
     */
    public void setDockableFrame(BRDesignerDockableFrame dockableFrame);

}
