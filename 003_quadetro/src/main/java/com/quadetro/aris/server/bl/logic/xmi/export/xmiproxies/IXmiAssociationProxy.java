/*
 * Adds a prepare and end pair for the association's connection section.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiAssociationProxy extends IXmiGeneralizableElementProxy {

    void prepareAssociationConnection();

    void endAssociationConnection();
}
