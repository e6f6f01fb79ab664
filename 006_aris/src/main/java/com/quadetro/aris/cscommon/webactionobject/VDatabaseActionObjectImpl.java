/*
 * Adds only a clone-based createCopy to VDatabaseActionObject; it returns null, after printing the
 * trace, if clone throws.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;

public class VDatabaseActionObjectImpl extends VDatabaseActionObject implements Cloneable {

	@Override
	public VActionObject createCopy() {
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
