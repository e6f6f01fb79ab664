/*
 * For each object definition whose type the database filter allows, collects the type numbers of
 * its linked models that the filter also allows. They are stored under the object definition's
 * type in the m_typeToContent map inherited from AIteratorExecuter.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.HashSet;

class AGetAssignments extends AIteratorExecuter
{
    
    AGetAssignments(long nSessionID, int nUseCaseID, HashSet oids, int nClassID)
    {
        super(nSessionID, nUseCaseID, oids, nClassID);
    }
    
    protected void handleObject(IArisObject obj)
    {
        IObjDef objDef = (IObjDef)obj;

        if (!ADatabaseFilter.isAllowedObjType(objDef, getMethodInstance()))
            return;
        
        try
        {
            int nType = objDef.getTypeNum();
            
            // An AULException here or in the loop abandons only this object, and pairs already
            // added remain. Example: type 22 linked to models of types 1 and 5, with 5 filtered
            // out, adds only 1 under key 22.
            IModel[] models = objDef.getLinkedModels();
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
