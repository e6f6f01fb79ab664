package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A <i>pane handler</i>.
 */
public interface IDesignerPaneHandler 
    extends IDesignerHandler
{
}
