/*
 * Simulation component that also exposes the server context it is bound to and the providers for
 * simulation control and control data.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.components.simulation.control.ASimControlDataProvider;
import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface ISimBaseControlComponent extends ISimComponent {

  IServerContext getSelectedServerContext();

  ASimControlProvider getControlProvider();

  ASimControlDataProvider getControlDataProvider();
}
