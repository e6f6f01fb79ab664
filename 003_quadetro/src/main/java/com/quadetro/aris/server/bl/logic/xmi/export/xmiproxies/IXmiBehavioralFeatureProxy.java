/*
 * Adds a prepare and end pair for a feature's parameter section.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiBehavioralFeatureProxy extends IXmiFeatureProxy {

    void prepareParameter();

    void endParameter();
}
