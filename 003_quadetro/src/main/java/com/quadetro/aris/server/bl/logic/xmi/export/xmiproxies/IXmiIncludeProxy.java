package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

/**
 * This class is the include proxy.
 */
public interface IXmiIncludeProxy extends IXmiRelationshipProxy
{
}
