/*
 * Builds the client value object for a connection definition between two object definitions. The
 * user's access permissions for the connection are looked up through the ICheckUserAccess plugin
 * of the server runtime. These permissions, together with the source, target and type number, are
 * passed to the shared connection-definition initialiser. Creation on the server is handled by the
 * base class.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cscommon.webactionobject.VCxnDefActionObjectImpl;
import com.quadetro.aris.server.bl.common.accessright.ICheckUserAccess;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;

public class ASCxnDefActionObject extends ASCxnDefBaseActionObject {
	public ASCxnDefActionObject(VCxnDefActionObject aActionObject) {
		super(aActionObject);
	}

	static VCxnDefActionObject createNewActionObject(IArisObject aArisObject)
			throws AULException {
		ICxnDef myArisObject = (ICxnDef) aArisObject;

		VCxnDefActionObjectImpl myActionObject = new VCxnDefActionObjectImpl();
		
		ICheckUserAccess iCheckUserAccess = AServerRuntime
			.theInstance()
			.getPluginManager()
			.getPlugin(ICheckUserAccess.class);
		
		int accessRights = iCheckUserAccess.getAccessPermissions(myArisObject);
		initVCxnDefBaseActionObject(myActionObject, myArisObject, myArisObject
				.getSource(), myArisObject.getTarget(), accessRights,
				myArisObject.getTypeNum());

		return myActionObject;
	}

}
