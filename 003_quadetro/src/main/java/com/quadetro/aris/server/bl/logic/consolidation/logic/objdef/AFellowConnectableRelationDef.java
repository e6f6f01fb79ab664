/*
 * Builds a fellow from a relation def seen from one of its ends; the relation consolidator uses it
 * as a key of the master RelDef map and of its set of already consolidated attributes.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;

final class AFellowConnectableRelationDef extends AFellowBase
{
    /**
     * @param fellow
     */
    public AFellowConnectableRelationDef(IConnectableDef fellow, IRelationDef relDef)
    {
        super(fellow);
        
        IConnectableDef source = null;
        IConnectableDef target = null;
        int nCxnTypeNum = -1;
        try
        {
            // A failure in these lookups is dropped, leaving the type number at -1.
            source = relDef.getSource();
            target = relDef.getTarget();
            nCxnTypeNum = relDef.getTypeNum();
            
            // If the viewed def is the source, the fellow becomes the target and the direction
            // outgoing; otherwise the fellow is the source and the direction stays incoming.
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
    
    public IConnectableDef getFellow()
    {
        return m_Fellow;
    }
    
}
