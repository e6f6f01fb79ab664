/*
 * Stores a type number per OID in three maps chosen by the OID's table ID: 30 selects the model
 * map, 25 the object definition map and 26 the connection definition map.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;

class AOIDTypeMap
{
    private HashMap m_modelTypeMap = new HashMap();
    private HashMap m_objDefTypeMap = new HashMap();
    private HashMap m_cxnDefTypeMap = new HashMap();
    
    /**
     * A later put for the same OID replaces the earlier type, and any other table ID throws
     * IllegalArgumentException.
     */
    void put(IOID oid, int nTypeNum)
    {
        switch (oid.getTableID())
        {
            case 30: m_modelTypeMap.put(oid, AIntegerFactory.create(nTypeNum)); break;
            case 25: m_objDefTypeMap.put(oid, AIntegerFactory.create(nTypeNum)); break;
            case 26: m_cxnDefTypeMap.put(oid, AIntegerFactory.create(nTypeNum)); break;
            default: throw new IllegalArgumentException();
        }
    }
    
    int getTypeNum(IOID oid)
    {
        Integer typeNum;
        
        switch (oid.getTableID())
        {
            case 30: typeNum = (Integer)m_modelTypeMap.get(oid); break;
            case 25: typeNum = (Integer)m_objDefTypeMap.get(oid); break;
            case 26: typeNum = (Integer)m_cxnDefTypeMap.get(oid); break;
            default: throw new IllegalArgumentException();
        }
        
        // An OID that was never put returns -1.
        return (typeNum != null ? typeNum.intValue() : -1);
    }
}
