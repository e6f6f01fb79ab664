package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * This class is the ExtensionPoint proxy.
 */
public interface IXmiExtensionPointProxy extends IXmiModelElementProxy
{
}
