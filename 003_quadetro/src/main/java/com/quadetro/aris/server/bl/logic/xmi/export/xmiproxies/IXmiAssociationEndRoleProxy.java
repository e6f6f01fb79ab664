/*
 * Inherits the association end contract unchanged, with no extra methods declared.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiAssociationEndRoleProxy extends IXmiAssociationEndProxy {
}
