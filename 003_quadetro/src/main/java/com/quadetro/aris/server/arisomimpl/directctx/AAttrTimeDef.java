/*
 * Reads and writes a time attribute through the generic record accessor from
 * AArisDatatypeExtension, passing index 6 in both directions.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.dl.DLGenericAccessException;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AAttrTimeDef extends AAttrDef implements IAttrTimeDef 
{
	public
	AAttrTimeDef(IAttrTimeDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}

	@Override
	public ATime 
	getTime()
	{
		try
		{
			return AArisDatatypeExtension.getArisRecord(getData()).getTime(6);
		}
		catch (DLGenericAccessException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			// A DLGenericAccessException is logged at SEVERE, and callers receive ATime(0L)
			// instead of an exception.
			return new ATime(0L);
		}
	}

	@Override
	public void 
	setTime(ATime aTime)
	{
		try
		{
			AArisDatatypeExtension.getArisRecord(getData()).setTime(6, aTime);
		}
		catch (DLGenericAccessException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		// Runs after the try block, so the object is marked modified even when the write threw and
		// was logged.
		addModifiedObject();
	}
}
