/*
 * Wraps a GUID attribute whose definition holds both a GUID and a long value, and reads and writes
 * only the GUID part.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;

public class AArisAttrGuidDef extends AArisAttrDef implements IArisAttrGuidDef {

    public AArisAttrGuidDef(IAttrGUIDAndLongDef pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    public IGUID getGuidValue() {
        try {
            return getAttrGUIDAndLongDef().getGUID();
        } catch (AULException e) {
            e.printStackTrace();
            // A failed read gives the factory's null GUID instead of null, so callers can use the
            // result without a null check.
            return AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        }
    }

    public void setGuidValue(IGUID pGuid) {
        try {
            getAttrGUIDAndLongDef().setGUID(pGuid);
        } catch (AULException e) {
            // A failed write is only printed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    private IAttrGUIDAndLongDef getAttrGUIDAndLongDef() {
        return (IAttrGUIDAndLongDef)getArisObject();
    }
}
