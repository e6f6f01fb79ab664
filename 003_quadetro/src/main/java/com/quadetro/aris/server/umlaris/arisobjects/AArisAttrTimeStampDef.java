/*
 * Wraps a time-stamp attribute and offers its value, read-only, as a java.util.Date.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrTimeStampDef;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;

import java.util.Date;

public class AArisAttrTimeStampDef extends AArisAttrDef implements IArisAttrTimeStampDef {

    public AArisAttrTimeStampDef(IArisObject pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    // Implementation von IArisAttrTimeStampDef
    public Date getDate() {
        try {
            // A new Date is built from the milliseconds, so changing it does not touch the stored
            // time stamp; null is returned when the read fails.
            return new Date(((IAttrTimeStampDef)getArisObject()).getTimeStamp().getTime());
        } catch (AULException e) {
            e.printStackTrace();
            return null;
        }
    }
}
