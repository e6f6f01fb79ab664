package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A <i>presentation handler</i>.
 */
public interface IDesignerPresentationHandler
    extends IDesignerHandler, IPresentationHandler
{
}
