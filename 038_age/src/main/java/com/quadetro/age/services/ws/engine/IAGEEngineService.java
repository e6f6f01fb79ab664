package com.quadetro.age.services.ws.engine;

import com.quadetro.age.aform.AFormDefinition;
import com.quadetro.age.common.GUID;
import com.quadetro.age.pa.ws.AGEFault;

/**
 * The general service of the engine.
 */
public interface IAGEEngineService
{
    /**
     * The stored form with the given GUID; null when there is none.
     */
    AFormDefinition getAFormDefinition(GUID id) throws AGEFault;
}
