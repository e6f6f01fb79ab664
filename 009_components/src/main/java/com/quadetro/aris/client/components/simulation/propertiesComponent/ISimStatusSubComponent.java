/*
 * Declares what a simulation status sub-component offers its callers: its resource bundle and info
 * data provider, status refresh and animation calls that can fail with AServerAccessException, a
 * switch into preparing state taking a resume flag, and resets back to default values.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;

public abstract interface ISimStatusSubComponent
  extends IClientSubComponent
{
  public abstract IResourceBundle getBundle();
  
  public abstract int refreshSimulationPreparingStatus()
    throws AServerAccessException;
  
  public abstract void refreshSimStatusToState(int value);
  
  public abstract void refresh();
  
  public abstract void animateStatus(int passedTimeUnit)
    throws AServerAccessException, InterruptedException;
  
  public abstract void setSimulationPreparingStatus(boolean isResume);
  
  public abstract ASimInfoDataProvider getInfoDataProvider();
  
  public abstract void warmupNotAvailable();
  
  public abstract void resetToDefaultValues();
}
