/*
 * Marker interface with no methods, for state information attached to OID and GUID states.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

public interface IStateInformation {

}
