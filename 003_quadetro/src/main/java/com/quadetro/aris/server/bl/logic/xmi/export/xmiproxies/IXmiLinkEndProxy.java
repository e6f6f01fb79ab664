/*
 * Adds a prepare and end pair for the link end's qualified values.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiLinkEndProxy extends IXmiModelElementProxy {

    void prepareQualifiedValue();

    void endQualifiedValue();
}
