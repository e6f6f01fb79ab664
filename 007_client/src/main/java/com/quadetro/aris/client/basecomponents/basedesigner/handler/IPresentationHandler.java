package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * Handlerschnittstelle für Handler innerhalb von Presentations.
 */
public interface IPresentationHandler extends IHandler
{

}
