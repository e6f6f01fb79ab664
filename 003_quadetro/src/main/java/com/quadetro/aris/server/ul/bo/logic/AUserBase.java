/*
 * Shared base for users and user groups that stores the function-right integer in column 3 and
 * reports column 2 as the name column. Read and write failures are wrapped with distinct codes,
 * 32402 and 32403.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IUserBase;

abstract class AUserBase extends ANamedObj implements IUserBase {
	public AUserBase(IDBObject objectNetHandle, ABOObjectNet net) {
		super(objectNetHandle, net);
	}

	public void setFunctionRight(int functionRight) throws AULException {
		try {
			getDbObject().setInt(
				3,
				functionRight);
		} catch (OLException x) {
			throw new AULException(32403L, x);
		}
	}

	public int getFunctionRight() throws AULException {
		try {
			return getDbObject().getInt(
				3);
		} catch (OLException x) {
			throw new AULException(32402L, x);
		}
	}

	protected int getNameColID() {
		return 2;
	}
}
