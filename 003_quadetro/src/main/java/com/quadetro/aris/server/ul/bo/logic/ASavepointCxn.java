/*
 * Wraps a savepoint connection as a pair of OIDs: the source in column 2 and the target in column
 * 3, the same columns ARatioNode.createSavepointCxn writes. Both can be read and overwritten. Each
 * storage error becomes an AULException with code 0, so only the wrapped OLException tells the
 * four accessors apart.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISavepointCxn;

public class ASavepointCxn extends ABOObject implements ISavepointCxn
{
    ASavepointCxn(IDBObject dbObject, ABOObjectNet objNet)
    {
        super(dbObject, objNet);
    }

    public IOID getSourceID() throws AULException
    {
        try
        {
            // Returns the OID only; the source node itself is not loaded.
            return getDbObject().getOID(2);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public IOID getTargetID() throws AULException
    {
        try
        {
            return getDbObject().getOID(3);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setSourceID(IOID value) throws AULException
    {
        try
        {
            // Changing the source here does not touch relation 111 of either node, which keeps
            // this object linked under the node that created it.
            getDbObject().setOID(2, value);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

    public void setTargetID(IOID value) throws AULException
    {
        try
        {
            getDbObject().setOID(3, value);
        }
        catch (OLException ex)
        {
            throw new AULException(0L, ex);
        }
    }

}
