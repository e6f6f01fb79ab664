package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;

import java.util.HashSet;

/*
    General:
        -maps the model types to infos about their connection occurrences
        -each info holds the connection type num and the symbol nums of source and target
*/

class AGetCxnOcc extends AIteratorExecuter
{
    
    AGetCxnOcc(long nSessionID, int nUseCaseID, HashSet oids, int nClassID)
    {
        super(nSessionID, nUseCaseID, oids, nClassID);
    }
    
    /**
     * Each connection occurrence becomes one info stored under the model's type num. Only the
     * model type is filtered here; connection types are not checked.
     */
    protected void handleObject(IArisObject obj)
    {
        IModel model = (IModel)obj;

        if (!ADatabaseFilter.isAllowedModelType(model, getMethodInstance()))
            return;
        
        try
        {
            int nType = model.getTypeNum();
            
            ICxnOcc[] cxnOccs = model.getCxnOccs();
            for (int i=0; i < cxnOccs.length; ++i)
            {
                // An AULException while reading a source or target symbol skips the rest of this
                // model's occurrences; infos already added are kept.
                ACxnOccInfo cxnInfo = new ACxnOccInfo(
                    cxnOccs[i].getTypeNum(), 
                    cxnOccs[i].getSource().getSymbolNum(), 
                    cxnOccs[i].getTarget().getSymbolNum());
                
                m_typeToContent.add(nType, cxnInfo);
            }
        }
        catch (AULException e)
        {
            //ignore exception
        }
    }
}
