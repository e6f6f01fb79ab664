/*
 * Scans all models in the user's object net and, for those whose model type the database filter
 * allows, stores the type number and OID via AGetTypeNums. It reports UCID_GET_MODELS as its use
 * case ID.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

class AGetModelTypes extends AGetTypeNums
{
    
    AGetModelTypes(long nSessionID)
    {
        super(nSessionID);
    }
    
    protected void execute(IUserObjectNet userNet)
    {
        // Duplicate type numbers collapse in the set, and any exception stops the scan but keeps
        // what was collected.
        try
        {
            IArisObject[] models = userNet.getArisItemKind(10005); //models
            for (int i=0; i < models.length; ++i)
            {
                IModel model = (IModel)models[i];
                if (ADatabaseFilter.isAllowedModelType(model, getMethodInstance()))
                {
                    addTypeNum(model.getTypeNum());
                    addOID(model.getOID());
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
        return IUseCaseIDs.UCID_GET_MODELS;
    }
}
