/*
 * Reads the simulation clock time and the warm-up progress from the shared ASimBaseDataProvider,
 * caching only the fact that warm-up has completed.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;


public class ASimInfoDataProvider
  {
    /**
     * Latches to true the first time the step cache reports exactly 100; after that,
     * getWarmUpStatus stops querying the base data provider.
     */
    private boolean isWarmUpFinished = false;
    
    public ASimInfoDataProvider()
      {
        super();
        this.isWarmUpFinished = false;
      }

    public String getCurrentTimeString(final int precision) throws AServerAccessException, InterruptedException
      {
        // Formats with Double.toString, so a time of 12.5 becomes "12.5", and values of ten
        // million or more come out in exponent form.
        return Double.toString(ASimBaseDataProvider.getBaseDataProvider().getCurrentTime(precision));
      }
    
    public double getCurrentTime(final int precision) throws AServerAccessException, InterruptedException
      {
        return ASimBaseDataProvider.getBaseDataProvider().getCurrentTime(precision);
      }
    
    /**
     * @return the step cache fulfilment in percent, 100 once the warm-up is finished
     */
    public int getWarmUpStatus() throws AServerAccessException
      {
        if(!this.isWarmUpFinished)
          {
            int fulfilment = ASimBaseDataProvider.getBaseDataProvider().getStepCacheFulfilment();
            // Only an exact 100 ends polling; a value of 99 is returned and polled again on the
            // next call.
            if(fulfilment == 100)
                isWarmUpFinished = true;
            return fulfilment;
          }
        else
          {
            return 100;
          }
      }

  }
