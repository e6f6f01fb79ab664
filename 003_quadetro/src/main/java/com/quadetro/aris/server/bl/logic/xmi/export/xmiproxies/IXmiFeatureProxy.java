package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * This class is the feature proxy.
 */
public interface IXmiFeatureProxy extends IXmiModelElementProxy
{
}
