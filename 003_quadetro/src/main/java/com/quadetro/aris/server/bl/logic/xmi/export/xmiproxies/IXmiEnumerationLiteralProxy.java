package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * This class is the enumeration literal proxy.
 */
public interface IXmiEnumerationLiteralProxy extends IXmiModelElementProxy
{
}
