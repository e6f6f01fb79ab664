/*
 * Combines the association and class proxy contracts, declaring nothing further itself.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiAssociationClassProxy extends IXmiAssociationProxy, IXmiClassProxy {
}
