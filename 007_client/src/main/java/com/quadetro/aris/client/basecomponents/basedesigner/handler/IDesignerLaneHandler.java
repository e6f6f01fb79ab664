package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A <i>lane handler</i>.
 */
public interface IDesignerLaneHandler 
    extends IDesignerHandler
{
}
