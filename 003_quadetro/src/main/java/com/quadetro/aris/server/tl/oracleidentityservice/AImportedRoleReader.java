/*
 * Collects the role object definitions that were already imported and turns each into a VRoleInfo
 * carrying its node id, its name in the current language and, when that attribute is text, its
 * unique value. getRolesImportedFromOIS casts whatever run() yields to VRoleInfo[], matching the
 * array that execute builds; a failure in the object layer is logged and rethrown as a
 * ServerException.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AImportedRoleReader extends ARoleExecuter
{
	/**
	 * Uses the fixed use-case type 71001 with a single integer parameter; the second constructor
	 * lets callers choose both.
	 */
	public AImportedRoleReader(long lID) {
		super(lID, 71001, new AUCParamInt(3673));
	}

	public AImportedRoleReader(long lID, int iType, AUCParam[] aParams) {
		super(lID, iType, aParams);
	}
    
	public VRoleInfo[] getRolesImportedFromOIS() throws ServerException {
		return (VRoleInfo[]) run();
	}

	@Override
    protected Object execute(IUserObjectNet net) throws ServerException {
		try {
			// init result collection
			Collection<VRoleInfo> result2return = new ArrayList<VRoleInfo>();

			// get language info
			ILanguage lang = AOISHelper.getCurrentILanguage(net);
			// get all objdefs with OIS reference attribute
			Collection<IObjDef> objDefs = loadAlreadyImportedObjDefs(net, lang);
			for (IObjDef objdef : objDefs) {
				result2return.add(AOISHelper.createRoleInfo(objdef, lang));
			}
			
			// An empty result collection yields a zero-length array, not null.
			return result2return.toArray(new VRoleInfo[result2return.size()]);
		} catch (AULException e) {
			Logger.getLogger("com.quadetro.aris.server." + "CannotBe").log(Level.SEVERE, "cannot be", e);
			throw AServerExceptionFactory.createServerException(e.getMessage(), 42503, e);
		}
	}
}
