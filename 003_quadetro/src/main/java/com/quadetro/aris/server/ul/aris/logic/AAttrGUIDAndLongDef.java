/*
 * Holds an attribute definition pairing a GUID in slot 6 with an int in slot 7. AAttrLongDef uses
 * definitions of this kind, looked up under type 3817, to keep the user-defined type GUID and the
 * original type number of a hybrid attribute; it writes the int before the GUID and reads the GUID
 * first.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;

public class AAttrGUIDAndLongDef extends AAttrDef implements IAttrGUIDAndLongDef {

    public AAttrGUIDAndLongDef(IDBObject miObj, AUserObjectNet objectNet) {
        super(miObj, objectNet);
    }

    public int getInt() throws AULException {
        int rv = 0;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getInt(7);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public void setInt(int val) throws AULException {
        try {
            getDbObject().setInt(7, val);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }

    public IGUID getGUID() throws AULException {
        IGUID rv = null;
        IDBObject miObj = getDbObject();
        try
        {
           rv = miObj.getGUID(6);
        }
        catch (OLException exc)
        {
           exc.printStackTrace();
           throw new AULException(30106L, exc);
        }
        return rv;

    }

    /**
     * The GUID is passed to storage as given; AAttrLongDef writes the factory's NULL GUID rather
     * than null when no user-defined type applies.
     */
    public void setGUID(IGUID guid) throws AULException {
        try {
            getDbObject().setGUID(6, guid);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }
}
