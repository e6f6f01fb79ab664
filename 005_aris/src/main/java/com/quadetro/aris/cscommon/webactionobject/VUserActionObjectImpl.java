/*
 * Gives the user action object a concrete type whose createCopy clones it, returning null after
 * printing the stack trace if cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;

public class VUserActionObjectImpl extends VUserActionObject implements Cloneable {
	public VUserActionObjectImpl() {}

	public VActionObject createCopy()
	{
		try {
			return (VActionObject)clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
}
