/*
 * A test composition object handed to extensions that can also supply its object net; retrieving
 * the net may fail with user layer or TCE exceptions.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common;

import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.ATCEException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public interface ITCEExtensionObject extends ITCEObject {
	
	public IUserObjectNet getObjNet() throws AULException,ATCEException;

}
