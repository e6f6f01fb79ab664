/*
 * Helpers for stamping objects with change information. touch walks an object's existing
 * attributes and overwrites two of them from the context. isChangeMgtAttr tests a type number
 * against a fixed set of nine.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.logging.Level;
import java.util.logging.Logger;

final class ATouchHelper
{
    // sets the user name attribute (1290) to the login user and the time stamp attribute (1175) to now
	static void touch(IHasAttr ato, AArisContext ctx)
	{
	    if(ato==null)
	        return;
		// Only attributes already present are updated; a missing user name or time stamp attribute
		// is not created.
		IAttrDef[] attributes = ato.getAttrs();
		
		for(int i=0 ; i<attributes.length ; ++i)
		{
			IAttrDef nextAttr = attributes[i];
			switch(nextAttr.getTypeNum())
			{
				case 1290:
					// An attribute of type 1290 must be an IAttrTextDef, or the cast throws out of
					// touch.
					IAttrTextDef textAttr = (IAttrTextDef) nextAttr;
					try
					{
						textAttr.setText(ctx.getLoginUserName());
					}
					catch (AAOMException e)
					{
	                    // A failed write is logged and the loop carries on, so one failure does
	                    // not stop the other attribute from being set.
	                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
					}
					break;
				case 1175:
					IAttrTimeStampDef timeStampA = (IAttrTimeStampDef) nextAttr;
					try
					{
						timeStampA.setTimeStamp(AArisContext.getTimeStampAsGMT());
					}
					catch (AAOMException e)
					{
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
					}
					break;
			}
		}
		
	}

    static boolean isChangeMgtAttr(int typeNum)
    {
       switch(typeNum)
       {
           case 1422 : return true;
           case 1423 : return true;
           case 1424 : return true;
           case 1425 : return true;
           case 1426 : return true;
           case 1427 : return true;
           case 1428 : return true;
           case 1429 : return true;
           case 1472 : return true;
       }
       
        return false;
    }	
}
