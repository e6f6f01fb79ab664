/*
 * Declares the one remote IDiagramView operation, which looks up VGUIDs from a model type and
 * external GUIDs.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public interface IDiagramViewOperations {

  public VGUID[] getModelsFromExtGuids(long mdlType, String[] extGuids) throws AGEException;

}  // interface IDiagramViewOperations
