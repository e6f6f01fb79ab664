/*
 * Marker subtype of the model-element proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiPartitionProxy extends IXmiModelElementProxy{

}
