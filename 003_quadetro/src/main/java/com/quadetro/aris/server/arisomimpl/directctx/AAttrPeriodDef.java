/*
 * Adapts a stored period-attribute record to the time-period attribute interface. The getter
 * returns the record's period value, and the setter stores a new one and then marks the object
 * modified in the context.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;

final class AAttrPeriodDef extends AAttrDef implements IAttrTimePeriodDef 
{
	public
	AAttrPeriodDef(IAttrPeriodDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}
	
	@Override
	public APeriod 
	getTimePeriod()
	{
		return ((IAttrPeriodDefRec) getData()).getPeriodValue();
	}
	
	@Override
	public void 
	setTimePeriod(APeriod aPeriod)
	{
		((IAttrPeriodDefRec) getData()).setPeriodValue(aPeriod);
		addModifiedObject();
	}
}
