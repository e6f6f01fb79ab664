/*
 * Marker type with no members, accepted by ASimulationBase's constructor.
 */
package com.quadetro.aris.server.bl.logic.simulation;

public interface ISimulationComponent {

}
