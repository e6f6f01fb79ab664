/*
 * Marker subtype of the behavioral-feature proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiReceptionProxy extends IXmiBehavioralFeatureProxy {

}
