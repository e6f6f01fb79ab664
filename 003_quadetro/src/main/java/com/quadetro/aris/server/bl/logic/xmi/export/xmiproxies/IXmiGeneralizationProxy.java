/*
 * Marks generalization proxies as relationship proxies, declaring no methods.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiGeneralizationProxy extends IXmiRelationshipProxy {
}
