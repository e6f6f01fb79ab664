/*
 * Marker subtype of the base element proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiTemplateArgumentProxy extends IXmiElementProxy {

}
