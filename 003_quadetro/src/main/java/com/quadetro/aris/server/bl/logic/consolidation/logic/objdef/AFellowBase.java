/*
 * Describes the other end of a connection as seen from one def: the def at that end, the
 * connection's type number and whether the connection leaves the viewing def. Subclasses fill
 * these in from a concrete connection. equals and hashCode combine all three values, so instances
 * can serve as keys of maps and sets.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;

import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AFellowBase
{
    IConnectableDef m_Fellow = null;
    int m_nCxnTypeNum = -1;
    boolean m_bOutgoingCxn = false;


    public AFellowBase(IConnectableDef Fellow, int nCxnTypeNum, boolean bOutgoingCxn)
    {
        m_Fellow = Fellow;
        m_nCxnTypeNum = nCxnTypeNum;
        m_bOutgoingCxn = bOutgoingCxn;
    }

    /**
     * Leaves the type number at -1 and the direction incoming; the subclass constructor sets them
     * after resolving the far end.
     */
    protected AFellowBase(IConnectableDef fellow)
    {
        this.m_Fellow = fellow;
    }
    

    public int hashCode()
    {
        try
        {
            // Folds the direction into the hash: an outgoing fellow of type 5 whose OID hash is 7
            // gives 35, the incoming one gives 70.
            int nDirectionFactor = isOutgoingCxn() ? 1 : 2;
            return nDirectionFactor * getCxnTypeNum() * m_Fellow.getOID().hashCode();
        } 
        catch (AULException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, toString(), e); //$NON-NLS-1$
            return super.hashCode();
        }
    }


    public boolean equals(Object o)
    {
        if (!(o instanceof AFellowBase))
            return false;       
        try
        {
            if (((AFellowBase)o).m_Fellow.equals(m_Fellow))
                if (((AFellowBase)o).getCxnTypeNum() == getCxnTypeNum())
                    if (((AFellowBase)o).isOutgoingCxn() == isOutgoingCxn())
                        return true;
        } 
        catch (AULException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, toString(), e); //$NON-NLS-1$ 
        }       
        // When the three values do not all match, or a lookup throws, the result falls back to
        // Object identity.
        return super.equals(o);
    }

    /**
     * outgoing Cxn or incoming Cxn 
     */
    public boolean isOutgoingCxn()
    {
        return m_bOutgoingCxn;
    }
    
    /**
     * set Cxn direction 
     */
    public void setOutgoingCxn(boolean outgoingCxn)
    {
        m_bOutgoingCxn = outgoingCxn;
    }
    
    public int getCxnTypeNum()
    {
        return m_nCxnTypeNum;
    }
    
    public void setCxnTypeNum(int cxnTypeNum)
    {
        m_nCxnTypeNum = cxnTypeNum;
    }
    
}
