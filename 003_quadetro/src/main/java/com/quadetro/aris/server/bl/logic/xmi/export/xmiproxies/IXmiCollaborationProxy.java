/*
 * Adds prepare and end pairs for namespace owned elements and interactions, declared here because
 * this proxy does not extend the classifier proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiCollaborationProxy extends IXmiGeneralizableElementProxy {

    void prepareNamespaceOwnedElement();

    void endNamespaceOwnedElement();

    void prepareCollaborationInteraction();

    void endCollaborationInteraction();
}
