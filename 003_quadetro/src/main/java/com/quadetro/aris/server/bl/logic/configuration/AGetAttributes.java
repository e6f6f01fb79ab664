/*
 * For each attribute-carrying object whose type the filter allows, records the type numbers of its
 * visible attributes under the object's own type number, and attribute values are never read.
 * Results accumulate in m_typeToContent across every batch the inherited execute() runs.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IHasTypeNum;

import java.util.HashSet;

/*
    General:
        -attribute values are ignored (attribute type num is transmitted)
*/

class AGetAttributes extends AIteratorExecuter
{
    
    AGetAttributes(long nSessionID, int nUseCaseID, HashSet oids, int nClassID)
    {
        super(nSessionID, nUseCaseID, oids, nClassID);
    }
    
    protected void handleObject(IArisObject obj)
    {
        IAttrDefObject attrDefObject = (IAttrDefObject)obj;
        
        if (!ADatabaseFilter.isAllowedAttrDefObjectType(attrDefObject, getMethodInstance()))
            return; //access not granted
        
        // The cast below throws ClassCastException, not AULException, if the object has no type
        // number. That exception escapes this catch and is caught by the loop in
        // AIteratorExecuter, which ends that batch.
        try
        {
            //retrieve type
            int nType = ((IHasTypeNum)obj).getTypeNum();
            
            IAttrDef[] attrDefs = attrDefObject.getAttrDefs();
            for (int i=0; i < attrDefs.length; ++i)
                if (ADatabaseFilter.isAttributeVisible(attrDefs[i].getAttrTypeNum(), getMethodInstance()))
                    m_typeToContent.add(nType, attrDefs[i].getAttrTypeNum());
        }
        catch (AULException e)
        {
            //ignore exception
        }
    }
}
