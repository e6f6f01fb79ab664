package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * Handlerschnittstelle für Handler innerhalb von Layers.
 */
public interface IPresentationLayerHandler extends ILayerHandler
{

}
