/*
 * Stores a date attribute value in slot 6 of the wrapped database object, reading and writing it
 * through the inherited getDbObject accessor. Any OLException from the storage layer is printed
 * and rethrown as AULException code 30106.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;

final class AAttrDateDef extends AAttrDef implements IAttrDateDef {

    public AAttrDateDef(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    public ADate getDate() throws AULException {
        ADate rv       = null;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getDate(6);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public void setDate(ADate date) throws AULException {
        // Null is refused before storage is touched: the value is asserted with ADebug.Assert and
        // then rejected with code 30108, so slot 6 keeps its previous date.
        ADebug.Assert(date != null);
        if (date == null) {
            throw new AULException(30108L, null);
        }
        try {
            getDbObject().setDate(6, date);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }
}
