package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A namespace is a part of a model that contains a set of elements each of which must
 * have a name that allows the element to be referenced. This name must be unique with
 * respect to the namespace.
 */
public interface IUmlNamespaceWrapper extends IUmlModelElementWrapper {

    /**
     * Both methods take a flag and return nothing; the export happens as a side effect.
     */
    void introduceNamespaceOwnedElements(boolean export);

    void exportNamespacesWithNestings(boolean onlyExportableElementsFromNestedNamespace);
}
