/*
 * Adds prepare and end pairs for a classifier's features section and for its namespace owned
 * elements.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiClassifierProxy extends IXmiGeneralizableElementProxy {

    void prepareFeatures();

    void endFeatures();

    void prepareNamespaceOwnedElement();

    void endNamespaceOwnedElement();
}
