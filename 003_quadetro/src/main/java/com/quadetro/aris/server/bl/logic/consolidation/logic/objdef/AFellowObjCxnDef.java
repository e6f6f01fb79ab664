/*
 * Builds a fellow from an object connection def seen from one object def, resolving the far end
 * and the direction in the same way as for relation defs.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;

final class AFellowObjCxnDef extends AFellowBase
{
    /**
     * @param fellow
     */
    public AFellowObjCxnDef(IObjDef fellow, ICxnDef cxnDef)
    {
        super(fellow);
        
        IObjDef target = null;
        IObjDef source = null;
        int nCxnTypeNum = -1;
        try
        {
            target = cxnDef.getTarget();
            source = cxnDef.getSource();
            nCxnTypeNum = cxnDef.getTypeNum();
            
            // If the viewed def is the source, the fellow is the target and outgoing; otherwise it
            // is the source and incoming.
            if (source.equals(fellow))
            {
                setOutgoingCxn(true);
                m_Fellow = target;
            } else
                m_Fellow = source;
            
            setCxnTypeNum(nCxnTypeNum);			
        } catch (AULException e)
        {		
        }  
        
    }
    
    /**
     * The cast holds because the constructor stores only IObjDef ends.
     */
    public IObjDef getFellow()
    {
        return (IObjDef)m_Fellow;
    }
    
}
