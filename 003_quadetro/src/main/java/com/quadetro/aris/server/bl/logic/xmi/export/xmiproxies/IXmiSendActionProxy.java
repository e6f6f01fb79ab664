/*
 * Marker subtype of the action proxy with no methods of its own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiSendActionProxy extends IXmiActionProxy {

}
