/*
 * Marks dependency proxies as relationship proxies without declaring any methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiDependencyProxy extends IXmiRelationshipProxy {
}
