/*
 * Gives the user-group action object a concrete type that createCopy duplicates through clone(),
 * yielding null with a printed stack trace when cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject;

public class VUserGroupActionObjectImpl extends VUserGroupActionObject implements Cloneable {
	public VUserGroupActionObjectImpl() {}

	public VActionObject createCopy()
	{
		try {
			return (VActionObject)this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
}
