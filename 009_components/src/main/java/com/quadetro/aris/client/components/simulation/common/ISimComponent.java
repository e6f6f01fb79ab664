/*
 * Client component that also supplies a resource bundle.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimComponent extends IClientComponent {

  IResourceBundle getBundle();
}
