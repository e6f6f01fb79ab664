package com.quadetro.aris.client.components.agebase.processrun.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;

/**
 * macro interface to start process
 *
 */
public interface IMacroProcess extends IMacroInterface
{

   /**
    * start process
    *
    * @param methodName id of the process
    * @param objects selected objects
    * @return a instance if the process was startable, null if there is no process found
    * @throws AServerAccessException communication exception
    * @throws AGEException not startable
    */
   AStartResult run( String methodName, IBaseObject[] objects ) throws AServerAccessException, AGEException;
}
