/*
 * Wraps a stored long-attribute record so its int value can be read and written. Each write
 * updates the record and then registers the object as modified with the context.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;

final class AAttrLongDef extends AAttrDef implements IAttrLongDef 
{
	public
	AAttrLongDef(IAttrLongDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}
	
	@Override
	public int 
	getValue()
	{
		return ((IAttrLongDefRec) getData()).getLongValue();
	}

	@Override
	public void 
	setValue(int aValue)
	{
		((IAttrLongDefRec) getData()).setLongValue(aValue);
		addModifiedObject();
	}
}
