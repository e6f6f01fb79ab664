/*
 * Exposes a single double attribute value stored in slot 6 of the wrapped database object, the
 * same slot the double-and-long variant uses for its double.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;

final class AAttrDoubleDef extends AAttrDef implements IAttrDoubleDef {

    public AAttrDoubleDef(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    public double getDouble() throws AULException {
        double rv = 0.0D;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getDouble(6);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
        return rv;

    }

    /**
     * The double is passed to storage as given, with no range check; an OLException is printed and
     * rethrown as code 30106.
     */
    public void setDouble(double zahl) throws AULException {
        try {
            getDbObject().setDouble(6,zahl);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }
}
