/*
 * Supplies the behaviour shared by the attribute definition subclasses in this package: the type
 * number, the language, the owning definition object and the configuration type GUID, each read
 * from a numbered slot of the wrapped database object. The subclasses shown here add their own
 * value slots from 6 upward. getAttrTypeNum combines two sources, preferring a type number
 * resolved from the GUID in slot 5 and falling back to the integer stored in slot 2.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

abstract class AAttrDef extends AArisObject implements IAttrDef {

    AAttrDef(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    protected boolean isAttrDefAllowed() {
        return true;
    }

    protected boolean isDeleteAllowed() {
        return true;
    }

    /**
     * A non-null type GUID is resolved through the current method instance; if that lookup throws
     * AMethodException the exception is dropped and the number in slot 2 is returned instead, so a
     * GUID unknown to the method does not make this call fail.
     */
    public int getAttrTypeNum() throws AULException {
        IGUID guid = this.getTypeGUID();
        if (guid != null) {
            try {
                int typeNum = this.getCurrentMethodInstance().getIMiscMethod()
                    .getUserDefinedAttributeTypeNum(guid);
                return typeNum;
            } catch (AMethodException e) {
            }
        }
        IDBObject miObj = getDbObject();
        try {
            int rv =
                miObj
                    .getInt(2);
            ADebug.Assert(rv >= 0);
            return rv;
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30331L, exc);
        }
    }

    public ILanguage getLanguage() throws AULObjectNotInNetException, AULException {
        IDBObject miObj = getDbObject();
        try {
            // Slot 4 holds the OID of the language object; it is resolved through the user object
            // net and cast, and a null OID yields null without any lookup.
            IOID occId = miObj.getOID(4);
            ADebug.Assert(occId != null);
            if (occId == null) {
                return null;
            }
            return (ILanguage)this.getUserObjectNet().getArisObject(occId);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30332L, exc);
        }
    }

    public IAttrDefObject getAttrDefObject() throws AULObjectNotInNetException, AULException {
        IDBObject miObj = getDbObject();
        try {
            // Slot 3 references the definition object that owns this attribute; read errors here
            // map to code 30330, distinct from the 30332 used for the language.
            IOID rv =
                miObj
                    .getOID(3);
            ADebug.Assert(rv != null);
            if (rv == null) {
                return null;
            }
            return (IAttrDefObject)getUserObjectNet().getArisObject(rv);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30330L, exc);
        }
    }

    /**
     * Liefert die GUID des Konfigurations-Typs der Instanz.
     *
     * @throws AULException
     */
    public IGUID getTypeGUID() throws AULException {
        try {
            return getDbObject().getGUID(5);
        } catch (OLException e) {
            com.quadetro.aris.server.common.ADebug.printStackTrace(e);
            throw new AULException(30106L, e);
        }
    }

    /**
     * Setzt die GUID des Konfigurations-Typs der Instanz.
     *
     * @param guid
     */
    public void setTypeGUID(IGUID guid) throws AULException {
        try {
            getDbObject().setGUID(5, guid);
        } catch (OLException e) {
            com.quadetro.aris.server.common.ADebug.printStackTrace(e);
            throw new AULException(30106L, e);
        }
    }
}
