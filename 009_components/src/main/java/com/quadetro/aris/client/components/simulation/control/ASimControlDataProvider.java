package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponseValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;

/**
 * This class provides most of all information to the invoking user.
 *
 */
public class ASimControlDataProvider
  implements IHasDebugId
{

  /**
   * Holds no state. Every method forwards to the shared base data provider, which
   * ASimControlComponent reinitializes whenever the server context is set or changes.
   */
  public void initControlDataProvider()
  {
    // nothing to initialize
  }


  /**
   * As soon as only <b>cumulative</b> statistics are produced, we get <b>only</b> a cumulative result.
   */
   public ASimStatValue[][] getCurrentCumulStatData(int type, int timeStamp)
     throws AServerAccessException, InterruptedException
   {
     // Both timeStamp and type are forwarded unchanged; server-access and interrupt failures
     // propagate to the caller.
     return ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(type, timeStamp, true);
   }

  /**
    * Returns the statistic names which start with the given start string.
    *
    */
  public ASimStatisticInfo getStatNames(int infoType, String startString)
    throws AServerAccessException
  {
    return ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(infoType, startString);
  }


  /**
     * This method gets the responses from the last simulation for the timeStamp given.
     *
     * @param timeStamp the timeStamp used for the desired data set
     * @param objectVXIDCalledWith the object the responses are requested for
     * @param cumulation the cumulation to use
     * @return all responses of an timeStamp
     */
   public ASimResponse[] getResponses(int timeStamp, String objectVXIDCalledWith, int cumulation)
    throws AServerAccessException
   {
    // Forwarded as is; an AServerAccessException reaches the caller unhandled.
    return ASimBaseDataProvider.getBaseDataProvider().getResponses(timeStamp, objectVXIDCalledWith, cumulation);
  }



  public ASimResponseValue[] getResponseValues()
    throws AServerAccessException
  {
    return ASimBaseDataProvider.getBaseDataProvider().getResponseValues();
  }

  public String getDebugId()
  {
    return "(Simulation Control Data Provider)";
  }


}
