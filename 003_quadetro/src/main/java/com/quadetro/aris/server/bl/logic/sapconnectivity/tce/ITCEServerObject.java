/*
 * A test composition object whose source children the server side can query, which may fail with
 * user layer or TCE errors.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.server.ul.AULException;

public interface ITCEServerObject extends ITCEObject 

{
	public ASourceInfo[] getSourceChildren() throws AULException,ATCEException;
	
	
}
