/*
 * Stores an APeriod attribute value in slot 6 of the wrapped database object; setPeriod writes the
 * same slot that getPeriod reads. Storage failures are printed and converted into AULException
 * code 30106.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;

final class AAttrPeriodDef extends AAttrDef implements IAttrPeriodDef {

    public AAttrPeriodDef(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    public APeriod getPeriod() throws AULException {
        APeriod rv       = null;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getPeriod(6);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public void setPeriod(APeriod period) throws AULException {
        // Null periods are refused with code 30108 before storage is touched, leaving any stored
        // period in place.
        ADebug.Assert(period != null);
        if (period == null) {
            throw new AULException(30108L, null);
        }
        try {
            getDbObject().setPeriod(6,period);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }
}
