/*
 * Declares simulate, the operation IMiniSim adds to the web component operations it inherits;
 * IMiniSim combines these with the CORBA object type.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public interface IMiniSimOperations
    extends IArisWebComponentOperations
{
	public int simulate( long sessionId, VNodeId[] nodes ) throws ServerException;
}
