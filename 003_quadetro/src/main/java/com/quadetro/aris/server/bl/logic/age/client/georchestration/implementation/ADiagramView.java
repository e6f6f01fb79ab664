package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic implementation of IDiagramViewBI. Determines model GUIDs
 * from instance GUIDs.
 */
public class ADiagramView implements IDiagramViewBI
{

  /**
   * Determine model GUIDs from instance GUIDs
   *
   * @param dbSessionID ID of IArisDBSession that belongs to the current deployment
   * @param instanceGUIDs instance GUIDs to resolve
   * @return model GUIDs for given instances, empty if the lookup fails
   * @throws AGEException if the ARIS context cannot be initialized
   */
  @Override
  public VGUID[] getModelsFromExtGuids(long dbSessionID, String[] instanceGUIDs) throws AGEException
  {
    // Context creation is outside the try, so its failure reaches the caller as AGEException
    // instead of an empty array.
    IArisContext ctx = AUtils.initContext(dbSessionID);
    try
    {
      List<IGUID> iGUIDS = new ArrayList<IGUID>(instanceGUIDs.length);
      for (String aguid : instanceGUIDs)
      {
        IGUID iguid = AServerRuntime.theInstance().getGUIDFactory().createGUID(aguid);
        iGUIDS.add(iguid);
      }
      IUseCaseResult ucResult = ctx.execUseCase(80001, new AUCParam[]{new AUCParamGUIDArray(iGUIDS.toArray(new IGUID[iGUIDS.size()]))}, null);
      List<VGUID> vguids = new ArrayList<VGUID>();
      try
      {
        // Non-model result objects are skipped. Duplicate models are kept once, in first-seen
        // order.
        for (IArisObject aObj : ucResult.getResultObjects())
        {
          if (aObj instanceof IModel) 
          {
            VGUID mod = AConvertor.toVGUID(((IModel)aObj).getGUID());
            if (!vguids.contains(mod))
            {
              vguids.add(mod);
            }
          }
        }
      }
      finally
      {
        // The use case result is released even if a conversion fails.
        ucResult.release();
      }
      return vguids.toArray(new VGUID[vguids.size()]);
    }
    catch (AAOMException e)
    {
      // A lookup failure yields an empty array, not an exception.
      return new VGUID[0];
    }
  }
}
