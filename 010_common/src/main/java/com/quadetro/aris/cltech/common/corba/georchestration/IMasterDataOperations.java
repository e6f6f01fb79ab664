/*
 * Declares the CORBA-side IMasterData operations: three lookups keyed by formatId that return
 * VNodeId arrays, the automation lookup also taking an objDefId, each able to raise the CORBA
 * AGEException.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Interface definition: IMasterData.
 */
public interface IMasterDataOperations {
	com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getScreens(long formatId) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException;

	com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getDataObjects(long formatId) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException;

	com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getAutomationObjects(long formatId, int objDefId) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException;
}
