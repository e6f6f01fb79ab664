/*
 * Wraps a long attribute and reads or writes its value as an int through the wrapped definition.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;

public final class AArisAttrLongDef extends AArisAttrDef implements IArisAttrLongDef {

    public AArisAttrLongDef(IArisObject pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    public int getValue() {
        try {
            return getIArisObject().getInt();
        } catch (AULException e) {
            e.printStackTrace();
            // A failed read gives 0, which callers cannot tell apart from a stored 0.
            return 0;
        }
    }

    public void setValue(int pNewValue) {
        try {
            getIArisObject().setInt(pNewValue);
        } catch (AULException e) {
            // A failed write is only printed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    private IAttrLongDef getIArisObject() {
        return (IAttrLongDef)getArisObject();
    }
}
