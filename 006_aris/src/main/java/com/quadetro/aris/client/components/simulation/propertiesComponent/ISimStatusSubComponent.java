/*
 * Contract for the simulation status subcomponent, covering state-driven refresh, time animation
 * and warm-up progress.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimStatusSubComponent extends IClientSubComponent {
  /** Refreshes the panel and its states. **/
  public void refresh();
  /**
   * Shows a time converted from the given value; the conversion may reach the server.
   */
  public void animateStatus(int pNewTime) throws AServerAccessException;
  
  /** Gets the resource bundle for this component. **/
  IResourceBundle getBundle();
  
  /**
   * Starts the preparing display.
   */
  public void setSimulationPreparingStatus(int pProgress);
  
  /**
   * Returns the current warm-up value after updating the display.
   */
  public int refreshSimulationPreparingStatus() throws AServerAccessException;

  /**
   * Updates label and progress bar for a state code.
   */
  public void refreshSimStatusToState(int pNewState);
  
  public ASimInfoDataProvider getInfoDataProvider();
  
}
