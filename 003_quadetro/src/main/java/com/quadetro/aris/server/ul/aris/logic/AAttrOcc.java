/*
 * Represents one placed occurrence of an attribute: its layout values (port, order, alignment,
 * flags, offsets, size, rotation), its link to the owning occurrence and its font style sheet,
 * each kept in a numbered slot of the wrapped database object. Reads and writes go straight to
 * that object and wrap OLException in AULException, mostly with code 30106, while font and owner
 * errors use their own codes. The attribute's definition is not stored here; getAttrDef derives it
 * by following the owning occurrence to its definition and looking up the resolved type number in
 * the requested language.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IOcc;

final class AAttrOcc extends AArisObject implements IAttrOcc {

    public AAttrOcc(IDBObject occu, AUserObjectNet objectNet) {
        super(occu, objectNet);
    }

    protected boolean isDeletedAllowed() {
	return true;
    };

    /**
     * Kopiert die data-members des &uuml;bergebenen Objektes.
     */
    public void copyDataMembers(IAttrOcc attrOcc) throws AULException {
        // A null source is refused with code 30108 before any setter runs.
        ADebug.Assert(attrOcc != null);
        if (attrOcc == null) {
            throw new AULException(30108L, null);
        }
        // Only these five layout values are copied; port, rotation, size, font style sheet and
        // type GUID of this occurrence stay as they were.
        setOrderNum(attrOcc.getOrderNum());
        setAlignment(attrOcc.getAlignment());
        setFlags(attrOcc.getFlags());
        setXOffset(attrOcc.getXOffset());
        setYOffset(attrOcc.getYOffset());

    }

    public short getAlignment() throws AULException {
        short rv = 0;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getShort(8);
        } catch (OLException exc) {
            exc.printStackTrace();
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public short getRotation() throws AULException {
        try {
            return getDbObject().getShort(14);
        } catch (OLException e) {
            throw new AULException(30106L, e);
        }
    }

    public IAttrDef getAttrDef(ILanguage lang)
	    throws AULObjectNotInNetException, AULException {
        // lang must be non-null; null is rejected with code 30108 before the owning occurrence is
        // loaded.
        ADebug.Assert(lang != null);
        if (lang == null) {
            throw new AULException(30108L, null);
        }
        // The type number passed on comes from getAttrTypeNum, so a user-defined attribute is
        // looked up under its resolved number rather than the raw value in slot 5.
        return getOcc().getDefinition().getAttrDef(getAttrTypeNum(), lang);
    }

    /**
     * <p/>
     * Liefert Attribut-Typnummer/Aktuellen Wert eines Attributs zur&uuml;ck.
     * <p/>
     * Normale System-Attribute: Attr. TypNum original (z.B.
     * IAttrDef.ATTR_NAME) <br>
     * Benutzerdefinierte Attribute: Attr. TypNum des benutzerdef. Attr. <br>
     *
     * @return Attribut-Typnummer/Aktueller Wert
     */
    public int getAttrTypeNum() throws AULException {
        // Same resolution rule as in the attribute definitions: a GUID in slot 12 resolved by the
        // method instance wins, and a missing GUID or an AMethodException falls back to the int in
        // slot 5. Example: with no GUID stored and slot 5 holding 7, the result is 7.
        IGUID guid = this.getTypeGUID();
        if (guid != null) {
            try {
                int typeNum = this.getCurrentMethodInstance().getIMiscMethod()
                    .getUserDefinedAttributeTypeNum(guid);
                return typeNum;
            } catch (AMethodException e) {
            }
        }
        try {
            return getDbObject().getInt(5);
        } catch (OLException e) {
            throw new AULException(30106L, e);
        }
    }

    public int getFlags() throws AULException {
        int rv = 0;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getInt(9);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public IFontStyleSheet getFontStyleSheet() throws AULException {
        try {
            IDBObject miObj = getDbObject();
            // Slot 4 holds the font style sheet OID; an empty slot and a sheet missing from the
            // user object net both give null here, while a storage error becomes code 30360.
            IOID occId = miObj.getOID(4);
            if (occId == null) { // Kein Eintrag für Font
                return null;
            }
            try {
                return (IFontStyleSheet) getUserObjectNet().getArisObject(occId);
            }
            catch (AULObjectNotInNetException ex) {
              return null;
            }
        } catch (OLException exc) {
            throw new AULException(30360L, exc);
        }
    }

    /**
     * Liefert das assozierte FontPropertySheet, bei nicht Existenz wird das
     * StandardFontPropertySheet des Servers geliefert
     *
     * @return StyleSheet zum Font
     * @throws AULException
     * @throws AULObjectNotInNetException
     */
    public IFontStyleSheet getFontStyleSheetWithFallback() throws AULObjectNotInNetException, AULException {
      IDBObject miObj = null;
      IOID      occId = null;
      try {
        miObj = getDbObject();
        occId = miObj.getOID(4);
        // An empty slot 4 and an OID not present in the net both fall back to the default sheet
        // obtained through getArisRoot, so the caller gets a sheet unless a storage error or the
        // root lookup fails.
        if (occId == null)   // Kein Eintrag für Font
        {
           return getUserObjectNet().getArisRoot().getDefaultFontStyleSheet();
        }
        try {
          return (IFontStyleSheet) getUserObjectNet().getArisObject(occId);
        }
        catch (AULObjectNotInNetException ex) {
          return getUserObjectNet().getArisRoot().getDefaultFontStyleSheet();
        }
      }
      catch (OLException exc) {
        throw new AULException(30360L, exc);
      }
    }

    public IOID getFontStyleSheetID()
	    throws AULException {
      try {
        IDBObject miObj = getDbObject();
        IOID      occId = miObj.getOID(4);
        // The stored OID is returned without checking that the sheet is in the net, unlike
        // getFontStyleSheetWithFallback; only an empty slot leads to the default sheet's OID.
        if (occId != null) { // Eintrag für Font
           return occId;
        }
        else
        {
           return getUserObjectNet().getArisRoot().
              getDefaultFontStyleSheet().getOID();
        }
      }
      catch (OLException exc) {
        throw new AULException(30360L, exc);
      }
    }

    public IOcc getOcc() throws AULObjectNotInNetException,
    	AULException {
        IDBObject miObj = getDbObject();
        try {
            // Slot 3 holds the OID of the owning occurrence; it is resolved through the user
            // object net, and read errors map to code 30361.
            IOID ioid = miObj.getOID(3);
            return (IOcc)getUserObjectNet().getArisObject(ioid);
        } catch (OLException exc) {
            throw new AULException(30361L, exc);
        }
    }

    public short getOrderNum() throws AULException {
        short rv = 0;
        IDBObject miObj = getDbObject();
        try {
            rv = miObj.getShort(7);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public short getPort() throws AULException {
        short rv = 0;
        IDBObject miObj = getDbObject();

        try {
            rv = miObj.getShort(6);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
        return rv;
    }

    public void setAlignment(short alignment) throws AULException {
        try {
            getDbObject().setShort(8, alignment);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
    }

    public void setRotation(short rotation) throws AULException {
        try {
            getDbObject().setShort(14, rotation);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
    }

    public void setFlags(int flags) throws AULException {
        try {
            getDbObject().setInt(9, flags);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
    }

    public void setFontStyleSheet(IFontStyleSheet stsht)
	    throws AULException {
        ADebug.Assert(stsht != null);
        // A null sheet is ignored after the assertion, leaving the current slot 4 value in place,
        // so this method cannot empty slot 4.
        if (stsht == null) { // Font ist NULL wird nicht auf die DB gesetzt
            return;
        }
        try {
            // Write errors use code 30362, separate from the 30360 of the font readers.
            getDbObject().setOID(4, stsht.getOID());
        } catch (OLException exc) {
            throw new AULException(30362L, exc);
        }
    }

    public void setOrderNum(short orderNum) throws AULException {
        try {
            getDbObject().setShort(7, orderNum);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
    }

    public void setPort(short port) throws AULException {
        try {
            getDbObject().setShort(6, port);
        } catch (OLException exc) {
            throw new AULException(30106L, exc);
        }
    }

    /**
     * X and Y offsets sit in slots 10 and 11 as ints, while order, port, alignment and rotation
     * are shorts.
     */
    public int getXOffset() throws AULException {
      try {
        return getDbObject().getInt(10);
      } catch (OLException ex) {
        throw new AULException(30106L, ex);
      }
    }

    public void setXOffset(int xOffset) throws AULException {
      try {
        getDbObject().setInt(10, xOffset);
      } catch (OLException ex) {
        throw new AULException(30106L, ex);
      }
    }

    public int getYOffset() throws AULException {
      try {
        return getDbObject().getInt(11);
      } catch (OLException ex) {
        throw new AULException(30106L, ex);
      }
    }

    public void setYOffset(int yOffset) throws AULException {
      try {
        getDbObject().setInt(11, yOffset);
      } catch (OLException ex) {
        throw new AULException(30106L, ex);
      }
    }

    public APosition getSize() throws AULException {
      try {
        return getDbObject().getPosition(13);
      } catch (OLException ex) {
        throw new AULException(30106L, ex);
      }
    }

    public void setSize(APosition size) throws AULException {
      try {
        getDbObject().setPosition(13, size);
      } catch (OLException ex) {
        throw new AULException(30106L, ex);
      }
    }

    /**
     * Liefert die GUID des Konfigurations-Typs der Instanz.
     *
     * @return die GUID
     */
    public IGUID getTypeGUID() throws AULException {
        try {
            // Slot 12 plays the role that slot 5 has in the attribute definitions; getAttrTypeNum
            // depends on it, so writing a different GUID changes the reported type number whenever
            // the method instance knows that GUID.
            return getDbObject().getGUID(12);
        } catch (OLException e) {
            throw new AULException(
                30106L, e);
        }
    }

    /**
     * Setzt die GUID des Konfigurations-Typs des Attribut-Objekts.
     *
     * @param guid
     *            die GUID
     */
    public void setTypeGUID(IGUID guid) throws AULException {
        try {
            getDbObject().setGUID(12, guid);
        } catch (OLException e) {
            throw new AULException(
                30106L, e);
        }
    }

    public boolean consolidateFontStyleSheet(IFontStyleSheet fontStyleSheet) {
        // If resolving the current or default sheet throws AULException, the method returns false
        // before slot 4 is overwritten.
        try {
            // first, get the global entity
            getFontStyleSheetWithFallback().getOID();

            // now write new entity
            getDbObject().setOID(4, fontStyleSheet.getOID());
        }
        catch (OLException ex) {
            // Errors are reported as false instead of being thrown; true means slot 4 now holds
            // the given sheet's OID.
            return false;
        }
        catch (AULException ex) {
            return false;
        }

        return true;
    }
}
