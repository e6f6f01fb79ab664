/*
 * A concrete CORBA-side VHasUnionActionObject that also implements ITLObject, so the convertor
 * framework can handle it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VHasUnionActionObjectImpl extends VHasUnionActionObject implements ITLObject {

	@Override
	public VActionObject createCopy() {
		return null;
	}

}
