/*
 * Scans all object definitions in the user's object net and, for those whose type the database
 * filter allows, stores the type number and OID via AGetTypeNums. It reports UCID_GET_OBJDEFS as
 * its use case ID.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

class AGetObjDefTypes extends AGetTypeNums
{
    
    AGetObjDefTypes(long nSessionID)
    {
        super(nSessionID);
    }
    
    protected void execute(IUserObjectNet userNet)
    {
        // Duplicate type numbers collapse in the set, and any exception stops the scan while
        // keeping what was already added.
        try
        {
            IArisObject[] objDefs = userNet.getArisItemKind(10009); //object definitions
            for (int i=0; i < objDefs.length; ++i)
            {
                IObjDef objDef = (IObjDef)objDefs[i];
                if (ADatabaseFilter.isAllowedObjType(objDef, getMethodInstance()))
                {
                    addTypeNum(objDef.getTypeNum());
                    addOID(objDef.getOID());
                }
            }
        }
        catch (Exception ex)
        {
            //ignore exceptions
        }
    }

    protected int getUseCaseID()
    {
        return IUseCaseIDs.UCID_GET_OBJDEFS;
    }
}
