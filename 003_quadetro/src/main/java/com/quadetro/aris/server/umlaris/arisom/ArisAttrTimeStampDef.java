/*
 * Wraps a timestamp attribute. The value can be read through getDate and can be changed only by
 * copying it from another timestamp attribute.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.Date;

public class ArisAttrTimeStampDef extends ArisAttrDef implements
		IArisAttrTimeStampDef {
	ArisAttrTimeStampDef(IAttrTimeStampDef ulAttrTimeStampDef,
			ArisOmEnvironment context) {
		super(ulAttrTimeStampDef, context);
	}

	final IAttrTimeStampDef getAttrTimeStampDef() {
		return (IAttrTimeStampDef) getArisObject();
	}

	@Override
	public final void setValueFrom(IArisAttrDef aattribute) {
		// The concrete class is required because the source's underlying IAttrTimeStampDef is read
		// directly. Other IArisAttrTimeStampDef implementations are ignored.
		if (!(aattribute instanceof ArisAttrTimeStampDef)) {
			return;
		}
		IAttrTimeStampDef attr = ((ArisAttrTimeStampDef) aattribute)
				.getAttrTimeStampDef();
		try {
			getAttrTimeStampDef().setTimeStamp(attr.getTimeStamp());
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}

	@Override
	public final Date getDate() {
		return getAttrTimeStampDef().getTimeStamp();
	}
}
