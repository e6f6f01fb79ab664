/*
 * Set member holding an FID string in column 2 and the OID of its set definition in column 3,
 * which getSetDef resolves through the object net. Read and write failures become AULException
 * with their own codes.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetMember;

final class ASetMember extends ABOObject implements ISetMember
{
    public ASetMember(IDBObject dbObject, ABOObjectNet objNet)
    {
        super(dbObject, objNet);
    }

    public String getFID() throws AULException
    {
        try
        {
            // This is the column ASetDef.createSetMember writes the fid into.
            return getDbObject().getString(2);
        }
        catch (OLException ex)
        {
            throw new AULException(32290L, ex);
        }
    }

    public void setFID(String value) throws AULException
    {
        try
        {
            getDbObject().setString(2, value);
        }
        catch (OLException ex)
        {
            throw new AULException(32291L, ex);
        }
    }

    public ISetDef getSetDef() throws AULException
    {
        try
        {
        	IOID setDefOID = getDbObject().getOID(3);
            // The cast throws ClassCastException if the net returns something other than an
            // ISetDef.
            return (ISetDef) getNet().getBOObject(setDefOID);
        }
        catch (OLException ex)
        {
            throw new AULException(32292L, ex);
        }
    }

}
