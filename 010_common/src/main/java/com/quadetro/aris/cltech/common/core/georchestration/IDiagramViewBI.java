/*
 * Remote service contract that resolves an array of external GUID strings to model VGUIDs for the
 * session named by the caller's handle, reporting failures as AGEException.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Looks up models by their external GUIDs.
 */
public interface IDiagramViewBI extends Serializable, ICLObject {
    public VGUID[] getModelsFromExtGuids(long a_callerSessionHandle, String[] a_extGuids) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;
}
