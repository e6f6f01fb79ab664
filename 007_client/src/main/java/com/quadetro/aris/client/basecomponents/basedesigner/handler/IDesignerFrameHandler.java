package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A <i>frame handler</i>.
 */
public interface IDesignerFrameHandler 
    extends IDesignerHandler
{
}
