/*
 * Maps each allowed connection definition's type number to the type numbers of the allowed models
 * linked to it. Each connection object handed over by AIteratorExecuter adds into the inherited
 * m_typeToContent map.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;

import java.util.HashSet;

/*
    General:
        -the intermediate return format maps the connection types to the types of the linked models
*/

class AGetCxnAssignments extends AIteratorExecuter
{
    
    AGetCxnAssignments(long nSessionID, int nUseCaseID, HashSet oids, int nClassID)
    {
        super(nSessionID, nUseCaseID, oids, nClassID);
    }
    
    protected void handleObject(IArisObject obj)
    {
        ICxnDef cxnDef = (ICxnDef)obj;

        if (!ADatabaseFilter.isAllowedCxnType(cxnDef, getMethodInstance()))
            return;
        
        try
        {
            int nType = cxnDef.getTypeNum();
            
            // Repeated model types under one connection type collapse, since each key holds a set.
            // An AULException drops the rest of this connection but keeps the pairs added so far.
            IModel[] models = cxnDef.getLinkedModels();
            for (int i=0; i < models.length; ++i)
                if (ADatabaseFilter.isAllowedModelType(models[i], getMethodInstance()))
                    m_typeToContent.add(nType, models[i].getTypeNum());
        }
        catch (AULException e)
        {
            //ignore exception
        }
    }
}
