/*
 * Reads every connection definition in the user's object net and keeps those whose type the
 * database filter allows. For each one it records both the type number and the OID through
 * AGetTypeNums, and it reports UCID_GET_CXNDEFS as its use case ID.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

class AGetCxnDefTypes extends AGetTypeNums
{
    
    AGetCxnDefTypes(long nSessionID)
    {
        super(nSessionID);
    }
    
    protected void execute(IUserObjectNet userNet)
    {
        // Any exception ends the scan, leaving the types and OIDs already added in place;
        // duplicate type numbers collapse in the set.
        try
        {
            IArisObject[] cxnDefs = userNet.getArisItemKind(10008); //connection definitions
            for (int i=0; i < cxnDefs.length; ++i)
            {
                ICxnDef cxnDef = (ICxnDef)cxnDefs[i];
                if (ADatabaseFilter.isAllowedCxnType(cxnDef, getMethodInstance()))
                {
                    addTypeNum(cxnDef.getTypeNum());
                    addOID(cxnDef.getOID());
                }
            }
        }
        catch (Exception ex)
        {
            //ignore exception
        }
    }

    protected int getUseCaseID()
    {
        return IUseCaseIDs.UCID_GET_CXNDEFS;
    }
}
