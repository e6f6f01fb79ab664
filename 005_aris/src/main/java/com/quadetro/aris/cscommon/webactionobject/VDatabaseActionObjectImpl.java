/*
 * Adds only createCopy to the database action object, returning a clone or null after printing the
 * stack trace when cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;

public class VDatabaseActionObjectImpl extends VDatabaseActionObject implements Cloneable {
    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
