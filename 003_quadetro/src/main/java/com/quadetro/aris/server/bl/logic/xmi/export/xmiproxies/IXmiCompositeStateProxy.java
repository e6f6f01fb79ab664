/*
 * Extends the state proxy with a prepare and end pair for sub-vertexes.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiCompositeStateProxy extends IXmiStateProxy {

    void prepareSubVertexes();

    void endSubVertexes();
}
