/*
 * Holds an int attribute value in slot 6 and, for attributes whose type number is 1387, keeps it
 * in step with a companion GUID-and-long definition of type 3817 on the same definition object and
 * language. setInt splits a type number into an original number plus a user-defined type GUID, and
 * getInt rebuilds the user-defined number from that GUID. When no definition object can be
 * reached, both fall back to the plain record value in slot 6.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;

final class AAttrLongDef extends AAttrDef implements IAttrLongDef {

    public AAttrLongDef(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    /**
     * <strong>Hybrid-Nutzerattribut</strong>
     * <p>
     * Liefert Attribut-Typnummer/Wert des Nutzerattributs: <br/>
     * - originaler Konfigurations-Typ: Attribut-Typnummer <br/>
     * - benutzerdefinierter Konfigurations-Typ: Benutzerdefinierter
     * Attribut-Typ <br/>
     * </p>
     *
     *
     * @return die Attribut-Typnummer/Wert
     * @see IAttrDefObject
     */
    public int getInt() throws AULException {
        try {
            // getAttrTypeNum resolves the type GUID first, so the hybrid check compares the
            // resolved number, not the raw stored one, against 1387.
            if (getAttrTypeNum() == 1387) {
                // Attribut hat den Attribut-Typ der Hybrid-Attribute.
                IAttrDefObject attrDefObject = null;
                // Failure to reach the owning definition object is treated like its absence, so
                // the method still answers from slot 6 instead of throwing.
                try {
                    attrDefObject = getAttrDefObject();
                } catch (AULException e) {
                    attrDefObject = null;
                }
                if (attrDefObject == null) {
                    return getRecordVal();
                }

                IAttrGUIDAndLongDef def =
                    (IAttrGUIDAndLongDef)attrDefObject.getAttrDef(
                        3817, getLanguage());
                // Preference order: the number resolved from the companion's GUID, then the
                // companion's own int when its GUID is null or unknown to the method, and only
                // when no companion exists the record value in slot 6.
                if (def != null) {
                    IGUID typeGUID = def.getGUID();
                    if (typeGUID != null) {
                        try {
                            int typeNum =
                                getCurrentMethodInstance().getIMiscMethod()
                                    .getUserDefinedAttributeTypeNum(typeGUID);
                            return typeNum;
                        } catch (AMethodException e) {
                        }
                    }
                    return def.getInt();
                }
            }
            return getRecordVal();
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }

    /**
     * Lets OLException escape so that the single catch in getInt converts it to code 30106.
     */
    private int getRecordVal() throws OLException, AULException {
        int rv    = 0;
        IDBObject miObj = getDbObject();
        rv = miObj.getInt(6);
        return rv;
    }

    /**
     * <strong>Hybrid-Nutzerattribut</strong>
     * <p>
     * Setzt die Attribut-Typnummer/zahl des Nutzerattributs: <br/>
     * - originaler Konfigurations-Typ: Attribut-Typnummer <br/>
     * - benutzerdefinierter Konfigurations-Typ: Benutzerdefinierter
     * Attribut-Typ <br/>
     * </p>
     *
     *
     * @param val
     *            die einzutragende Attribut-Typnummer/Wert
     */
    public void setInt(int val) throws AULException {
        if (getAttrTypeNum() == 1387) {
            // Attribut hat den Attribut-Typ der Hybrid-Attribute.
            IAttrDefObject attrDefObject = null;
            try {
                attrDefObject = getAttrDefObject();
            } catch (AULException e) {
                attrDefObject = null;
            }
            if (attrDefObject == null) {
                setRecordVal(val);
                return;
            }

            // The factory's NULL GUID is the default written to the companion, so a type number
            // that is not user-defined replaces any GUID stored there earlier.
            IGUID guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
            int typeNum = val;

            // ab hier wird die originale Attribut-Typnummer gespeichert
            val = this.getCurrentMethodInstance().getIAttributeMethod().getOrgAttrNum(typeNum);
            if (this.getCurrentMethodInstance().getIAttributeMethod()
                .isUserDefinedAttrType(typeNum)) {

                try {
                    guid =
                        getCurrentMethodInstance().getIMiscMethod()
                            .getUserDefinedAttributeGUID(typeNum);
                } catch (AMethodException e) {
                }
            }
            // An existing companion is updated int first, then GUID; without one,
            // createAttrGUIDAndLongDef is asked for a new companion with the same pair.
            IAttrGUIDAndLongDef attrDef = (IAttrGUIDAndLongDef)attrDefObject.getAttrDef(
                3817, getLanguage());
            if (attrDef != null) {
                attrDef.setInt(val);
                attrDef.setGUID(guid);
            } else {
                attrDefObject.createAttrGUIDAndLongDef(3817,
                                                       getLanguage(),
                                                       guid,
                                                       val);
            }
        }
        // Slot 6 is written for every type number; on the hybrid path it receives the converted
        // original number.
        setRecordVal(val);
    }

    private void setRecordVal(int val) throws AULException {
        try {
            getDbObject().setInt(6,val);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
    }
}
