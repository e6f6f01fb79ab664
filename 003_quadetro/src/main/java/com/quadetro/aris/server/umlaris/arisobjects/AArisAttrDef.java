/*
 * Base for attribute wrappers over an attribute definition held by AArisObject. Subclasses add
 * typed access to the value, and this class supplies the attribute type number and the language,
 * each read fresh from the wrapped object.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;

public abstract class AArisAttrDef extends AArisObject implements IArisAttrDef {

    protected AArisAttrDef(IArisObject pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    @Override
    public int getArisItemTypeNum() {
        try {
            // For an attribute, the item type is its attribute type number; -1 means the read
            // failed.
            return ((IAttrDef)getArisObject()).getAttrTypeNum();
        } catch (AULException e) {
            ADebug.printStackTrace(e);
            return -1;
        }
    }

    @Override
    public IGUID getGUID() {
        // Attribute definitions support neither GUIDs nor copying values, so both of these calls
        // always throw.
        throw new UnsupportedOperationException(
                "com.quadetro.aris.server.umlaris.arisobjects.AArisAttrDef: AGUID getGUID()");
    }

    public IArisLanguage getIArisLanguage() {
        try {
            // A new AArisLanguage wrapper is built on each call, and null is returned when the
            // language cannot be read.
            return new AArisLanguage(((IAttrDef)getArisObject()).getLanguage(), getArisEnvironment());
        } catch (AULException e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    public void setValueFrom(IArisAttrDef pSource) {
        throw new UnsupportedOperationException(
                "com.quadetro.aris.server.umlaris.arisobjects.AArisAttrDef: setValueFrom()");
    }
}
