/*
 * Wraps a combined GUID-and-long attribute. It exposes the GUID for reading and writing, and
 * copies both parts from another attribute of the same class.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;

public class ArisAttrGuidDef extends ArisAttrDef implements IArisAttrGuidDef {
	public ArisAttrGuidDef(IAttrGUIDAndLongDef medium, ArisOmEnvironment context) {
		super(medium, context);
	}

	private IAttrGUIDAndLongDef getAttrGUIDAndLongDef() {
		return (IAttrGUIDAndLongDef) getArisObject();
	}

	@Override
	public void setValueFrom(IArisAttrDef aattribute) {
		// Only ArisAttrGuidDef sources are copied; any other kind is ignored without notice. If
		// setGUID throws, the long value is not copied.
		if (aattribute instanceof ArisAttrGuidDef)
			try {
				getAttrGUIDAndLongDef().setGUID(((ArisAttrGuidDef) aattribute).getAttrGUIDAndLongDef().getGUID());
				getAttrGUIDAndLongDef().setValue(((ArisAttrGuidDef) aattribute).getAttrGUIDAndLongDef().getValue());
			} catch (AAOMException e) {
				handleAAOMException(e);
			}
	}

	public IGUID getGuidValue() {
		return getAttrGUIDAndLongDef().getGUID();
	}
	
	public void setGuidValue(IGUID guidy) {
		try {
			getAttrGUIDAndLongDef().setGUID(guidy);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}
}
