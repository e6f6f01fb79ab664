/*
 * Wraps an integer attribute. Reads go straight to IAttrLongDef, and a failed write is passed to
 * handleAAOMException.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;

public class ArisAttrLongDef extends ArisAttrDef implements IArisAttrLongDef {
	ArisAttrLongDef(IAttrLongDef ulAttrLongDef, ArisOmEnvironment context) {
		super(ulAttrLongDef, context);
	}

	final IAttrLongDef getAttrLongDef() {
		return (IAttrLongDef) getArisObject();
	}

	@Override
	public final void setValueFrom(IArisAttrDef aattribute) {
		// Any IArisAttrLongDef is accepted, not only this class, because the value is read through
		// the interface. Other kinds are ignored.
		if (!(aattribute instanceof IArisAttrLongDef)) {
			return;
		}
		setValue(((IArisAttrLongDef) aattribute).getValue());
	}

	@Override
	public final int getValue() {
		return getAttrLongDef().getValue();
	}

	@Override
	public final void setValue(int lValue) {
		try {
			getAttrLongDef().setValue(lValue);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}

}
