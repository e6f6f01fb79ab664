/*
 * Marker subtype of the model-element proxy, so a tagged value itself has the tagged-values pair.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiTaggedValueProxy extends IXmiModelElementProxy {

}
