/*
 * Holds an attribute definition carrying two values at once: a double in slot 6 and an int in slot
 * 7 of the database object. Each accessor touches only its own slot, so setting one leaves the
 * other unchanged, and every storage failure is printed and rethrown as AULException code 30106.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;

final class AAttrDoubleAndLongDef extends AAttrDef implements IAttrDoubleAndLongDef {

    public AAttrDoubleAndLongDef(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    public double getDouble() throws AULException {
        // rv starts at 0.0 but is returned only after a successful read; a failed read ends in the
        // thrown AULException.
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

    public int getInt() throws AULException {
        int rv    = 0;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getInt(7);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public void setDouble(double zahl) throws AULException {
        try {
            getDbObject().setDouble(6,zahl);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }

    public void setInt(int val) throws AULException {
        try {
            getDbObject().setInt(7,val);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }
}
