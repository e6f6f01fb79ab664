/*
 * Wraps a time-stamp attribute record. getTimeStamp returns the stored value, and setTimeStamp
 * replaces it and then registers the object as modified with the context so the change is tracked.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;

final class AAttrTimeStampDef extends AAttrDef implements IAttrTimeStampDef 
{
	public
	AAttrTimeStampDef(IAttrTimeStampDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}

	@Override
	public ATimeStamp 
	getTimeStamp()
	{
		return ((IAttrTimeStampDefRec) getData()).getTimeStampValue();
	}

	@Override
	public void 
	setTimeStamp(ATimeStamp aStamp)
	{
		((IAttrTimeStampDefRec) getData()).setTimeStampValue(aStamp);
		addModifiedObject();
	}
}
