/*
 * Base for the executers that gather distinct type numbers and the OIDs of matching objects into
 * two sets. Subclasses call addTypeNum and addOID while scanning, and callers read the results
 * afterwards.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;

abstract class AGetTypeNums extends AExecuter
{
    private HashSet m_typeNums = new HashSet();
    private HashSet m_oids = new HashSet();
    
    public AGetTypeNums(long nSessionID)
    {
        super(nSessionID);
    }
    
    /**
     * The order of the array follows HashSet iteration, so it is unspecified.
     */
    int[] getTypeNums()
    {
        return AArrayConverter.convertIntegerCollection(m_typeNums);
    }
    
    /**
     * Returns the live set, not a copy; its HashSet type fits the OID set that AIteratorExecuter's
     * constructor takes.
     */
    HashSet getOIDs()
    {
        return m_oids;
    }
    
    protected void addTypeNum(int nTypeNum)
    {
        m_typeNums.add(AIntegerFactory.create(nTypeNum));
    }
    
    protected void addOID(IOID oid)
    {
        m_oids.add(oid);
    }
}
