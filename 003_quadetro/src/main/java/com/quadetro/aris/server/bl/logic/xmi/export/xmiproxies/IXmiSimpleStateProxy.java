/*
 * Marker subtype of the state proxy, so it inherits all five state pairs and adds none.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiSimpleStateProxy extends IXmiStateProxy {

}
