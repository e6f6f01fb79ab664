/*
 * Adds element-import export, written into a given contents proxy, to the namespace export
 * operations.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public interface IUmlPackageWrapper extends IUmlNamespaceWrapper {

    public void exportElementImports(IXmiElementProxy contentsElement);

}
