/*
 * Wraps a connection between ratio nodes. It exposes an order number in column 4 and the OIDs of
 * its predecessor and successor nodes in columns 2 and 3, which are the columns
 * ARatioNode.createCxnNode fills. Only the order number can be changed here, and each read or
 * write turns an OLException into an AULException with its own code.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IRatioNodeCxn;

public class ARatioNodeCxn extends ABOObject implements IRatioNodeCxn
{
    public ARatioNodeCxn(IDBObject dbObj, ABOObjectNet objNet)
    {
        super(dbObj, objNet);
    }

    public short getOrderNum() throws AULException
    {
        try
        {
            // The stored short is returned as is; ARatioNode.createCxnNode puts its type argument
            // into this column.
            return getDbObject().getShort(4);
        }
        catch (OLException ex)
        {
            throw new AULException(32430L, ex);
        }
    }

    public void setOrderNum(short value) throws AULException
    {
        try
        {
            getDbObject().setShort(4, value);
        }
        catch (OLException ex)
        {
            throw new AULException(32431L, ex);
        }
    }

    public IOID getPredOID() throws AULException
    {
        try
        {
        	// Only the OID is returned; no node is looked up.
        	return getDbObject().getOID(2);
        }
        catch (OLException ex)
        {
            throw new AULException(32433L, ex);
        }
    }

    public IOID getSuccOID() throws AULException
    {
        try
        {
        	return getDbObject().getOID(3);
        }
        catch (OLException ex)
        {
            throw new AULException(32432L, ex);
        }
    }

}
